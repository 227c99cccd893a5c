/*
 * Contract for a paged goods query filtered by keyword, brand or group, and price.
 */
package com.quatalio.trilateralshop.ui.quatalio.p;

public interface SearchResultPresenter {

    void queryGoods(int page, int type, String key, boolean isBrand, String id, String minPrice, String maxPrice);
}
