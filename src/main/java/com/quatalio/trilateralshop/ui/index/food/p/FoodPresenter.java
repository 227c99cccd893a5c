/*
 * Requests the food page's category data and paged store list.
 */
package com.quatalio.trilateralshop.ui.index.food.p;

public interface FoodPresenter {
    void queryDataByCateID(String tabId);
    void queryStoreList(int page,String tabId,int sortType);
}
