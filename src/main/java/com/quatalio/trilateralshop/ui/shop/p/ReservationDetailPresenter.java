/*
 * Declares one request that loads a product's details by its id.
 */
package com.quatalio.trilateralshop.ui.shop.p;

public interface ReservationDetailPresenter {
    void productInfo(String product_id);
}
