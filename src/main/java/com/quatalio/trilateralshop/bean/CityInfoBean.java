/*
 * Plain holder of a city and a district, each as a name and an id, all four kept as strings with
 * no checks.
 */
package com.quatalio.trilateralshop.bean;

/**
 * The chosen city, kept in SharedPrefs as JSON (Gson): the field names are stored keys.
 */
public class CityInfoBean {

    /**
     * Renaming any of these four fields changes the stored keys, so entries written before the
     * change read back as null.
     */
    private String city_name;
    private String district_name;
    private String district_id;
    private String city_id;

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getDistrict_name() {
        return district_name;
    }

    public void setDistrict_name(String district_name) {
        this.district_name = district_name;
    }

    public String getDistrict_id() {
        return district_id;
    }

    public void setDistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getCity_id() {
        return city_id;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }
}
