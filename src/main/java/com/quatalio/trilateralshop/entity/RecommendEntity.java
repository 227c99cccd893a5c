/*
 * Holds one store-recommendation reply: a numeric code, an error text and a data object whose list
 * has one entry per recommended store, with its name, description, logo and numeric id. Nothing
 * here checks the reply, so callers read code and err themselves before they trust data.
 */
package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Store recommendation list answer (Page/reHall), parsed like OfficialEntity.
 */
public class RecommendEntity {

    /**
     * When Gson parses the reply, a key missing from it leaves this field at 0 and the object
     * fields null, so data and its list can both be null.
     */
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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * Field names are the reply's keys as written, so renaming one without a
             * serialized-name mapping stops that key from being read.
             */
            private String store_name;
            private String description;
            private String logo;
            private int store_id;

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

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }
        }
    }
}
