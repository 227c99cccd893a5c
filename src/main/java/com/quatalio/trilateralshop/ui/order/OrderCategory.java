/*
 * Order kinds; OrderContainerFragment builds its tabs from which one.
 */
package com.quatalio.trilateralshop.ui.order;

//消费订单，兑换订单
public enum OrderCategory {
    CONSUME,
    EXCHANGE
}
