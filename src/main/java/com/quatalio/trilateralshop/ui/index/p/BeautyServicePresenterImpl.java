/*
 * Runs the category page request and the store list request, and hands each outcome to the
 * BeautyServiceView passed in at construction. The two requests use different HTTP helpers.
 * Category data goes through OkHttpUtils with a typed Gson callback, while the store list goes
 * through RestClient and parses the raw JSON with fastjson. In both, a response code of 1 is the
 * only success case, and any other code goes to the view's error method.
 */
package com.quatalio.trilateralshop.ui.index.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.index.v.BeautyServiceView;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

public class BeautyServicePresenterImpl implements BeautyServicePresenter {

    /**
     * Held for the presenter's lifetime; every callback below reports through it.
     */
    private BeautyServiceView beautyServiceView;

    public BeautyServicePresenterImpl(BeautyServiceView beautyServiceView) {
        this.beautyServiceView = beautyServiceView;
    }

    @Override
    public void queryDataByCateId(String cateId) {
        // hot_limit is sent as the fixed value 5 alongside the category id.
        Map<String,String> params=new HashMap<>();
        params.put("cate_id",cateId);
        params.put("hot_limit","5");

        OkHttpUtils.get().url("https://api.shop.example/Page/getDataByCateID")
                .params(params)
                .build()
                .execute(new GsonCallBack<MerchantsTypeBean>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        beautyServiceView.queryDataError();
                    }

                    @Override
                    public void onResponse(MerchantsTypeBean response, int id) {
                        // Only code 1 counts as success, so a reply that arrives with any other
                        // code still ends in queryDataError.
                        if(response.getCode()==1){
                            beautyServiceView.queryDataSuccess(response.getData());
                        }else{
                            beautyServiceView.queryDataError();
                        }
                    }

                    @Override
                    public void onAfter(int id) {
                        // Runs the base handler first, then tells the view the request has
                        // finished, apart from the success or error call.
                        super.onAfter(id);
                        beautyServiceView.queryDataAfter();
                    }
                });
    }

    @Override
    public void queryStoreList(int distance, String cateId, int type) {

        // The page number comes from the distance argument, and each page asks for 10 stores.
        WeakHashMap<String, String> params = new WeakHashMap<>();
        params.put("sort_type",String.valueOf(type));
        params.put("cate_id",cateId);
        params.put("page",""+distance);
        params.put("limit","10");

        RestClient.builder()
                .url("https://api.shop.example/Page/store/list")
                .params(params)
                .success(response -> {
                    StoreBean storeTypeBean = JSONObject.parseObject(response, StoreBean.class);
                    if (storeTypeBean.getCode() == 1) {
                        beautyServiceView.queryStoreListSuccess(storeTypeBean.getData().getList());
                    } else {
                        beautyServiceView.queryStoreListError(storeTypeBean.getErr());
                    }
                })
                .error((code, msg) -> {
                    // Message and code are joined with no separator, so msg timeout with code 500
                    // reaches the view as timeout500.
                    beautyServiceView.queryStoreListError(msg+code);
                })
                .failure(() -> {
                    beautyServiceView.queryStoreListError("查询列表失败");
                })
                .build().get();

    }
}
