/*
 * Holds a code, an error string and a data object with a name and an isRealName value; read both
 * through getData(), which may be null.
 */
package com.quatalio.trilateralshop.bean;

public class BankAuthenticationBean {

    private int code;
    private String err;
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

        private String name;
        /**
         * An int, not a boolean; it reads 0 when unset, so callers compare numbers rather than
         * test truth.
         */
        private int isRealName;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getIsRealName() {
            return isRealName;
        }

        public void setIsRealName(int isRealName) {
            this.isRealName = isRealName;
        }
    }
}
