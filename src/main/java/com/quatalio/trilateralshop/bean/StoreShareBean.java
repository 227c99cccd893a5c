/*
 * Holds a store share answer: the code/err envelope wraps data with the link to share, the store
 * name, a description and a logo. All four are text and nothing here checks them, so a caller
 * building a share message must handle any of them being null.
 */
package com.quatalio.trilateralshop.bean;

public class StoreShareBean {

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
         * link is kept as a plain String, and nothing here parses or checks it.
         */
        private String link;
        private String store_name;
        private String description;
        private String logo;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
