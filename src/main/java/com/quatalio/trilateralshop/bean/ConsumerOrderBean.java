/*
 * Holds an order list answer: a status code, an error text and, directly under data, a list of
 * order rows. Each row mixes ints (ids, type and several status values) with strings (names, order
 * number, logo, money and score). No wrapper sits between the answer and the list, unlike the
 * nested data objects of other answers in this package.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class ConsumerOrderBean {

    private int code;
    private String err;
    /**
     * Null when absent rather than empty; the getter returns this very list, so changes to it
     * change the bean.
     */
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row; its int fields default to 0 when unset, so 0 cannot be told apart from a
     * missing value.
     */
    public static class DataBean {

        /**
         * id and store_id are ints while order_number is a string, so the order number keeps any
         * leading zeros or letters it has.
         */
        private int id;
        private String store_name;
        private String order_number;
        private String store_logo;
        private int store_id;
        /**
         * money and score are text; to sum money over rows each value must be parsed, e.g. 5.50
         * and 4.50 giving 10.00.
         */
        private String money;
        /**
         * order_type, status, hexiao_status and waimai_status are four separate ints; nothing here
         * ties their values together or limits their range.
         */
        private int order_type;
        private int status;
        private int hexiao_status;
        private String score;
        private int waimai_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getOrder_number() {
            return order_number;
        }

        public void setOrder_number(String order_number) {
            this.order_number = order_number;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }

        public int getStore_id() {
            return store_id;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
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

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHexiao_status() {
            return hexiao_status;
        }

        public void setHexiao_status(int hexiao_status) {
            this.hexiao_status = hexiao_status;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public int getWaimai_status() {
            return waimai_status;
        }

        public void setWaimai_status(int waimai_status) {
            this.waimai_status = waimai_status;
        }
    }
}
