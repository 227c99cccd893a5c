package com.quatalio.trilateralshop.bean;

/**
 * Posted when a store order has been created, so the store page empties its cart.
 */
public class CleanCartEvent {

    private String storeId;
    private int type;

    public CleanCartEvent(String storeId, int type) {
        this.storeId = storeId;
        this.type = type;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getType() {
        return type;
    }
}
