/*
 * Callback contract for the order-confirmation screen: an implementer receives the outcome of the
 * membership, discount, order-creation, payment and order lookups, mostly as a success method
 * carrying the result and an error method carrying a message string.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order.v;

import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.PaySuccessOrderBean;

public interface ConfirmOrderView {

    //查询用户等级的接口回调
    void queryUserInfoSuccess(boolean isMember);

    void queryUserInfoError(String error);

    //查询折扣比的接口回调
    void queryDiscountSuccess(float discount);

    void queryDiscountError(String error);

    //创建订单
    void createOrderSuccess(String id, float payMoney);

    void createOrderError(String error);

    //支付
    void createOrderForAliSuccess(OrderPayAliBean.DataBean dataBean);

    void createOrderForWxSuccess(OrderPayWxBean.DataBean dataBean);

    void payError(String error);

    void paySuccess();

    //查询订单
    void queryOrderByIdSuccess(PaySuccessOrderBean.DataBean data, float discount);

    void getPayOrderSuccess(PaySuccessOrderBean.DataBean data);

    void getPayOrderError(String error);

}
