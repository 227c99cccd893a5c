package com.quatalio.trilateralshop.bean;

/**
 * Posted after an exchange request, so the order list reloads; position is the list position
 * of the order (-1 for none).
 */
public class OrderRefreshEvent {

    private int position;

    public OrderRefreshEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
