/*
 * Callbacks reporting a successful delete, or a change result with tip or error text.
 */
package com.quatalio.trilateralshop.ui.shop.v;

/**
 * Description：发货地址
 */
public interface StoreAddressView {

    void deleteSuccess();

    void changeSuccess(String tips);

    void changeError(String msg);

}
