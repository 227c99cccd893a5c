/*
 * Unlike the area and address list answer, data here is the item list itself, with no wrapper
 * level. Only the nested DataBean implements Serializable, so a single item can be serialized on
 * its own while the outer answer cannot.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;
import java.util.List;

public class AddressOutPayBean {

    private int code;
    private String err;
    /**
     * Null when absent; check it before iterating.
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

    public static class DataBean implements Serializable {

        /**
         * A plain mutable flag defaulting to false; every DataBean starts unchecked until
         * setChecked is called.
         */
        private boolean checked;
        private boolean in_takeout;
        /**
         * Stored as a bare int with no constants here; it reads 0 when unset.
         */
        private int sex;
        private String name;
        private String phone;
        private String address;
        /**
         * address, address_1 and address_2 are three independent strings; nothing here joins them.
         */
        private String address_1;
        private String address_2;
        /**
         * Boxed Integer, so it can be null; passing it where an int is expected unboxes it and
         * throws NullPointerException on null.
         */
        private Integer id;
        /**
         * lat and lon default to 0.0, so an item without coordinates reads as the point 0.0, 0.0.
         */
        private double lat;
        private double lon;

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isIn_takeout() {
            return in_takeout;
        }

        public void setIn_takeout(boolean in_takeout) {
            this.in_takeout = in_takeout;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress_1() {
            return address_1;
        }

        public void setAddress_1(String address_1) {
            this.address_1 = address_1;
        }

        public String getAddress_2() {
            return address_2;
        }

        public void setAddress_2(String address_2) {
            this.address_2 = address_2;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLon() {
            return lon;
        }

        public void setLon(double lon) {
            this.lon = lon;
        }
    }
}
