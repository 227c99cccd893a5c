package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a list of DataBean items, each with a logo, a store name,
 * a list of address strings and an int id. Every accessor just reads or writes its field, with no
 * checks.
 */
public class AttentionEntity {

    private int code;
    private String err;
    /**
     * Null until set; getData returns the same list object that setData received, not a copy.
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

    public static class DataBean {

        private String logo;
        private String store_name;
        /**
         * A list of strings rather than one text, and null until set.
         */
        private List<String> address;
        /**
         * A primitive int, so it reads 0 when never set rather than null.
         */
        private int id;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public List<String> getAddress() {
            return address;
        }

        public void setAddress(List<String> address) {
            this.address = address;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
