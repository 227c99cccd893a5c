/*
 * Models a store-detail reply: an int code, an err text and a data object describing one store.
 * The data object holds the store's name, logo, phone, tips and description texts, its pay_point
 * and recharge_point values, and lists of serve, banner_img and tag strings. It also holds the
 * product tabs and the location fields. Only DataBean and its nested tab type are Serializable, so
 * the store data can go through Java serialization on its own while the outer reply cannot.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * This class is not Serializable itself. Pass getData() rather than this object wherever a
 * Serializable value is required.
 */
public class ShopDetailBean {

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

    /**
     * Java serialization writes every non-transient field, so each one must hold a Serializable
     * value at run time. The strings and the int qualify, while the lists and the ProductTypeBean
     * rows must be serializable too, or writing fails with NotSerializableException. No
     * serialVersionUID is declared, so one is computed from the class shape. Adding or removing a
     * field therefore makes bytes written before that change fail to read back.
     */
    public static class DataBean implements Serializable {

        private String store_name;
        /**
         * pay_point and recharge_point are strings, so any comparison or sum needs them parsed
         * first. Either one is null when its key is absent.
         */
        private String pay_point;
        private String recharge_point;
        private String logo;
        /**
         * Serve, banner_img and tag are lists of plain strings. Each is null rather than empty
         * when its key is absent.
         */
        private List<String> serve;
        private String phone;
        private String tips;
        private String description;
        private List<String> banner_img;
        private List<String> tag;
        /** Product tabs of the store page. */
        private List<ProductTypeBean> product_type;
        /** Store page (ShopDetailActivity): address parts (province first), WGS84 position, 1 = followed. */
        private List<String> address;
        /**
         * Latitude and longitude are strings, so a map position needs both parsed to double, for
         * example "31.23" and "121.47". Double.parseDouble throws on a null or blank value.
         */
        private String latitude;
        private String longitude;
        /**
         * A primitive int, so an absent subscribe key reads 0.
         */
        private int subscribe;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getPay_point() {
            return pay_point;
        }

        public void setPay_point(String pay_point) {
            this.pay_point = pay_point;
        }

        public String getRecharge_point() {
            return recharge_point;
        }

        public void setRecharge_point(String recharge_point) {
            this.recharge_point = recharge_point;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public List<String> getServe() {
            return serve;
        }

        public void setServe(List<String> serve) {
            this.serve = serve;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<String> getBanner_img() {
            return banner_img;
        }

        public void setBanner_img(List<String> banner_img) {
            this.banner_img = banner_img;
        }

        public List<String> getTag() {
            return tag;
        }

        public void setTag(List<String> tag) {
            this.tag = tag;
        }

        public List<ProductTypeBean> getProduct_type() {
            return product_type;
        }

        public void setProduct_type(List<ProductTypeBean> product_type) {
            this.product_type = product_type;
        }

        public List<String> getAddress() {
            return address;
        }

        public void setAddress(List<String> address) {
            this.address = address;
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

        public int getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(int subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * A product tab of the store page: its name and the product type it lists
         * (Page/store/product type); checked marks the shown tab.
         */
        public static class ProductTypeBean implements Serializable {

            /**
             * A primitive boolean, false until it is set. This class does not limit how many tabs
             * are checked at once, so the caller sets and clears the flags.
             */
            private boolean checked;
            private String name;
            private String type;

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
