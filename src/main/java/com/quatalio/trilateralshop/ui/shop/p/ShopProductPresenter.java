/*
 * Declares one query that lists a store's products of a given type.
 */
package com.quatalio.trilateralshop.ui.shop.p;

public interface ShopProductPresenter {
    void queryListByType(String type, String store_id);
}
