/*
 * Models a product-detail reply: an int code and a data object with the product name, banner
 * images, descs and rules texts, a store_info block and a children list. store_info describes the
 * store through its serve list and single strings for sales, logo, store_name, average, cate_name,
 * address_5 and phone. children is two levels deep: each ChildrenBeanX is a named group whose own
 * children list holds ChildrenBean rows of name, num and price. Any level is null when its key is
 * absent.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class ProductInfoBean {

    /**
     * Carries a code but, unlike most replies in this package, no err field, so no error text can
     * be read from this reply.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String product_name;
        private StoreInfoBean store_info;
        private List<String> banner_img;
        private String descs;
        private String rules;
        /**
         * Both this list and each group's list use the key children, but they hold different
         * types: ChildrenBeanX at this level and ChildrenBean inside each group.
         */
        private List<ChildrenBeanX> children;

        public String getProduct_name() {
            return product_name;
        }

        public void setProduct_name(String product_name) {
            this.product_name = product_name;
        }

        public StoreInfoBean getStore_info() {
            return store_info;
        }

        public void setStore_info(StoreInfoBean store_info) {
            this.store_info = store_info;
        }

        public List<String> getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(List<String> banner_img) {
            this.banner_img = banner_img;
        }

        public String getDescs() {
            return descs;
        }

        public void setDescs(String descs) {
            this.descs = descs;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public static class StoreInfoBean {

            /**
             * Serve is a list of strings, while the other store fields are single strings. Sales
             * and average therefore need a parse before any arithmetic.
             */
            private List<String> serve;
            private String sales;
            private String logo;
            private String store_name;
            private String average;
            private String cate_name;
            private String address_5;
            private String phone;

            public List<String> getServe() {
                return serve;
            }

            public void setServe(List<String> serve) {
                this.serve = serve;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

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

            public String getAverage() {
                return average;
            }

            public void setAverage(String average) {
                this.average = average;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getAddress_5() {
                return address_5;
            }

            public void setAddress_5(String address_5) {
                this.address_5 = address_5;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }
        }

        /**
         * The group's name sits beside its rows. Its children list is null when the key is absent,
         * so check it before looping.
         */
        public static class ChildrenBeanX {

            private String name;
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * A row inside a group. Num and price are strings: for example, num "2" and price
             * "15.00" must be parsed before they give a total of 30.00.
             */
            public static class ChildrenBean {

                private String name;
                private String num;
                private String price;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getNum() {
                    return num;
                }

                public void setNum(String num) {
                    this.num = num;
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
