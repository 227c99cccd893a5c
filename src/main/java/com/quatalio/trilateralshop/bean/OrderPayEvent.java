package com.quatalio.trilateralshop.bean;

/**
 * Posted when an order of the points mall is paid or left for later; closes the goods page and reloads the cart.
 */
public class OrderPayEvent {
}
