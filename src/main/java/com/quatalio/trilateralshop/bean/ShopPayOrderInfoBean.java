/*
 * Holds the answer to a shop pay order request: a numeric code, an error text err, and a data
 * object with the order's status and its id.
 */
package com.quatalio.trilateralshop.bean;

public class ShopPayOrderInfoBean {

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
         * status is an int, so it reads 0 when never set, while id is kept as text and stays null
         * until set.
         */
        private int status;
        private String id;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
