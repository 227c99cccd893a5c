/*
 * Requests the withdrawal configuration with a GET and reports the result to the BalanceView given
 * at construction. The success path and each of the three failure paths end in exactly one view
 * callback.
 */
package com.quatalio.trilateralshop.ui.mine.balance.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.balance.v.BalanceView;

public class BalancePresenterImpl implements BalancePresenter {

    private BalanceView balanceView;

    public BalancePresenterImpl(BalanceView balanceView) {
        this.balanceView = balanceView;
    }

    @Override
    public void queryConfig() {
        RestClient.builder()
                .url("Auth/withdrawConfig")
                .success(response -> {
                    WithdrawalConfigBean result = JSONObject.parseObject(response, WithdrawalConfigBean.class);
                    // Only code 1 counts as success; any other code forwards the server's err
                    // text.
                    if (result.getCode() == 1) {
                        balanceView.getConfigSuccess(result.getData());
                    } else {
                        balanceView.getConfigError(result.getErr());
                    }
                })
                .error((code, msg) -> {
                    // Message and code are joined with no separator, so "Timeout" with code 504
                    // arrives as "Timeout504".
                    balanceView.getConfigError(msg + code);
                })
                .failure(() -> {
                    balanceView.getConfigError("查询提现配置信息错误");
                })
                .build()
                .get();
    }
}
