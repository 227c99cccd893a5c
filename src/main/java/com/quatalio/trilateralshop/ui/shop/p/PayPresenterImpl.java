/*
 * Creates store orders and checks their payment state over RestClient, and reports each outcome to
 * the PayView given to the constructor. createOrder checks the amount and store id, posts to
 * store/createOrderV2 and picks the response bean by pay_type: WeChat, Alipay or balance payment.
 * queryPayInfo sends a GET to Page/orderInfo and calls paySuccess only when the returned order
 * status is 1. In both methods, a response code other than 1 and a failed request go to payError.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.PayAliBean;
import com.quatalio.trilateralshop.bean.PayWxBean;
import com.quatalio.trilateralshop.bean.ShopPayOrderInfoBean;
import com.quatalio.trilateralshop.bean.YePayBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.shop.v.PayView;

import java.util.WeakHashMap;

public class PayPresenterImpl implements PayPresenter {
    private PayView payView;

    public PayPresenterImpl(PayView payView) {
        this.payView = payView;
    }

    /**
     * 生成订单
     * @param order_type 订单类型
     * @param order_money 必填订单金额
     * @param pay_type 必填支付类型，1支付宝，2微信，6余额支付
     * @param desc 订单备注
     * @param mEditText 必填商铺id
     * @param paypassword 选填余额支付密码
     */
    @Override
    public void createOrder(String order_type, String order_money, String pay_type, String desc, String mEditText, String paypassword) {
        // Only an exact empty string is rejected here; a null amount passes this check and goes
        // into the request.
        if ("".equals(order_money)){
            payView.payError("金额输入不能为空");
            return;
        }
        // The store id must not be null, but an empty id still passes.
        if (mEditText == null){
            payView.payError("店铺id为空");
            return;
        }
        Log.e("TAG","order_type:"+order_type);
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("type",order_type);
        params.put("money",order_money);
        params.put("pay_type",pay_type);
        params.put("store_id",mEditText);
        params.put("remarks",desc);
        // The password is added only when given, so the Alipay and WeChat orders leave it out and
        // a balance payment (pay_type "6") supplies it.
        if (paypassword != null){
            params.put("pay_password",paypassword);
        }
        RestClient.builder()
                .params(params)
                .url("store/createOrderV2")
                .success((response)->{
                    // pay_type picks the response bean: "2" parses PayWxBean, "1" parses
                    // PayAliBean and "6" parses YePayBean. In each case, code 1 means success.
                    if (pay_type.equals("2")){
                        PayWxBean payWxBean = JSONObject.parseObject(response, PayWxBean.class);
                        if (payWxBean.getCode() == 1){
                            payView.createOrderForWxSuccess(payWxBean.getData());
                        }else {
                            //生成订单错误，提示错误
                            payView.payError(payWxBean.getErr());
                        }
                    }else if (pay_type.equals("1")){
                        PayAliBean payAliBean = JSONObject.parseObject(response, PayAliBean.class);
                        if (payAliBean.getCode() == 1){
                            //提交支付宝
                            payView.createOrderForAliSuccess(payAliBean.getData());
                        }else {
                            //生成订单错误，提示错误
                            payView.payError(payAliBean.getErr());
                        }
                    }else {
                        if (pay_type.equals("6")){
                            Log.e("TAG","response::"+response);
                            YePayBean yePayBean = JSONObject.parseObject(response, YePayBean.class);
                            // For a balance payment, code 1 already means the payment is done, so
                            // the view gets only the new order id and no payment SDK payload.
                            if (yePayBean.getCode() == 1){
                                //余额支付成功
                                payView.payYeSuccess(yePayBean.getData().getOrder_id());
                            }else {
                                //生成订单错误，提示错误
                                payView.payError(yePayBean.getErr());
                            }
                        }else {
                            // Any other pay_type only shows a toast, and the view gets no
                            // callback.
                            Toast.makeText(Latte.getApplicationContext(),"支付异常",Toast.LENGTH_SHORT).show();

                        }
                    }
                })
                .failure(()->payView.payError("支付生成订单失败"))
                .error((i,e)->payView.payError(e))
                .build()
                .post();
    }

    //查询支付信息
    @Override
    public void queryPayInfo(String order_id) {
        // The order id comes from an earlier createOrder success, for example the id passed to
        // payYeSuccess or the id from a WeChat or Alipay payload.
        RestClient.builder()
                .url("Page/orderInfo")
                .params("id",order_id)
                .success(response->{
                    ShopPayOrderInfoBean payWxOrderInfoBean = JSONObject.parseObject(response, ShopPayOrderInfoBean.class);
                    if (payWxOrderInfoBean.getCode() == 1){
                        // Status 1 marks a paid order; with code 1 and any other status, the view
                        // gets no callback at all.
                        if (payWxOrderInfoBean.getData().getStatus() == 1){//订单已支付
                            //支付成功
                            payView.paySuccess(payWxOrderInfoBean);
                        }

                    }else {
                        // The server's err text goes to the view as it is.
                        payView.payError(payWxOrderInfoBean.getErr());
                    }
                })
                .error((i,e)->payView.payError(e+i))
                .failure(()->payView.payError("支付结果查询错误"))
                .build()
                .get();
    }
}
