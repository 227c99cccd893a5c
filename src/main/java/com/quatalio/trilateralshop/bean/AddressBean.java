/*
 * Three levels wrap the item list, and getData().getData() yields the list of DataEntity. Every
 * nested class implements Serializable too, because serializing the outer object serializes the
 * whole graph, and any non-serializable member would throw NotSerializableException. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and it changes when
 * fields are added or removed.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the area lists (App/Province, App/City, App/County, App/Town: items with name and
 * province_id/city_id/county_id/town_id) and of the shipping addresses (Auth/ShoppingAddress).
 */
public class AddressBean implements Serializable {

    /**
     * Plain int, so a missing value reads 0.
     */
    private int code;
    private String err;
    /**
     * Null when unset; check it before calling getData() on it.
     */
    private DataEntityX data;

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

    public DataEntityX getData() {
        return data;
    }

    public void setData(DataEntityX data) {
        this.data = data;
    }

    /**
     * Middle wrapper whose only field is the item list.
     */
    public static class DataEntityX implements Serializable {

        /**
         * May be null or empty; each item fills only the fields its kind of list carries and
         * leaves the rest null.
         */
        private List<DataEntity> data;

        public List<DataEntity> getData() {
            return data;
        }

        public void setData(List<DataEntity> data) {
            this.data = data;
        }

        /**
         * An area (name + its level's id) or a shipping address (ids province..town, their
         * *_zh names, detailed, name, phone, note, def "1" = default). ProvinceEntity and
         * AddressListEntity use this class for their items.
         */
        public static class DataEntity implements Serializable {

            /**
             * Display names that pair with the id of the same level, e.g. province_zh names the
             * area whose id is province_id.
             */
            private String province_zh;
            private String city_zh;
            private String county_zh;
            private String detailed;
            private String name;
            /**
             * Ids are kept as strings, so compare them with equals, not ==.
             */
            private String province_id;
            private String city_id;
            private String county_id;
            private String town_id;
            /**
             * city, county, province and town are separate from both the *_id and the *_zh fields;
             * nothing here relates them.
             */
            private String city;
            private String county;
            /**
             * The only numeric field; it reads 0 when the value is absent, which cannot be told
             * apart from a real id of 0.
             */
            private int id;
            private String note;
            private String phone;
            private String province;
            private String town;
            private String town_zh;
            /**
             * Held as raw text; no parsing or format check happens here.
             */
            private String time;
            /**
             * A String, so test it with "1".equals(def), which also treats a null def as not
             * default.
             */
            private String def;

            public String getProvince_zh() {
                return province_zh;
            }

            public void setProvince_zh(String province_zh) {
                this.province_zh = province_zh;
            }

            public String getCity_zh() {
                return city_zh;
            }

            public void setCity_zh(String city_zh) {
                this.city_zh = city_zh;
            }

            public String getCounty_zh() {
                return county_zh;
            }

            public void setCounty_zh(String county_zh) {
                this.county_zh = county_zh;
            }

            public String getDetailed() {
                return detailed;
            }

            public void setDetailed(String detailed) {
                this.detailed = detailed;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getProvince_id() {
                return province_id;
            }

            public void setProvince_id(String province_id) {
                this.province_id = province_id;
            }

            public String getCity_id() {
                return city_id;
            }

            public void setCity_id(String city_id) {
                this.city_id = city_id;
            }

            public String getCounty_id() {
                return county_id;
            }

            public void setCounty_id(String county_id) {
                this.county_id = county_id;
            }

            public String getTown_id() {
                return town_id;
            }

            public void setTown_id(String town_id) {
                this.town_id = town_id;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getCounty() {
                return county;
            }

            public void setCounty(String county) {
                this.county = county;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getNote() {
                return note;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getTown() {
                return town;
            }

            public void setTown(String town) {
                this.town = town;
            }

            public String getTown_zh() {
                return town_zh;
            }

            public void setTown_zh(String town_zh) {
                this.town_zh = town_zh;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getDef() {
                return def;
            }

            public void setDef(String def) {
                this.def = def;
            }
        }
    }
}
