/*
 * Declares the takeout ordering steps for a store: its rules, its address list (with an overload
 * taking an address id and an isOpenChange flag), a payment amount for a chosen address, and
 * creating the order from a goods list.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import com.quatalio.trilateralshop.bean.ShopProductBean;

import java.util.ArrayList;

public interface StoreProductOrderPresenter {
    void queryRulesForOutFood(String store_id);
    void queryAddressByStoreId(String store_id);
    void queryAddressByStoreId(String store_id, Integer address_id, Boolean isOpenChange);
    void queryOutPayMoney(String store_id, Integer address_id);
    void createOrder(int is_getFood,Integer addressId, String totalPrice, String pay_type, String store_id, String extraInfo, String password, ArrayList<ShopProductBean.DataBean.ListBean> goodsList);
}
