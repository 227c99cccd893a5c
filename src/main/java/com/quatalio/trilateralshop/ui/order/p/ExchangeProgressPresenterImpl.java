/*
 * Drives an after-sale exchange screen through three requests keyed by the same id: a GET to
 * ShoppingAuth/afterSaleInfo, and POSTs to ShoppingAuth/cancelledAfterSale and
 * ShoppingAuth/AfterReceipt. Each request parses its response into its own bean and treats code 1
 * as success. Results go to the ExchangeProgressView passed in. The query reports through
 * queryExchangeSuccess and queryError, while cancelling and signing both report through
 * cancelExchangeSuccess and cancelExchangeError.
 */
package com.quatalio.trilateralshop.ui.order.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.CancelExchangeBean;
import com.quatalio.trilateralshop.bean.ExchangeProgressBean;
import com.quatalio.trilateralshop.bean.SignExpressBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.order.v.ExchangeProgressView;

public class ExchangeProgressPresenterImpl implements ExchangeProgressPresenter {

    private ExchangeProgressView view;
    public ExchangeProgressPresenterImpl(ExchangeProgressView view) {
        this.view = view;
    }

    @Override
    public void queryExchangeById(int id) {
        RestClient.builder()
                .url("ShoppingAuth/afterSaleInfo")
                .params("id",id)
                .success(json -> {
                    ExchangeProgressBean bean = JSONObject.parseObject(json, ExchangeProgressBean.class);
                    if (bean.getCode() == 1) {
                        // Only the data part of the bean is handed on to the view.
                        view.queryExchangeSuccess(bean.getData());
                    } else {
                        view.queryError(bean.getErr());
                    }
                })
                .error((code, msg) -> view.queryError(msg+code))
                .failure(() -> view.queryError("查询换货信息错误"))
                .build()
                .get();
    }

    @Override
    public void cancelExchange(int id) {
        RestClient.builder()
                .url("ShoppingAuth/cancelledAfterSale")
                .params("id",id)
                .success(json -> {
                    CancelExchangeBean bean = JSONObject.parseObject(json, CancelExchangeBean.class);
                    if (bean.getCode() == 1) {
                        // Other codes, failures and transport errors all end in
                        // cancelExchangeError, each with a different message.
                        view.cancelExchangeSuccess();
                    } else {
                        view.cancelExchangeError(bean.getErr());
                    }
                })
                .error((code, msg) -> view.cancelExchangeError(msg+code))
                .failure(() -> view.cancelExchangeError("查询换货信息错误"))
                .build()
                .post();
    }

    @Override
    public void signExpress(int id) {
        RestClient.builder()
                .url("ShoppingAuth/AfterReceipt")
                .params("id", id)
                .success(json -> {
                    SignExpressBean bean = JSONObject.parseObject(json, SignExpressBean.class);
                    if (bean.getCode() == 1) {
                        // Signing reports through the same callbacks as cancelling, so the view
                        // reacts to both outcomes the same way.
                        view.cancelExchangeSuccess();
                    } else {
                        view.cancelExchangeError(bean.getErr());
                    }
                })
                .error((code, msg) -> view.cancelExchangeError(msg+code))
                .failure(() -> view.cancelExchangeError("确认签收错误"))
                .build()
                .post();
    }
}
