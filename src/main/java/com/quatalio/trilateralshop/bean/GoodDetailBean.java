/*
 * Holds the detail answer for one good: status code, error text and a data object. The data groups
 * the core product record (SpuEntity), two SKU lists of one shared type (sku and sec_kill_sku),
 * and sec-kill timing entries. It also has guarantee and activity name lists, the ints
 * shopping_cart_quantity, collection and user_is_vip, and several strings such as detail text,
 * dispatch place and URLs. Callers read everything through getData() and then the field they need;
 * every list and nested object reads null when absent.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class GoodDetailBean {

    private int code;
    private String err;
    /**
     * Null until set; check it before any nested getter.
     */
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

        private SpuEntity spu;
        private String productDetailsUrl;
        /**
         * shopping_cart_quantity, collection and user_is_vip are ints that read 0 when unset, so 0
         * and absent look the same.
         */
        private int shopping_cart_quantity;
        private int collection;
        private int user_is_vip;
        private String icon;
        /**
         * ratio is a string; using it as a number means parsing it first, and a null or
         * non-numeric value fails at that step.
         */
        private String ratio;
        /**
         * Each entry holds one long stop_timestamp; the list may hold several, and nothing here
         * picks which applies.
         */
        private List<SecKillInfoEntity> sec_kill_info;
        /**
         * sec_kill_sku and sku share the element type SkuEntity, so code written for one list can
         * take the other; both lists are handed over by reference.
         */
        private List<SkuEntity> sec_kill_sku;
        private List<SkuEntity> sku;
        /**
         * details, place_dispatch and the two URL strings are plain text with no format check.
         */
        private String details;
        /**
         * guarantee and activity use two distinct types with the same single name field; a
         * GuaranteeEntity cannot be put in the activity list.
         */
        private List<GuaranteeEntity> guarantee;
        private List<ActivityEntity> activity;
        private String place_dispatch;
        private String activity_url;
        private String openVipH5Url;

        public SpuEntity getSpu() {
            return spu;
        }

        public void setSpu(SpuEntity spu) {
            this.spu = spu;
        }

        public String getProductDetailsUrl() {
            return productDetailsUrl;
        }

        public void setProductDetailsUrl(String productDetailsUrl) {
            this.productDetailsUrl = productDetailsUrl;
        }

        public int getShopping_cart_quantity() {
            return shopping_cart_quantity;
        }

        public void setShopping_cart_quantity(int shopping_cart_quantity) {
            this.shopping_cart_quantity = shopping_cart_quantity;
        }

        public int getCollection() {
            return collection;
        }

        public void setCollection(int collection) {
            this.collection = collection;
        }

        public int getUser_is_vip() {
            return user_is_vip;
        }

        public void setUser_is_vip(int user_is_vip) {
            this.user_is_vip = user_is_vip;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public List<SecKillInfoEntity> getSec_kill_info() {
            return sec_kill_info;
        }

        public void setSec_kill_info(List<SecKillInfoEntity> sec_kill_info) {
            this.sec_kill_info = sec_kill_info;
        }

        public List<SkuEntity> getSec_kill_sku() {
            return sec_kill_sku;
        }

        public void setSec_kill_sku(List<SkuEntity> sec_kill_sku) {
            this.sec_kill_sku = sec_kill_sku;
        }

        public List<SkuEntity> getSku() {
            return sku;
        }

        public void setSku(List<SkuEntity> sku) {
            this.sku = sku;
        }

        public String getDetails() {
            return details;
        }

        public void setDetails(String details) {
            this.details = details;
        }

        public List<GuaranteeEntity> getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(List<GuaranteeEntity> guarantee) {
            this.guarantee = guarantee;
        }

        public List<ActivityEntity> getActivity() {
            return activity;
        }

        public void setActivity(List<ActivityEntity> activity) {
            this.activity = activity;
        }

        public String getPlace_dispatch() {
            return place_dispatch;
        }

        public void setPlace_dispatch(String place_dispatch) {
            this.place_dispatch = place_dispatch;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public String getOpenVipH5Url() {
            return openVipH5Url;
        }

        public void setOpenVipH5Url(String openVipH5Url) {
            this.openVipH5Url = openVipH5Url;
        }

        public static class GuaranteeEntity {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ActivityEntity {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class SecKillInfoEntity {

            /**
             * A long holds values past 2,147,483,647 where an int would overflow; unset, it reads
             * 0.
             */
            private long stop_timestamp;

            public long getStop_timestamp() {
                return stop_timestamp;
            }

            public void setStop_timestamp(long stop_timestamp) {
                this.stop_timestamp = stop_timestamp;
            }
        }

        /**
         * Core product record in which every field is a string, including id, price, vip_price and
         * sales. The goods list in CommonGoodInfoBean uses an int id instead, so passing ids
         * between them needs a conversion, e.g. int 42 to the text 42.
         */
        public static class SpuEntity {

            private String pay_type;
            /**
             * params, multiattribute, sku_key and sku_value are single strings; any list or map
             * they hold has to be parsed by the caller, since nothing here splits them.
             */
            private String params;
            private String multiattribute;
            private String sku_key;
            private String sku_value;
            /**
             * price and vip_price are separate strings; comparing them needs both parsed, since as
             * text 100.00 compares lower than 99.00 because 1 sorts before 9.
             */
            private String price;
            private String title;
            private String first_picture;
            private String sales;
            /**
             * images is one string, not a list, so several pictures held in it have to be split by
             * the caller.
             */
            private String images;
            private String sub_title;
            /**
             * haitao is kept as a string like the rest; no conversion happens here.
             */
            private String haitao;
            /**
             * Unset, it reads null, not 0, because it is a String.
             */
            private String id;
            private String vip_price;

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public String getParams() {
                return params;
            }

            public void setParams(String params) {
                this.params = params;
            }

            public String getMultiattribute() {
                return multiattribute;
            }

            public void setMultiattribute(String multiattribute) {
                this.multiattribute = multiattribute;
            }

            public String getSku_key() {
                return sku_key;
            }

            public void setSku_key(String sku_key) {
                this.sku_key = sku_key;
            }

            public String getSku_value() {
                return sku_value;
            }

            public void setSku_value(String sku_value) {
                this.sku_value = sku_value;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getFirst_picture() {
                return first_picture;
            }

            public void setFirst_picture(String first_picture) {
                this.first_picture = first_picture;
            }

            public String getSales() {
                return sales;
            }

            public void setSales(String sales) {
                this.sales = sales;
            }

            public String getImages() {
                return images;
            }

            public void setImages(String images) {
                this.images = images;
            }

            public String getSub_title() {
                return sub_title;
            }

            public void setSub_title(String sub_title) {
                this.sub_title = sub_title;
            }

            public String getHaitao() {
                return haitao;
            }

            public void setHaitao(String haitao) {
                this.haitao = haitao;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getVip_price() {
                return vip_price;
            }

            public void setVip_price(String vip_price) {
                this.vip_price = vip_price;
            }
        }
    }
}
