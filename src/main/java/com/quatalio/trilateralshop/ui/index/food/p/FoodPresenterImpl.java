/*
 * Fetches food-page data and reports results to the FoodView it was built with. queryDataByCateID
 * sends a GET for one category's top data and, from onAfter, signals queryTopDataAfter separately
 * from success or error. queryStoreList requests one page of ten stores and routes each outcome to
 * queryStoreListSuccess or queryStoreListError. Both calls are asynchronous and share only the
 * view reference.
 */
package com.quatalio.trilateralshop.ui.index.food.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.builder.GetBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.index.food.v.FoodView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

/**
 * 功能：美食Presenter层实现
 */
public class FoodPresenterImpl implements FoodPresenter {
    /**
     * The view is held strongly for the life of the presenter, so callbacks that arrive later
     * still call into it.
     */
    private FoodView foodView;

    public FoodPresenterImpl(FoodView foodView) {
        this.foodView = foodView;
    }

    @Override
    public void queryDataByCateID(String category) {
        Map<String, String> params = new HashMap<>();
        params.put("cate_id", category);
        params.put("hot_limit", "5");
        ((GetBuilder) OkHttpUtils.get()
                .url("https://api.shop.example/Page/getDataByCateID"))
                .params(params)
                .build()
                .execute(new GsonCallBack<MerchantsTypeBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        foodView.queryTopDataError();
                    }

                    @Override
                    public void onResponse(MerchantsTypeBean merchantsTypeBean, int id) {
                        // Any code other than 1 counts as failure, even when data is present.
                        if (merchantsTypeBean.getCode() == 1) {
                            foodView.queryTopDataSuccess(merchantsTypeBean.getData());
                        } else {
                            foodView.queryTopDataError();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        // This runs after the base onAfter, so the view learns the request has
                        // ended apart from the success or error callbacks.
                        foodView.queryTopDataAfter();
                    }
                });
    }

    @Override
    public void queryStoreList(int page, String category, int sortType) {
        //商家列表
        WeakHashMap<String, Object> merchantsParams = new WeakHashMap();
        merchantsParams.put("sort_type", String.valueOf(sortType));
        merchantsParams.put("cate_id", category);
        // Page and limit are sent as strings; the page number passes through unchanged with a
        // fixed limit of 10.
        merchantsParams.put("page", page + "");
        merchantsParams.put("limit", "10");
        RestClient.builder().url("https://api.shop.example/Page/store/list")
                .params(merchantsParams)
                .success(response -> {
                    StoreBean merchantsBean = JSONObject.parseObject(response, StoreBean.class);
                    // A code of 1 with a null list still counts as an error, and getErr supplies
                    // the message.
                    if (merchantsBean.getCode() == 1 && merchantsBean.getData().getList() != null) {
                        foodView.queryStoreListSuccess(merchantsBean.getData().getList());
                    } else {
                        foodView.queryStoreListError(merchantsBean.getErr());
                    }
                })
                .error((code, msg) -> foodView.queryStoreListError(msg + code))
                .failure(() -> foodView.queryStoreListError("查询商户列表错误"))
                .build().get();
    }
}
