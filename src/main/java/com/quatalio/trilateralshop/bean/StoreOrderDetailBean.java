/*
 * Holds one store order's details: the code/err envelope wraps data, which lists the ordered
 * products, the money and score figures, the contact and takeout address, and several status
 * fields. Each product is a ProductBean, which reuses every field of
 * ShopProductBean.DataBean.ListBean and adds num. A product read from an order therefore has the
 * same getters as one from the product list. The takeout address is a nested object holding the
 * recipient and three address parts. Nothing here computes or checks values; callers read the
 * fields and branch on them.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class StoreOrderDetailBean {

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

        /**
         * The order id is text, the same type as the id in StoreOrderCreateBean.DataBean, so the
         * two can be compared with equals.
         */
        private String id;
        /**
         * product stays null until set. Each element's own num is separate from the inherited
         * cartCount, which starts at 1.
         */
        private List<ProductBean> product;
        /**
         * money, score and get_score are text, so totals must be parsed before any arithmetic, and
         * null must be handled.
         */
        private String money;
        /**
         * order_type, status, waimai_status and hexiao_status are ints that read 0 when unset, so
         * 0 cannot be told apart from a missing value.
         */
        private int order_type;
        private String contact_name;
        private String contact_phone;
        private String score;
        /**
         * takeout_address may be null, so readers test it before reading name, phone or the
         * address parts.
         */
        private TakeoutAddressBean takeout_address;
        private int status;
        private String get_score;
        /**
         * exp_time is a long and pay_time an int. An int tops out at 2147483647, so a value past
         * that would not fit pay_time.
         */
        private long exp_time;
        private String hexiaoma;
        private int waimai_status;
        private int hexiao_status;
        /**
         * pay_type is a boxed Integer, so unlike the int fields it can be null when absent.
         * Comparing it with == to an int unboxes it and throws if it is null.
         */
        private Integer pay_type;
        private String rule;
        private String order_number;
        private int pay_time;
        private String user_remarks;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
        }

        public String getContact_name() {
            return contact_name;
        }

        public void setContact_name(String contact_name) {
            this.contact_name = contact_name;
        }

        public String getContact_phone() {
            return contact_phone;
        }

        public void setContact_phone(String contact_phone) {
            this.contact_phone = contact_phone;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public TakeoutAddressBean getTakeout_address() {
            return takeout_address;
        }

        public void setTakeout_address(TakeoutAddressBean takeout_address) {
            this.takeout_address = takeout_address;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getGet_score() {
            return get_score;
        }

        public void setGet_score(String get_score) {
            this.get_score = get_score;
        }

        public long getExp_time() {
            return exp_time;
        }

        public void setExp_time(long exp_time) {
            this.exp_time = exp_time;
        }

        public String getHexiaoma() {
            return hexiaoma;
        }

        public void setHexiaoma(String hexiaoma) {
            this.hexiaoma = hexiaoma;
        }

        public int getWaimai_status() {
            return waimai_status;
        }

        public void setWaimai_status(int waimai_status) {
            this.waimai_status = waimai_status;
        }

        public int getHexiao_status() {
            return hexiao_status;
        }

        public void setHexiao_status(int hexiao_status) {
            this.hexiao_status = hexiao_status;
        }

        public Integer getPay_type() {
            return pay_type;
        }

        public void setPay_type(Integer pay_type) {
            this.pay_type = pay_type;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public int getPay_time() {
            return pay_time;
        }

        public void setPay_time(int pay_time) {
            this.pay_time = pay_time;
        }

        public String getUser_remarks() {
            return user_remarks;
        }

        public void setUser_remarks(String user_remarks) {
            this.user_remarks = user_remarks;
        }

        /**
         * The address is split into address, address_1 and address_2 text parts. All are null
         * until set, and nothing here joins them.
         */
        public static class TakeoutAddressBean {

            private String name;
            private String phone;
            private String address;
            private String address_1;
            private String address_2;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getAddress_1() {
                return address_1;
            }

            public void setAddress_1(String address_1) {
                this.address_1 = address_1;
            }

            public String getAddress_2() {
                return address_2;
            }

            public void setAddress_2(String address_2) {
                this.address_2 = address_2;
            }
        }

        /**
         * A store product as in ShopProductBean, plus the ordered num.
         */
        public static class ProductBean extends ShopProductBean.DataBean.ListBean {

            /**
             * num reads 0 when unset, and the inherited Serializable marker covers it, so a
             * ProductBean serializes together with its num.
             */
            private int num;

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
