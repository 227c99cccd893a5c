/*
 * Holds a nested response: a top-level code and error string plus a DataBean, which in turn holds
 * a UserBean, an OpenBean, two double amounts and a rule string. All state sits in private fields
 * behind plain getters and setters that do no checks. A field that was never set keeps its
 * default: null for objects and strings, 0.0 for the amounts, false for the flags. Accessor names
 * copy the field names exactly, underscores and upper case included, as in getWithdraw_rule and
 * isWXPAY.
 */
package com.quatalio.trilateralshop.bean;

public class WithdrawalConfigBean {

    private int code;
    private String err;
    /**
     * Null until setData is called, so a chain such as getData().getUser() needs a null check at
     * each level.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private UserBean user;
        /**
         * Both amounts are doubles, while UserBean.money is a String, so comparing them needs a
         * parse first.
         */
        private double maximumWithdrawal;
        private double historyWithdrawal;
        private OpenBean open;
        /**
         * Plain text with no parsing; it stays null when unset.
         */
        private String withdraw_rule;

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public double getMaximumWithdrawal() {
            return maximumWithdrawal;
        }

        public void setMaximumWithdrawal(double maximumWithdrawal) {
            this.maximumWithdrawal = maximumWithdrawal;
        }

        public double getHistoryWithdrawal() {
            return historyWithdrawal;
        }

        public void setHistoryWithdrawal(double historyWithdrawal) {
            this.historyWithdrawal = historyWithdrawal;
        }

        public OpenBean getOpen() {
            return open;
        }

        public void setOpen(OpenBean open) {
            this.open = open;
        }

        public String getWithdraw_rule() {
            return withdraw_rule;
        }

        public void setWithdraw_rule(String withdraw_rule) {
            this.withdraw_rule = withdraw_rule;
        }

        public static class UserBean {

            /**
             * Kept as a String, unlike the double amounts in DataBean, and it defaults to null
             * rather than zero.
             */
            private String money;
            /**
             * These three flags are independent; each is false unless its setter was called with
             * true.
             */
            private boolean verified;
            private boolean bind_aliapy;
            private boolean bind_wx;

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public boolean isVerified() {
                return verified;
            }

            public void setVerified(boolean verified) {
                this.verified = verified;
            }

            public boolean isBind_aliapy() {
                return bind_aliapy;
            }

            public void setBind_aliapy(boolean bind_aliapy) {
                this.bind_aliapy = bind_aliapy;
            }

            public boolean isBind_wx() {
                return bind_wx;
            }

            public void setBind_wx(boolean bind_wx) {
                this.bind_wx = bind_wx;
            }
        }

        public static class OpenBean {

            /**
             * Both flags default to false, so an OpenBean that was never filled reads as neither
             * option open.
             */
            private boolean WXPAY;
            private boolean ALIPAY;

            public boolean isWXPAY() {
                return WXPAY;
            }

            public void setWXPAY(boolean WXPAY) {
                this.WXPAY = WXPAY;
            }

            public boolean isALIPAY() {
                return ALIPAY;
            }

            public void setALIPAY(boolean ALIPAY) {
                this.ALIPAY = ALIPAY;
            }
        }
    }
}
