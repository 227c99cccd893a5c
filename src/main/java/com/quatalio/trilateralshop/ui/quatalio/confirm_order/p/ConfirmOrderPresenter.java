/*
 * Declares the confirm-order screen's server calls: submitting an order, and computing
 * full-reduction discounts through the createOrder overload that takes returnDiscount. It also
 * covers loading order details, reading VIP status, and paying either by balance or through a
 * chosen payment type.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order.p;

import java.util.WeakHashMap;

public interface ConfirmOrderPresenter {
    /**
     * 提交订单
     */
    void createOrder(WeakHashMap<String, Object> params, String url);

    /**
     * 计算满减
     */
    void createOrder(WeakHashMap<String, Object> params, String url, String returnDiscount);

    /**
     * 获取订单详情
     */
    void queryPayList(String orderId);

    /**
     * 获取VIP信息
     */
    void queryUserInfo();

    /**
     * 余额支付
     */
    void shopOrderPay(String pwd, String orderId);

    /**
     * 按订单号查询订单详情
     */
    void queryOrderById(String orderId, float money);

    /**
     * 支付订单
     */
    void shopOrderMoneyPay(String type, String orderId);
}
