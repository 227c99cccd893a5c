package com.quatalio.trilateralshop.bean;

/**
 * Posted when the first location fix gives the city name.
 */
public class FirstLocationEvent {

    private String city;

    public FirstLocationEvent(String city) {
        this.city = city;
    }

    public String getCity() {
        return city;
    }
}
