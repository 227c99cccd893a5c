/*
 * Event carrying one address string, which stays null until setAddress is called.
 */
package com.quatalio.trilateralshop.bean;

public class AddressCheckedEvent {

    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
