package com.quatalio.trilateralshop.bean;

/**
 * Posted when a WeChat account has been bound.
 */
public class WxBindingEvent {
}
