/*
 * Callbacks for a shop detail screen. They deliver shop data or an error, a subscribe result with
 * its date or an error, a new price amount, and an updated product list from cartLessUpdate.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.quatalio.trilateralshop.bean.ShopProductBean;

import java.util.List;

public interface ShopDetailView {
    void getShopSuccess(ShopDetailBean.DataBean dataBeans);

    void getMsgError(String msg);

    void subscribeSuccess(String msg, String subscribeDate);

    void subscribeError(String msg);

    void updatePrice(int amount);

    void cartLessUpdate(List<ShopProductBean.DataBean.ListBean> list);}
