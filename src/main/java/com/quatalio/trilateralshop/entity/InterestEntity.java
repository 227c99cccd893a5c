package com.quatalio.trilateralshop.entity;

import java.util.List;

/**
 * Holds a status code, an error text and a DataBean wrapping a list of ListBean entries. Each
 * entry joins article data (images text, type, id) with store data (logo, address, name, store id)
 * and carries a product list of ProductBean items with logo, name and two price texts. The
 * accessors only store and return fields; lists are shared by reference and stay null until set.
 */
public class InterestEntity {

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
         * Null until setList is called; getList returns that same list object.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The products shown with this entry; null until set, and not copied by the setter.
             */
            private List<ProductBean> product;
            /**
             * A single string, not a list, even though the name is plural.
             */
            private String article_images;
            private String logo;
            private String store_address;
            /**
             * A primitive int, so an entry never given a type reads 0.
             */
            private int article_type;
            private String store_name;
            /**
             * Held as a string, while store_id below is an int, so the two ids cannot be compared
             * directly.
             */
            private String article_id;
            private int store_id;

            public List<ProductBean> getProduct() {
                return product;
            }

            public void setProduct(List<ProductBean> product) {
                this.product = product;
            }

            public String getArticle_images() {
                return article_images;
            }

            public void setArticle_images(String article_images) {
                this.article_images = article_images;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getStore_address() {
                return store_address;
            }

            public void setStore_address(String store_address) {
                this.store_address = store_address;
            }

            public int getArticle_type() {
                return article_type;
            }

            public void setArticle_type(int article_type) {
                this.article_type = article_type;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getArticle_id() {
                return article_id;
            }

            public void setArticle_id(String article_id) {
                this.article_id = article_id;
            }

            public int getStore_id() {
                return store_id;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            /**
             * One product under an entry, with its logo, name and two prices, all kept as strings.
             */
            public static class ProductBean {

                private String logo;
                private String product_name;
                /**
                 * Both vip_price and price are strings; comparing or showing them as amounts needs
                 * parsing, and a null or non-numeric value is not handled here.
                 */
                private String vip_price;
                private String price;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getProduct_name() {
                    return product_name;
                }

                public void setProduct_name(String product_name) {
                    this.product_name = product_name;
                }

                public String getVip_price() {
                    return vip_price;
                }

                public void setVip_price(String vip_price) {
                    this.vip_price = vip_price;
                }

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}
