/*
 * Holds a store listing answer: the code/err envelope wraps data, which carries a list of stores
 * and a list of banner entries. Each store (ListEntity) has its name, logo, sales, average,
 * category name, status, distance, coordinates and an optional event. The event names a type and,
 * through ProductEntity, a product name. Banner entries pair an image with a category id. Every
 * level is a plain holder whose object fields start null, so callers walk from data to list or
 * banner, then down into event and product, checking each step for null.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class StoreBean {

    private int code;
    private String err;
    private DataEntity data;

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {

        /**
         * Both lists stay null until set, so a reader must handle null, not only an empty list.
         */
        private List<ListEntity> list;
        private List<BannerEntity> banner;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public List<BannerEntity> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerEntity> banner) {
            this.banner = banner;
        }

        public static class BannerEntity {

            private String image;
            /**
             * cate_id is kept as text, so a banner's category is matched by string.
             */
            private String cate_id;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }
        }

        public static class ListEntity {

            private int id;
            private String store_name;
            /**
             * sales and average are kept as text, and nothing here checks their format.
             */
            private String sales;
            private String logo;
            /**
             * distance is a boxed Double, so unlike the int fields it can be null when absent.
             * Unboxing it to double without a check would throw a NullPointerException.
             */
            private Double distance;
            private String average;
            private String cate_name;
            /**
             * event may be null, so readers should test it before calling getType or getProduct on
             * it.
             */
            private EventEntity event;
            /**
             * status and id are ints and read 0 when never set.
             */
            private int status;
            /**
             * Latitude and longitude are text, so computing with them needs a parse to a number
             * first, with null handled.
             */
            private String latitude;
            private String longitude;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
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

            public Double getDistance() {
                return distance;
            }

            public void setDistance(Double distance) {
                this.distance = distance;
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

            public EventEntity getEvent() {
                return event;
            }

            public void setEvent(EventEntity event) {
                this.event = event;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public String getLatitude() {
                return latitude;
            }

            public void setLatitude(String latitude) {
                this.latitude = latitude;
            }

            public String getLongitude() {
                return longitude;
            }

            public void setLongitude(String longitude) {
                this.longitude = longitude;
            }

            public static class EventEntity {

                private ProductEntity product;
                /**
                 * type reads 0 when unset, and product may be null even when type is set.
                 */
                private int type;

                public ProductEntity getProduct() {
                    return product;
                }

                public void setProduct(ProductEntity product) {
                    this.product = product;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public static class ProductEntity {

                    private String product_name;

                    public String getProduct_name() {
                        return product_name;
                    }

                    public void setProduct_name(String product_name) {
                        this.product_name = product_name;
                    }
                }
            }
        }
    }
}
