/*
 * Callbacks that a payment screen implements to get results. They report order info on success, a
 * message on balance payment success, or an error text. Order creation returns order data for
 * either Wx or Ali.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.ShopPayOrderInfoBean;

public interface PayView {


    /**
     * 支付成功
     */
    void paySuccess(ShopPayOrderInfoBean data);


    /**
     * 余额支付成功
     */
    void payYeSuccess(String s);


    /**
     * 支付失败
     */
    void payError(String msg);


    void createOrderForWxSuccess(PayWxBean.DataBean dataBean);

    void createOrderForAliSuccess(PayAliBean.DataBean dataBean);
}
