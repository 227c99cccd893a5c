/*
 * Declares the payment presenter contract: creating a store order, then querying whether an order
 * has been paid.
 */
package com.quatalio.trilateralshop.ui.shop.p;

public interface PayPresenter {
    void createOrder(String order_type, String order_money, String pay_type, String desc, String mEditText, String paypassword);

    void queryPayInfo(String order_id);
}
