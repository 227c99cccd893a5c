/*
 * Callbacks through which the attention presenter delivers list pages, removal results and error
 * messages to the screen.
 */
package com.quatalio.trilateralshop.ui.mine.attention.v;

import com.quatalio.trilateralshop.entity.AttentionEntity;
import com.quatalio.trilateralshop.entity.CollectionEntity;

import java.util.List;

public interface AttentionView {
    /*查询关注的商店列表成功*/
    void queryAttStoreListSuccess(List<AttentionEntity.DataBean> data);
    /**
     * Receives errors from both the store list query and the goods list query, not only from the
     * store list.
     */
    void queryAttStoreListError(String error);
    /*查询收藏的商品列表成功*/
    void queryCollectListSuccess(List<CollectionEntity.DataBean> data);
    /*取消关注或取消收藏失败*/
    void subscribeError(String msg);
    /*取消关注成功*/
    void canterSubSuccess(String msg,int position);
    /*取消收藏成功*/
    void canterCollectSuccess(int position);
}
