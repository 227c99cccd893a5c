/*
 * Fetches pages of consumption orders and confirms receipt of delivery orders for a
 * ConsumerOrderView. queryList builds query parameters from its filter arguments and hands the
 * data of a code-1 response to querySuccess. receivingGoods posts the confirmation and, on
 * success, tells the view which row to update. Its errors are shown as toasts instead of going
 * through the view.
 */
package com.quatalio.trilateralshop.ui.order.p;

import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ConsumerOrderBean;
import com.quatalio.trilateralshop.bean.ReceivingGoodBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.order.v.ConsumerOrderView;

import java.util.WeakHashMap;

public class ConsumerOrderPresenterImpl implements ConsumerOrderPresenter {

    private ConsumerOrderView consumerOrderView;
    public ConsumerOrderPresenterImpl(ConsumerOrderView consumerOrderView) {
        this.consumerOrderView = consumerOrderView;
    }

    @Override
    public void queryList(int page, int type, Integer status, Integer hexiao_status) {
        WeakHashMap<String, Object> params = new WeakHashMap<>();
        params.put("page",page);
        params.put("type",type);
        // Page size is fixed at 10 items.
        params.put("limit",10);
        // A status of 0 is sent under the status key, and any other value under waimai_status.
        // Example: page 1, type 2 and status 3 send page=1, type=2, limit=10 and waimai_status=3.
        if (status != null){
            if (status == 0){
                params.put("status", status);
            }else{
                params.put("waimai_status", status);
            }

        }
        if (hexiao_status != null){
            // A hexiao_status of 0 also writes the status key, replacing a status set just above;
            // other values go out as hexiao_status.
            if (hexiao_status == 0){
                params.put("status", hexiao_status);
            }else{
                params.put("hexiao_status", hexiao_status);
            }


        }
        Log.e("TAG", "内容："+ JSONObject.toJSONString(params));
        RestClient.builder()
                .url("store/orderListV2")
                .params(params)
                .success(json -> {
                    ConsumerOrderBean bean = JSONObject.parseObject(json, ConsumerOrderBean.class);
                    if (bean.getCode() == 1) {
                        consumerOrderView.querySuccess(bean.getData());
                    } else {
                        consumerOrderView.queryError(bean.getErr());
                    }
                })
                .error((code, msg) -> consumerOrderView.queryError(msg+code))
                .failure(() -> consumerOrderView.queryError("查询消费订单列表错误"))
                .build()
                .get();
    }

    @Override
    public void receivingGoods(int order_id, int position) {
        RestClient.builder()
                .url("store/waiMaiConfirmOfReceipt")
                .params("order_id",order_id)
                .success(json -> {
                    ReceivingGoodBean bean = JSONObject.parseObject(json, ReceivingGoodBean.class);
                    if (bean.getCode() == 1) {
                        // The position is only passed back so the view can update that row; it is
                        // not sent to the server.
                        consumerOrderView.receivingSuccess(position);
                    } else {
                        // Errors here use the application Context from Latte, so they do not
                        // depend on the view.
                        Toast.makeText(Latte.getApplicationContext(), bean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> Toast.makeText(Latte.getApplicationContext(), msg+code, Toast.LENGTH_SHORT).show())
                .failure(() -> Toast.makeText(Latte.getApplicationContext(), "确认收货失败", Toast.LENGTH_SHORT).show())
                .build()
                .post();
    }
}
