/*
 * Loads the page's main data and goods for one group, passing the results to the QuataLioView
 * given at construction. queryQuataLioData uses OkHttpUtils with a Gson callback and always ends
 * by calling queryAfter, so the view can stop its loading state. loadGood uses RestClient, checks
 * the response code and reports either the goods list or an error message. The two calls are
 * independent and may be issued in any order.
 */
package com.quatalio.trilateralshop.ui.quatalio.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.CommonGoodInfoBean;
import com.quatalio.trilateralshop.bean.Index3Bean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.quatalio.v.QuataLioView;

import java.util.WeakHashMap;

import okhttp3.Call;

public class QuataLioPresenterImpl implements QuataLioPresenter {
    private QuataLioView quataLioView;

    public QuataLioPresenterImpl(QuataLioView quataLioView) {
        this.quataLioView = quataLioView;
    }

    @Override
    public void queryQuataLioData() {
        OkHttpUtils.get()
                .url("https://api.shop.example/Page/index3")
                .cacheMode(1)
                .build()
                .execute(new GsonCallBack<Index3Bean>() {
                    // Errors are not forwarded, so when this call fails the view only hears from
                    // it through queryAfter.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(Index3Bean indexResponseBean, int id) {
                        quataLioView.querySuccess(indexResponseBean.getData());
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        quataLioView.queryAfter();
                    }
                });
    }

    @Override
    public void loadGood(int groupId, int page) {
        WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        JSONObject jsonObjectInfo = new JSONObject();
        jsonObjectInfo.put("group_id", groupId);
        // Every request sends a fixed price of 300 along with the group id; callers cannot change
        // it.
        jsonObjectInfo.put("price", 300);
        params.put("info", jsonObjectInfo.toString());
        // page comes from the caller and size is fixed at 10, so page 2 asks for the next ten
        // goods.
        params.put("page", page);
        params.put("size", 10);
        RestClient.builder()
                .url("https://api.shop.example/Shopping/Goods")
                .params(params)
                .success(response -> {
                    CommonGoodInfoBean categoryItemBeans = JSONObject.parseObject(response, CommonGoodInfoBean.class);
                    if (categoryItemBeans.getCode() == 1) {//成功
                        // Only the inner goods list is passed on; code 1 marks success and any
                        // other code reports getErr.
                        quataLioView.queryGoodsByIdSuccess(categoryItemBeans.getData().getData());
                    } else {//有异常
                        quataLioView.queryGoodsError(categoryItemBeans.getErr());
                    }
                })
                .failure(() -> {
                    quataLioView.queryGoodsError("查询商品错误");
                })
                .error((code, msg) -> {
                    quataLioView.queryGoodsError(msg + code);
                })
                .build()
                .get();
    }
}
