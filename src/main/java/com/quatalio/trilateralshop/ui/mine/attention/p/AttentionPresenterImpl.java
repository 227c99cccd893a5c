/*
 * Implements those operations with RestClient requests and reports every outcome to the
 * AttentionView given to the constructor. Each response body is parsed with fastjson into an
 * entity, and only code 1 counts as success. Any other code, an error or a failure becomes an
 * error call on the view. Both list queries report their errors through queryAttStoreListError.
 * Both removals report theirs through subscribeError, and on success they pass the caller's list
 * position back so the view can drop that row.
 */
package com.quatalio.trilateralshop.ui.mine.attention.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.SubscribeBean;
import com.quatalio.trilateralshop.entity.AttentionEntity;
import com.quatalio.trilateralshop.entity.CollectionEntity;
import com.quatalio.trilateralshop.entity.DataArrEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.attention.v.AttentionView;

public class AttentionPresenterImpl implements AttentionPresenter {
    private AttentionView attentionView;
    public AttentionPresenterImpl(AttentionView attentionView){
        this.attentionView = attentionView;
    }

    @Override
    public void queryAttStoreList(int page) {
        // Requests ten stores per page and passes the page number through unchanged, so the caller
        // decides where numbering starts.
        RestClient.builder().url("https://api.shop.example/Page/mineSub")
                .params("limit",10)
                .params("page",page)
                .success(response -> {
                    AttentionEntity attentionEntity = JSONObject.parseObject(response, AttentionEntity.class);
                    if(attentionEntity.getCode()==1){
                        attentionView.queryAttStoreListSuccess(attentionEntity.getData());
                    }else{
                        attentionView.queryAttStoreListError(attentionEntity.getErr());
                    }
                })
                .error((code,error)->attentionView.queryAttStoreListError(error+code))
                .failure(()->attentionView.queryAttStoreListError("查询关注的商户列表错误"))
                .build()
                .get();
    }

    @Override
    public void queryCollectionList(int page) {
        // Sends the page length of ten as size rather than limit, and sends every failure to the
        // store-list error callback.
        RestClient.builder().url("https://api.shop.example/ShoppingAuth/CollectGoodsList")
                .params("size",10)
                .params("page",page)
                .success(response -> {
                    CollectionEntity collectionEntity = JSONObject.parseObject(response, CollectionEntity.class);
                    if(collectionEntity.getCode()==1){
                        attentionView.queryCollectListSuccess(collectionEntity.getData());
                    }else{
                        attentionView.queryAttStoreListError(collectionEntity.getErr());
                    }
                })
                .error((code,error)->attentionView.queryAttStoreListError(error+code))
                .failure(()->attentionView.queryAttStoreListError("查询收藏商品列表错误"))
                .build()
                .get();
    }

    @Override
    public void canterAtt(int store_id,int position) {
        RestClient.builder().url("Page/subscribeStore")
                .params("store_id",store_id)
                .success(response -> {
                    SubscribeBean result = JSONObject.parseObject(response, SubscribeBean.class);
                    if(result.getCode()==1){
                        // With code 1, the data's msg field decides the outcome: only 2 is
                        // reported as a successful unfollow with the row position, while 1 and any
                        // other value give a generic failure message.
                        if (result.getData().getMsg() == 1) {
                            attentionView.subscribeError("操作失败");
                        } else if (result.getData().getMsg() == 2) {
                            attentionView.canterSubSuccess("取消关注成功",position);
                        } else {
                            attentionView.subscribeError("操作失败");
                        }
                    }else{
                        attentionView.subscribeError(result.getErr());
                    }
                })
                .failure(()->attentionView.subscribeError("请求失败"))
                .error((code,error)->attentionView.subscribeError("code:" + code))
                .build()
                .get();
    }

    @Override
    public void canterCollect(int spu_id, int position) {
        // Sent as a POST with the goods spu_id; success hands back only the position, with no
        // message.
        RestClient.builder().url("https://api.shop.example/ShoppingAuth/rmCollectGoods")
                .params("spu_id",spu_id)
                .success(response -> {
                    DataArrEntity dataArrEntity = JSONObject.parseObject(response, DataArrEntity.class);
                    if(dataArrEntity.getCode()==1){
                        attentionView.canterCollectSuccess(position);
                    }else{
                        attentionView.subscribeError(dataArrEntity.getErr());
                    }
                })
                .failure(()->attentionView.subscribeError("请求失败"))
                .error((code,error)->attentionView.subscribeError("code:" + code))
                .build()
                .post();
    }
}
