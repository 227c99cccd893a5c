package com.quatalio.trilateralshop.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * A takeout address being added or edited; id is null for a new one. location is the picked
 * point (BD09). sex: 1 先生, 0 女士 (also the value before either is tapped), -1 an edited address
 * whose stored sex was neither.
 */
public class UpdataAddressBean {

    private String id;
    private String name;
    private String phone;
    private int sex;
    private String address;
    private String address_1;
    private String address_2;
    private LatLng location;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public LatLng getLocation() {
        return location;
    }

    public void setLocation(LatLng location) {
        this.location = location;
    }
}
