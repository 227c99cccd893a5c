/*
 * Holds a code and a wrapper that carries a VIP flag, a URL string and the list of cart items;
 * unlike most answers here it has no err field. Each item mixes ids, price, title and status
 * strings with a checked flag that only setChecked changes. Prices come in two types: price is
 * text and vip_price is a double, so totals need a parse step for one and not the other.
 */
package com.quatalio.trilateralshop.bean;

import java.util.List;

public class CartListBean {

    /**
     * Plain int; reads 0 when unset.
     */
    private int code;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeanX getData() {
        return data;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public static class DataBeanX {

        /**
         * The list-level is_vip is an int while each item's is_vip is a boolean, so one is read by
         * a numeric comparison and the other through isIs_vip().
         */
        private int is_vip;
        /**
         * Kept as a plain string; nothing here checks that it is a valid URL.
         */
        private String openVipH5Url;
        /**
         * May be null or empty; check it before iterating.
         */
        private List<DataBean> data;

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getOpenVipH5Url() {
            return openVipH5Url;
        }

        public void setOpenVipH5Url(String openVipH5Url) {
            this.openVipH5Url = openVipH5Url;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Defaults to false, so every item starts unchecked until setChecked is called.
             */
            private boolean checked;
            private String pay_type;
            /**
             * A double, while price is a String; a total needs price parsed, e.g.
             * Double.parseDouble("12.50") gives 12.5, and double sums can drift, as 0.1 + 0.2
             * gives 0.30000000000000004.
             */
            private double vip_price;
            /**
             * Plain int defaulting to 0; nothing here bounds it, so zero or negative counts are
             * stored as given.
             */
            private int num;
            private String price;
            /**
             * An int, while spu_id is a String; the two are separate fields and nothing here
             * relates them.
             */
            private int id;
            private String first_picture;
            private String title;
            /**
             * haitao is a String, not a boolean; compare it with equals.
             */
            private String haitao;
            private boolean is_vip;
            private String time;
            /**
             * spu_status, sku_status and valid are all text, so compare them with equals rather
             * than ==, and expect null when absent.
             */
            private String spu_status;
            private String spu_id;
            private String sku_status;
            private String sku_image;
            private String sku_zh;
            private String valid;
            /**
             * Held as text like the other sku fields; turning it into a number needs a parse that
             * fails on null or non-digits.
             */
            private String sku_index;
            /**
             * Stored as one string; nothing here splits or parses it.
             */
            private String multiattribute;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getPay_type() {
                return pay_type;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public double getVip_price() {
                return vip_price;
            }

            public void setVip_price(double vip_price) {
                this.vip_price = vip_price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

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

            public String getHaitao() {
                return haitao;
            }

            public void setHaitao(String haitao) {
                this.haitao = haitao;
            }

            public boolean isIs_vip() {
                return is_vip;
            }

            public void setIs_vip(boolean is_vip) {
                this.is_vip = is_vip;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getSpu_status() {
                return spu_status;
            }

            public void setSpu_status(String spu_status) {
                this.spu_status = spu_status;
            }

            public String getSpu_id() {
                return spu_id;
            }

            public void setSpu_id(String spu_id) {
                this.spu_id = spu_id;
            }

            public String getSku_status() {
                return sku_status;
            }

            public void setSku_status(String sku_status) {
                this.sku_status = sku_status;
            }

            public String getSku_image() {
                return sku_image;
            }

            public void setSku_image(String sku_image) {
                this.sku_image = sku_image;
            }

            public String getSku_zh() {
                return sku_zh;
            }

            public void setSku_zh(String sku_zh) {
                this.sku_zh = sku_zh;
            }

            public String getValid() {
                return valid;
            }

            public void setValid(String valid) {
                this.valid = valid;
            }

            public String getSku_index() {
                return sku_index;
            }

            public void setSku_index(String sku_index) {
                this.sku_index = sku_index;
            }

            public String getMultiattribute() {
                return multiattribute;
            }

            public void setMultiattribute(String multiattribute) {
                this.multiattribute = multiattribute;
            }
        }
    }
}
