/*
 * Callbacks for a store order detail screen, grouped into query results and payment results. A
 * query either delivers the order data or an error message. Payment can report a config lookup
 * error, order data created for Wx or Ali, a general payment error, or jb payment success, which
 * carries no data.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.StoreOrderDetailBean;

/**
 * Description：店铺订单详情
 */
public interface StoreOrderDetailView {


    //--------------------------------------------------------------------------
    //查询
    //--------------------------------------------------------------------------
    void queryDataSuccess(StoreOrderDetailBean.DataBean data);

    void queryDataError(String msg);


    //--------------------------------------------------------------------------
    //支付
    //--------------------------------------------------------------------------

    void queryPayConfigError(String msg);

    void createOrderForWxSuccess(PayWxBean.DataBean dataBean);

    void createOrderForAliSuccess(PayAliBean.DataBean dataBean);

    void payError(String msg);

    void jbPaySuccess();
}
