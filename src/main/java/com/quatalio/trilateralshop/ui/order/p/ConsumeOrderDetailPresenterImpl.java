/*
 * Loads one consumption order's details with a GET to ShoppingAuth/LogisticsStatus and reports
 * back to the ConsumeOrderDetailView given in the constructor. A response with code 1 goes to
 * querySuccess; any other code, a failure or a transport error goes to queryError.
 */
package com.quatalio.trilateralshop.ui.order.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ConsumeOrderDetailBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.order.v.ConsumeOrderDetailView;

public class ConsumeOrderDetailPresenterImpl implements ConsumeOrderDetailPresenter {
    private ConsumeOrderDetailView orderDetailView;

    public ConsumeOrderDetailPresenterImpl(ConsumeOrderDetailView orderDetailView) {

        this.orderDetailView = orderDetailView;
    }

    @Override
    public void queryOrderDetail(String orderId) {
        // A null id is reported at once, and no request is made.
        if (orderId == null) {
            orderDetailView.queryError("orderId异常");
            return;
        }
        RestClient.builder()
                .url("ShoppingAuth/LogisticsStatus")
                .params("orderId", orderId)
                .success(json -> {
                    ConsumeOrderDetailBean bean = JSONObject.parseObject(json, ConsumeOrderDetailBean.class);
                    // Only code 1 counts as success; any other code shows the server's err text
                    // through queryError.
                    if (bean.getCode() == 1) {
                        orderDetailView.querySuccess(bean);
                    } else {
                        orderDetailView.queryError(bean.getErr());
                    }
                })
                .failure(() -> {
                    orderDetailView.queryError("获取订单详情错误");
                })
                .error((code, msg) -> orderDetailView.queryError(code+msg))
                .build()
                .get();
    }
}
