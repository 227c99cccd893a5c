/*
 * Declares loading an order's details and paying for that order, with an overload that adds a
 * password for balance payment.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import com.quatalio.trilateralshop.bean.StoreOrderDetailBean;

public interface StoreOrderDetailPresenter {
    void queryOrderDetail(String orderId);
    void queryPayConfig(int pay_type,StoreOrderDetailBean.DataBean dataBean);
    void queryPayConfig(int pay_type,StoreOrderDetailBean.DataBean dataBean,String password);
}
