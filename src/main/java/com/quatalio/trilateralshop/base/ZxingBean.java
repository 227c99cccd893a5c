/*
 * Holds an integer type and a nested ParamsBean of four strings, with plain getters and setters
 * and no checks or conversion; until set, type reads 0 and every other field reads null.
 */
package com.quatalio.trilateralshop.base;

public class ZxingBean {

    private int type;
    private ParamsBean params;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * Reached through getParams, which may return null, so callers must check it before reading
     * any of these fields.
     */
    public static class ParamsBean {

        private String url;
        private String store_id;
        private String order_type;
        /**
         * Kept as text; arithmetic on it needs a parse first, which fails on a null or non-numeric
         * value.
         */
        private String money;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getStore_id() {
            return store_id;
        }

        public void setStore_id(String store_id) {
            this.store_id = store_id;
        }

        public String getOrder_type() {
            return order_type;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
