package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a DataBean wrapping a list of ListBean articles, each
 * with a title, a description, an images text and a url. Every accessor only stores and returns
 * its field.
 */
public class OfficialEntity {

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
         * Null until setList is called; getList returns that same list object, not a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String article_title;
            private String description;
            /**
             * A single string despite the plural name; null until set.
             */
            private String images;
            /**
             * Stored as plain text; this class does not check its form.
             */
            private String url;

            public String getArticle_title() {
                return article_title;
            }

            public void setArticle_title(String article_title) {
                this.article_title = article_title;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
