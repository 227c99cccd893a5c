/*
 * Sends each confirm-order request and relays the parsed outcome to ConfirmOrderView. Most calls
 * go through the RestClient builder and parse the response text with fastjson into a bean. A code
 * of 1 counts as success, and any other code sends the bean's err text to the matching error
 * callback. Network error and failure callbacks pass their own messages. shopOrderPay instead uses
 * OkHttpUtils with a GsonCallBack that delivers an already-parsed PayOrderBean. The view given at
 * construction is the only receiver of results.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.CommitOrderBean;
import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.PayOrderBean;
import com.quatalio.trilateralshop.bean.PaySuccessOrderBean;
import com.quatalio.trilateralshop.bean.UserInfoBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.v.ConfirmOrderView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class ConfirmOrderPresenterImpl implements ConfirmOrderPresenter {
    /**
     * Every success and error outcome below ends in a call on this view, except the toast in
     * queryOrderById.
     */
    private ConfirmOrderView confirmOrderView;
    private BaseActivity activity;

    public ConfirmOrderPresenterImpl(ConfirmOrderView confirmOrderView, BaseActivity activity) {
        this.confirmOrderView = confirmOrderView;
        this.activity = activity;
    }

    @Override
    public void createOrder(WeakHashMap<String, Object> params, String url) {
        RestClient.builder()
                .url(url)
                .params(params)
                .success(response -> {
                    CommitOrderBean commitOrderBean = JSONObject.parseObject(response, CommitOrderBean.class);
                    // Success passes the new order id and amount to the view, which needs both
                    // before it can start payment.
                    if (commitOrderBean.getCode() == 1) {
                        confirmOrderView.createOrderSuccess(
                                commitOrderBean.getData().getOrderId(),
                                commitOrderBean.getData().getMoney());
                    } else {
                        confirmOrderView.createOrderError(commitOrderBean.getErr());
                    }
                })
                .failure(() -> confirmOrderView.createOrderError("提交订单错误"))
                .error((code, msg) -> confirmOrderView.createOrderError(msg + code))
                .build()
                .post();
    }

    @Override
    public void createOrder(WeakHashMap<String, Object> params, String url, String returnDiscount) {
        // The key is written into the caller's own map. If that map is later reused for the
        // two-argument createOrder, returnDiscount goes along with it.
        params.put("returnDiscount", returnDiscount);
        RestClient.builder()
                .url(url)
                .params(params)
                .success(response -> {
                    CommitOrderBean commitOrderBean = JSONObject.parseObject(response, CommitOrderBean.class);
                    if (commitOrderBean.getCode() == 1) {
                        // This overload reports only the discounts from the response, not an order
                        // id or amount, so it serves as a price preview.
                        confirmOrderView.queryDiscountSuccess(commitOrderBean.getData().getDiscounts());
                    } else {
                        confirmOrderView.queryDiscountError(commitOrderBean.getErr());
                    }
                })
                .failure(() -> confirmOrderView.queryDiscountError("计算满减错误"))
                .error((code, msg) -> confirmOrderView.queryDiscountError(msg + code))
                .build()
                .post();
    }

    @Override
    public void shopOrderPay(String payPassword, String orderId) {
        Map<String, String> params = new HashMap<>();
        // The server field is named paypassword, and here it carries the user's balance-payment
        // password.
        params.put("paypassword", payPassword);
        params.put("orderId", orderId);
        // OkHttpUtils is used instead of RestClient, and onError receives the raw exception rather
        // than a code and message.
        OkHttpUtils
                .post()
                .url("https://api.shop.example/ShoppingAuth/OrderPay")
                .params(params)
                .build()
                .execute(new GsonCallBack<PayOrderBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // getMessage can be null for some exceptions, in which case payError
                        // receives null.
                        confirmOrderView.payError(e.getMessage());

                    }

                    @Override
                    public void onResponse(PayOrderBean response, int id) {
                        if (response.getCode() == 1) {
                            confirmOrderView.paySuccess();
                        } else {
                            confirmOrderView.payError(response.getErr());
                        }
                    }
                });
    }

    @Override
    public void queryUserInfo() {
        // This is a GET with no parameters, and only an error callback is registered; no failure
        // callback is set.
        RestClient.builder()
                .url("https://api.shop.example/Auth/UserInfo")
                .success(response -> {
                    UserInfoBean userInfoBean = JSONObject.parseObject(response, UserInfoBean.class);
                    if (userInfoBean.getCode() == 1) {//获取到个人信息
                        // The value is turned into a string with + "" so the check works whatever
                        // type the getter returns. The user counts as non-VIP only when both
                        // super_vip and vip are "0"; for example, super_vip 0 with vip 1 stores
                        // true.
                        if ("0".equals(userInfoBean.getData().getSuper_vip() + "")
                                && "0".equals(userInfoBean.getData().getVip() + "")) {
                            LattePreference.setAppFlag("isVip", false);
                        } else {
                            LattePreference.setAppFlag("isVip", true);
                        }
                        // The flag just written is read back from preferences, so the view gets
                        // the same value that other screens will read.
                        confirmOrderView.queryUserInfoSuccess(LattePreference.getAppFlag("isVip"));
                    } else {
                        confirmOrderView.queryUserInfoError(userInfoBean.getErr());
                    }
                })
                .error((code, msg) -> confirmOrderView.queryUserInfoError("查询用户是否为VIP错误"))
                .build()
                .get();
    }


    @Override
    public void queryPayList(String orderId) {
        RestClient.builder()
                .url("ShoppingAuth/AorderGoods")
                .params("orderId", orderId)
                .success(response -> {
                    PaySuccessOrderBean paySuccessOrderBean = JSONObject.parseObject(response, PaySuccessOrderBean.class);
                    if (paySuccessOrderBean.getCode() == 1) {
                        confirmOrderView.getPayOrderSuccess(paySuccessOrderBean.getData());
                    } else {
                        confirmOrderView.getPayOrderError(paySuccessOrderBean.getErr());
                    }
                })
                .error((code, msg) -> confirmOrderView.getPayOrderError(msg + code))
                .failure(() -> confirmOrderView.getPayOrderError("获取订单详情错误"))
                .build()
                .get();
    }

    @Override
    public void queryOrderById(String orderId, float money) {
        RestClient.builder()
                .url("ShoppingAuth/AorderGoods")
                .params("orderId", orderId)
                .success(response -> {
                    PaySuccessOrderBean paySuccessOrderBean = JSONObject.parseObject(response, PaySuccessOrderBean.class);
                    if (paySuccessOrderBean.getCode() == 1) {
                        confirmOrderView.queryOrderByIdSuccess(paySuccessOrderBean.getData(), money);
                    } else {
                        // A non-1 code is shown only as a toast from the application context, with
                        // no view callback. Network errors still go to getPayOrderError.
                        Toast.makeText(Latte.getApplicationContext(),
                                paySuccessOrderBean.getErr(),
                                Toast.LENGTH_SHORT)
                                .show();
                    }
                })
                .error((code, msg) -> confirmOrderView.getPayOrderError(msg + code))
                .failure(() -> confirmOrderView.getPayOrderError("获取订单详情错误"))
                .build()
                .get();
    }

    @Override
    public void shopOrderMoneyPay(String type, String orderId) {

        WeakHashMap<String, Object> orderInfo = new WeakHashMap<>();
        // This call reuses the paypassword field to send the payment type, on the same endpoint as
        // shopOrderPay.
        orderInfo.put("paypassword", type);
        orderInfo.put("orderId", orderId);
        RestClient.builder()
                .url("https://api.shop.example/ShoppingAuth/OrderPay")
                .params(orderInfo)
                .success(response -> {
                    // The type picks how the response is parsed: "1" gives an Ali bean for
                    // createOrderForAliSuccess, and "0" gives a Wx bean for
                    // createOrderForWxSuccess. Any other value, for example "2", is treated as a
                    // balance payment ending in paySuccess. A null type throws here inside the
                    // success callback.
                    if (type.equals("1")) {
                        OrderPayAliBean orderPayAliBean = JSONObject.parseObject(response, OrderPayAliBean.class);
                        if (orderPayAliBean.getCode() == 1) {
                            confirmOrderView.createOrderForAliSuccess(orderPayAliBean.getData());
                        } else confirmOrderView.payError(orderPayAliBean.getErr());
                    } else if (type.equals("0")) {
                        OrderPayWxBean orderPayWxBean = JSONObject.parseObject(response, OrderPayWxBean.class);
                        if (orderPayWxBean.getCode() == 1) confirmOrderView.createOrderForWxSuccess(orderPayWxBean.getData());
                        else confirmOrderView.payError(orderPayWxBean.getErr());
                    } else {//余额
                        PayOrderBean payOrderBean = JSONObject.parseObject(response, PayOrderBean.class);
                        if (payOrderBean.getCode() == 1) confirmOrderView.paySuccess();
                        else confirmOrderView.payError(payOrderBean.getErr());

                    }
                })
                .error((code, msg) -> confirmOrderView.payError(msg + code))
                .failure(() -> confirmOrderView.payError("支付错误"))
                .build()
                .post();
    }
}
