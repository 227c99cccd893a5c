/*
 * Declares the store-list search and hot-keyword requests a presenter must serve.
 */
package com.quatalio.trilateralshop.ui.index.search.p;

public interface SearchPresenter {
    void querySearchList(String sortType, String cateId, String goodsName, int page);

    void queryHotData();
}
