/*
 * Callbacks for a product order screen. Rule data, the address list, the out-pay price and order
 * creation each report either a result or an error string. Address success has two overloads. The
 * three-argument one also passes the selected address id and a default flag.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.AddressOutPayBean;
import com.quatalio.trilateralshop.bean.StoreOrderCreateBean;
import com.quatalio.trilateralshop.bean.StoreProductRuleBean;

import java.util.List;

/**
 * Description：商品下单界面
 */
public interface StoreProductOrderView {
    void queryRuleSuccess(StoreProductRuleBean.DataBean data);

    void queryAddressSuccess(List<AddressOutPayBean.DataBean> data);

    /**
     * Integer and Boolean are boxed types, so either argument may arrive as null and
     * implementations have to allow for that.
     */
    void queryAddressSuccess(List<AddressOutPayBean.DataBean> data, Integer selectAddressId, Boolean isDefault);

    void queryAddressError(String msg);

    void queryOutPayPriceSuccess(String price);

    void queryOutPayPriceError(String msg);

    void createOrderError(String msg);


    void createOrderSuccess(StoreOrderCreateBean.DataBean dataBean);
}
