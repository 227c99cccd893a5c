package com.quatalio.trilateralshop.bean;

/**
 * Asks the order list to show a pay-password or pay-type popup. type: 1 pay, 2 confirm receipt,
 * 3 choose pay type.
 */
public class PsdEvent {

    private int type;
    private String orderId;
    private String orderMoney;
    private int position;

    public PsdEvent(int type, String orderId, String orderMoney, int position) {
        this.type = type;
        this.orderId = orderId;
        this.orderMoney = orderMoney;
        this.position = position;
    }

    public PsdEvent(int type, String orderId, int position) {
        this(type, orderId, null, position);
    }

    public int getType() {
        return type;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public int getPosition() {
        return position;
    }
}
