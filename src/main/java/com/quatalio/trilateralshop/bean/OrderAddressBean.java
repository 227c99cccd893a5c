/*
 * Holds name, phone and address strings. It implements Serializable so it can be written by Java
 * serialization, and its three String fields are serializable themselves.
 */
package com.quatalio.trilateralshop.bean;

import java.io.Serializable;

public class OrderAddressBean implements Serializable {

    private String address;
    private String name;
    private String phone;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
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
}
