/*
 * Loads an existing store order and pays for it through store/payForOrder. queryOrderDetail hands
 * the order's DataBean to StoreOrderDetailView, and the caller must keep that bean and pass it to
 * a queryPayConfig overload. Both overloads stop with queryPayConfigError when the bean is null.
 * The two-argument form parses a WeChat or Alipay payload by pay_type; the password form parses a
 * JbPayBean and reports jbPaySuccess.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.JbPayBean;
import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.StoreOrderDetailBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.shop.v.StoreOrderDetailView;

public class StoreOrderDetailPresenterImpl implements StoreOrderDetailPresenter {
    private StoreOrderDetailView storeOrderDetailView;

    public StoreOrderDetailPresenterImpl(StoreOrderDetailView storeOrderDetailView) {
        this.storeOrderDetailView = storeOrderDetailView;
    }

    /**
     * 获取订单数据
     */
    @Override
    public void queryOrderDetail(String orderId) {
        RestClient.builder()
                .url("store/orderInfoV2")
                .params("id",orderId)
                .success((response)->{
                    // Code 1 gives the data bean that the payment overloads later need; any other
                    // code passes the server's err text to queryDataError.
                    StoreOrderDetailBean storeOrderDetailBean = JSONObject.parseObject(response, StoreOrderDetailBean.class);
                    if (storeOrderDetailBean.getCode() == 1){
                        storeOrderDetailView.queryDataSuccess(storeOrderDetailBean.getData());
                    }else {
                        storeOrderDetailView.queryDataError(storeOrderDetailBean.getErr());
                    }
                })
                .failure(()->storeOrderDetailView.queryDataError("订单信息请求错误"))
                .error((i,e)->storeOrderDetailView.queryDataError(e+i))
                .build()
                .get();
    }

    /**
     * 支付
     */
    @Override
    public void queryPayConfig(int pay_type, StoreOrderDetailBean.DataBean orderBean) {
        // A null bean means the detail query has not succeeded yet, so nothing is sent.
        if (orderBean == null){
            storeOrderDetailView.queryPayConfigError("订单信息未获取");
            return;
        }
        RestClient.builder()
                .url("store/payForOrder")
                .params("order_id",orderBean.getId())
                .params("AuthCode","AuthCode")
                .params("pay_type",pay_type)
                .success((response)->{
                    Log.e("TAG","支付信息"+response);
                    // pay_type 2 parses PayWxBean and 1 parses PayAliBean; with any other value,
                    // for example 6, the response is logged and the view gets no callback.
                    if (pay_type == 2){
                        PayWxBean payWxBean = JSONObject.parseObject(response, PayWxBean.class);
                        if (payWxBean.getCode() == 1){
                            storeOrderDetailView.createOrderForWxSuccess(payWxBean.getData());
                        }else {
                            storeOrderDetailView.payError(payWxBean.getErr());
                        }
                    }else if (pay_type == 1){
                        PayAliBean payAliBean =JSONObject.parseObject(response, PayAliBean.class);
                        if (payAliBean.getCode() == 1){
                            storeOrderDetailView.createOrderForAliSuccess(payAliBean.getData());
                        }else {
                            // The server's err text goes to payError, the same callback used for
                            // request failures.
                            storeOrderDetailView.payError(payAliBean.getErr());
                        }
                    }
                })
                .error((i,e)->storeOrderDetailView.payError("支付生成订单失败:"+e+i))
                .failure(()->storeOrderDetailView.payError("支付生成订单失败"))
                .build()
                .post();

    }

    /**
     * 余额支付
     */
    @Override
    public void queryPayConfig(int pay_type, StoreOrderDetailBean.DataBean orderBean, String password) {
        // The same guard as the two-argument overload applies: without order data, no payment
        // request is sent.
        if (orderBean == null){
            storeOrderDetailView.queryPayConfigError("订单信息未获取");
            return;
        }
        RestClient.builder()
                .url("store/payForOrder")
                .params("order_id",orderBean.getId())
                .params("AuthCode","AuthCode")
                .params("pay_password",password)
                .params("pay_type",pay_type)
                .success((response)->{
                    Log.e("TAG","支付信息"+response);
                    // The response is parsed as JbPayBean whatever pay_type was passed; code 1
                    // means the order is paid, and no data goes to the view.
                    JbPayBean jbPayBean = JSONObject.parseObject(response, JbPayBean.class);
                    if (jbPayBean.getCode() == 1){
                        storeOrderDetailView.jbPaySuccess();
                    }else {
                        storeOrderDetailView.payError(jbPayBean.getErr());
                    }
                })
                .error((i,e)->storeOrderDetailView.payError("支付生成订单失败:"+e+i))
                .failure(()->storeOrderDetailView.payError("支付生成订单失败"))
                .build()
                .post();

    }
}
