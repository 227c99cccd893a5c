/*
 * Declares paged queries of followed stores and collected goods, and removal of one entry by id
 * and list position.
 */
package com.quatalio.trilateralshop.ui.mine.attention.p;

public interface AttentionPresenter {
    /*查询关注的商店列表*/
    void queryAttStoreList(int page);
    /*查询收藏商品列表*/
    void queryCollectionList(int page);
    /*取消关注*/
    void canterAtt(int store_id,int position);
    /*取消收藏*/
    void canterCollect(int spu_id,int position);
}
