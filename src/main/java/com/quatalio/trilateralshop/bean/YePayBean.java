/*
 * Holds a response with a numeric code, an error string and a nested DataBean whose only field is
 * an order id string. Every field is a plain getter and setter pair with no checks.
 */
package com.quatalio.trilateralshop.bean;

public class YePayBean {

    private int code;
    private String err;
    /**
     * Null until setData is called, so reading the order id needs a null check first.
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

        private String order_id;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }
    }
}
