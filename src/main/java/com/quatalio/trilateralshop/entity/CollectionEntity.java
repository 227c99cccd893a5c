package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a list of DataBean items, each with an int id, a first
 * picture text and a title. Every accessor only reads or writes its field.
 */
public class CollectionEntity {

    private int code;
    private String err;
    /**
     * Null until set; getData returns the same list object setData stored, not a copy.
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

        /**
         * A primitive int, so an item never given an id reports 0.
         */
        private int id;
        private String first_picture;
        private String title;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFirst_picture() {
            return first_picture;
        }

        public void setFirst_picture(String first_picture) {
            this.first_picture = first_picture;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
