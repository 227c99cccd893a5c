/*
 * Sends one GET for a page of the recommended stores hall and routes the outcome to the view. Code
 * 1 passes the data to querySuccess, and every other outcome becomes a queryError message.
 */
package com.quatalio.trilateralshop.ui.discover.recommend.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.RecommendEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.discover.recommend.v.RecommendView;

public class RecommendPresenterImpl implements RecommendPresenter {
    private RecommendView recommendView;

    public RecommendPresenterImpl(RecommendView recommendView) {
        this.recommendView = recommendView;
    }

    /**
     * Asks for 10 stores per page.
     */
    @Override
    public void queryData(int page) {
        // failure gives a fixed message, and error joins the text and the code directly; for
        // example, err "timeout" with code 500 shows "timeout500".
        RestClient.builder()
                .url("https://api.shop.example/Page/reHall")
                .params("page", page)
                .params("limit", 10)
                .success(response -> {
                    // The whole response text is parsed into RecommendEntity; only code 1 counts
                    // as success, and any other code shows the server's err text.
                    RecommendEntity entity = JSONObject.parseObject(response, RecommendEntity.class);
                    if (entity.getCode() == 1) {
                        recommendView.querySuccess(entity.getData());
                    } else {
                        recommendView.queryError(entity.getErr());
                    }
                })
                .failure(() -> recommendView.queryError("获取数据错误"))
                .error((code, err) -> recommendView.queryError(err + code))
                .build().get();
    }
}
