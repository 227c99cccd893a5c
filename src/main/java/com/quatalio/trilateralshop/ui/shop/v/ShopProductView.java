/*
 * Callbacks that deliver a queried product list, or the amounts array together with the list
 * position for addToCart.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.ShopProductBean;

import java.util.List;

public interface ShopProductView {
    void querySuccess(List<ShopProductBean.DataBean.ListBean> list);


    void addToCart(int[] amounts, int position);
}
