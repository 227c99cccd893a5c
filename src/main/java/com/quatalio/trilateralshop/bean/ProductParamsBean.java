package com.quatalio.trilateralshop.bean;

/**
 * One line of a store order as sent to the server: product id and count. Written to JSON by
 * fastjson through its getters ({"count":2,"id":7}).
 */
public class ProductParamsBean {

    private int id;
    private int count;

    public ProductParamsBean(int id, int count) {
        this.id = id;
        this.count = count;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }
}
