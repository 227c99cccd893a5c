/*
 * Sends order actions for the order screens to the shop server and reports each outcome to the
 * OrderView given at construction. Payment and list queries go through RestClient, whose success
 * callback parses the raw response string with fastjson. Delivery reminders, receipt confirmation
 * and order removal go through OkHttpUtils with a GsonCallBack that hands back an already parsed
 * OrderRemindBean. Every handler treats a response code of 1 as success and otherwise forwards the
 * bean's err text. Most calls carry the list position through so the view can update that row.
 */
package com.quatalio.trilateralshop.ui.order.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.OrderRemindBean;
import com.quatalio.trilateralshop.bean.PayOrderBean;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.order.v.OrderView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class OrderPresenterImpl implements OrderPresenter {
    /**
     * Sole receiver of every result and error produced below; it is set once at construction and
     * never replaced.
     */
    private OrderView orderView;

    public OrderPresenterImpl(OrderView orderView) {
        this.orderView = orderView;
    }

    /**
     * Posts the payment request with paymentMethod sent under the key paypassword, alongside
     * orderId. The same paymentMethod then decides how the reply is parsed: "1" as
     * OrderPayAliBean, "0" as OrderPayWxBean, and any other value as a PayOrderBean for the wallet
     * path, whose success goes straight to paySuccess.
     */
    @Override
    public void shopOrderPay(String paymentMethod, String orderId, final int position) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("paypassword", paymentMethod);
        params.put("orderId", orderId);
        RestClient.builder()
                .url("https://api.shop.example/ShoppingAuth/OrderPay")
                .params(params)
                .success(response -> {
                    // The Ali and Wx branches pass the parsed data payload to the view together
                    // with position, while the wallet branch passes only position.
                    if (paymentMethod.equals("1")) {
                        //支付宝
                        final OrderPayAliBean payOrderBean = JSONObject.parseObject(response, OrderPayAliBean.class);
                        int code = payOrderBean.getCode();
                        if (code == 1) {
                            orderView.createOrderForAliSuccess(payOrderBean.getData(), position);
                        } else {
                            orderView.payError(payOrderBean.getErr());
                        }
                    } else if (paymentMethod.equals("0")) {//微信
                        final OrderPayWxBean orderPayWxBean = JSONObject.parseObject(response, OrderPayWxBean.class);
                        int code = orderPayWxBean.getCode();
                        if (code == 1) {
                            orderView.createOrderForWxSuccess(orderPayWxBean.getData(), position);
                        } else {
                            orderView.payError(orderPayWxBean.getErr());
                        }
                    } else {//钱包
                        final PayOrderBean payOrderBean = JSONObject.parseObject(response, PayOrderBean.class);
                        if (payOrderBean.getCode() == 1) {
                            orderView.paySuccess(position);
                        } else {
                            orderView.payError(payOrderBean.getErr());
                        }
                    }

                })
                .error((code, msg) -> orderView.payError(msg + code))
                .failure(() -> orderView.payError("支付错误"))
                .build()
                .post();
    }

    /**
     * Asks the server to remind delivery for the given child_orders value; the parsed
     * OrderRemindBean's code decides between remindSuccess(position) and remindError with its err
     * text.
     */
    @Override
    public void remindDelivery(String childOrders, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("child_orders", childOrders);
        OkHttpUtils.post()
                .url("https://api.shop.example/ShoppingAuth/WithdrawalDelivery")
                .params(map)
                .build()
                .execute(new GsonCallBack<OrderRemindBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(OrderRemindBean response, int id) {
                        int code = response.getCode();
                        if (code == 1) {
                            orderView.remindSuccess(position);
                        } else {
                            orderView.remindError(response.getErr());
                        }
                    }
                });

    }

    /**
     * Sends the pay password together with child_orders to confirm receipt. Success goes to
     * confirmSuccess(position); both a server err and a request exception's message go through
     * remindError, the same error callback the reminder uses.
     */
    @Override
    public void confirmReceive(String paypassword, String childOrders, final int position) {
        Map<String, String> map = new HashMap<>();
        map.put("paypassword", paypassword);
        map.put("child_orders", childOrders);
        OkHttpUtils.post()
                .url("https://api.shop.example/ShoppingAuth/confirmReceipt")
                .params(map)
                .build()
                .execute(new GsonCallBack<OrderRemindBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        orderView.remindError(e.getMessage());
                    }

                    @Override
                    public void onResponse(OrderRemindBean response, int id) {
                        int code = response.getCode();
                        if (code == 1) {
                            orderView.confirmSuccess(position);
                        } else {
                            orderView.remindError(response.getErr());
                        }
                    }
                });
    }

    /**
     * Removes the order by orderId; code 1 leads to rmOrderSuccess(position), and failures reuse
     * remindError like the other OkHttpUtils calls.
     */
    @Override
    public void rmOrder(final int position, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        OkHttpUtils.post()
                .url("https://api.shop.example/ShoppingAuth/rmOrder")
                .params(map)
                .build()
                .execute(new GsonCallBack<OrderRemindBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        orderView.remindError(e.getMessage());
                    }

                    @Override
                    public void onResponse(OrderRemindBean response, int id) {
                        int code = response.getCode();
                        if (code == 1) {
                            orderView.rmOrderSuccess(position);
                        } else {
                            orderView.remindError(response.getErr());
                        }
                    }
                });
    }

    /**
     * Fetches one page of orders of the given type with RestClient's get() and hands the parsed
     * ExchangeOrderEntity data to the view.
     */
    @Override
    public void queryList(int type, int page, Integer size) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("type", type);
        params.put("page", page);
        // A null size falls back to 10 records per page, so queryList(0, 1, null) requests page 1
        // with size 10.
        if (size != null) {
            params.put("size", size);
        } else {
            params.put("size", 10);//默认状态下是10条记录
        }
        RestClient.builder().
                url("https://api.shop.example/ShoppingAuth/Orders")
                .params(params)
                .success(response -> {
                    ExchangeOrderEntity exchangeOrderEntity = JSONObject.parseObject(response, ExchangeOrderEntity.class);
                    if (exchangeOrderEntity.getCode() == 1) {
                        // The view receives the caller's size argument rather than the value sent,
                        // so it sees null whenever the default of 10 was used.
                        orderView.queryListSuccess(exchangeOrderEntity.getData(), size);
                    } else {
                        orderView.queryListError(exchangeOrderEntity.getErr());
                    }
                })
                .failure(() -> orderView.queryListError("查询订单数据错误"))
                .error((code, msg) -> orderView.queryListError(msg + code))
                .build()
                .get();
    }
}
