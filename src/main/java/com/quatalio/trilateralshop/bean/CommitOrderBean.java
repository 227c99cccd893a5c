/*
 * Holds the answer to an order submission: a status code, an error text and a data object with the
 * new order id and two float amounts. The amounts are reached through getData(), which is null
 * until set.
 */
package com.quatalio.trilateralshop.bean;

public class CommitOrderBean {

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

        private String orderId;
        /**
         * money and discounts are float, so a value like 0.1 is stored only approximately (0.1f is
         * about 0.100000001); round before display or comparison.
         */
        private float money;
        private float discounts;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public float getDiscounts() {
            return discounts;
        }

        public void setDiscounts(float discounts) {
            this.discounts = discounts;
        }
    }
}
