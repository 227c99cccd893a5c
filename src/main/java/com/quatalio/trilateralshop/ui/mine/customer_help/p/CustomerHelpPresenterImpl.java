/*
 * Fetches help groups with a GET request to App/HelpData, sending the search text as the "search"
 * parameter. The outcome is passed to the view given at construction.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.HelpBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.customer_help.v.CustomerHelpView;

public class CustomerHelpPresenterImpl implements CustomerHelpPresenter {

    private CustomerHelpView customerHelpView;

    public CustomerHelpPresenterImpl(CustomerHelpView customerHelpView) {
        this.customerHelpView = customerHelpView;
    }

    @Override
    public void queryHelpData(String search) {
        // Each outcome ends in one view call. Response code 1 passes the data list to
        // querySuccess, and any other code passes the server's err text to queryError. An error
        // callback joins code and message with no separator, so 500 and "Server" become
        // "500Server". A failure sends a fixed message.
        RestClient.builder()
                .url("App/HelpData")
                .params("search", search)
                .success(response -> {
                    HelpBean helpBean = JSONObject.parseObject(response, HelpBean.class);
                    if (helpBean.getCode() == 1) {
                        customerHelpView.querySuccess(helpBean.getData());
                    } else {
                        customerHelpView.queryError(helpBean.getErr());
                    }
                })
                .error((code, msg) -> customerHelpView.queryError(code + msg))
                .failure(() -> customerHelpView.queryError("查询错误"))
                .build()
                .get();
    }
}
