/*
 * Fetches one page of withdrawal records with a GET and a fixed page size of 10, then hands the
 * inner record list or an error message to the WithdrawalRecordView. The view owns the page
 * numbering; this class only forwards the number it is given.
 */
package com.quatalio.trilateralshop.ui.mine.balance.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.WithdrawalRecordEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.balance.v.WithdrawalRecordView;

public class WithdrawalRecordPresenterImpl implements WithdrawalRecordPresenter {

    private WithdrawalRecordView recordView;

    public WithdrawalRecordPresenterImpl(WithdrawalRecordView recordView) {
        this.recordView = recordView;
    }

    @Override
    public void queryList(int pageNumber) {
        RestClient.builder()
                .url("https://api.mall.example/Auth/withdrawInfo")
                .params("page", pageNumber)
                .params("size", 10)
                .success(response -> {
                    WithdrawalRecordEntity entity = JSONObject.parseObject(response, WithdrawalRecordEntity.class);
                    if (entity.getCode() == 1) {
                        // The records sit two levels down, at data.data, and may be null or empty;
                        // querySuccess handles both cases.
                        recordView.querySuccess(entity.getData().getData());
                    } else {
                        recordView.queryError(entity.getErr());
                    }
                })
                .error((code, msg) -> {
                    // Message and code are joined with no separator before being passed to
                    // queryError.
                    recordView.queryError(msg + code);
                })
                .failure(() -> {
                    recordView.queryError("查询记录错误");
                })
                .build()
                .get();
    }
}
