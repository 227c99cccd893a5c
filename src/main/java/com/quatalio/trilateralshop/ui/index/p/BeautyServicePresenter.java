/*
 * Declares the two queries a beauty service view asks its presenter to run.
 */
package com.quatalio.trilateralshop.ui.index.p;

public interface BeautyServicePresenter {

    void queryDataByCateId(String cateId);

    void queryStoreList(int distance,String cateId,int type);

}
