package com.quatalio.trilateralshop.bean;

/**
 * Posted by the WeChat pay callback; the store pay screen then asks the server for the order's state.
 */
public class PayEvent {
}
