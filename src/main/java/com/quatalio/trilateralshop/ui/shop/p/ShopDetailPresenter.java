/*
 * Declares the shop detail actions: loading the shop's info, toggling whether the user follows it,
 * and sharing it.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.app.Activity;

public interface ShopDetailPresenter {
    void getShopMsg(String shop_id);
    void subscribeStore(String shop_id);//关注店铺
    void queryShareMsgById(String store_id, Activity activity);//分享数据
}
