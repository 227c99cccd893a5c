/*
 * Fetches a page of official articles over HTTP and forwards the outcome to the OfficialView it
 * was built with. The reply is parsed with fastjson into an OfficialEntity. Code 1 passes its data
 * to querySuccess; any other code, a failure or an error passes a message to queryError.
 */
package com.quatalio.trilateralshop.ui.discover.official.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.OfficialEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.discover.official.v.OfficialView;

public class OfficialPresenterImpl implements OfficialPresenter {
    private OfficialView officialView;

    public OfficialPresenterImpl(OfficialView officialView) {
        this.officialView = officialView;
    }

    @Override
    public void queryData(int page) {
        RestClient.builder()
                .url("https://api.shop.example/Page/authorityArticle")
                .params("page", page)
                .params("limit", 10)
                .success(response -> {
                    OfficialEntity entity = JSONObject.parseObject(response,OfficialEntity.class);
                    if(entity.getCode()==1){
                        officialView.querySuccess(entity.getData());
                    }else{
                        officialView.queryError(entity.getErr());
                    }
                })
                .failure(()->officialView.queryError("获取数据错误"))
                .error((code,err)->officialView.queryError(err+code))
                .build().get();

    }
}
