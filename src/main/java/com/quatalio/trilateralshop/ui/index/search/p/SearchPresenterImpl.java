/*
 * Turns search requests into HTTP GET calls and reports each outcome back to the SearchView given
 * at construction. querySearchList builds query parameters, parses the JSON reply into a StoreBean
 * and treats any code other than 1 as an error. queryHotData instead relies on a Gson-typed
 * callback that delivers an already parsed HotKeyWordsBean.
 */
package com.quatalio.trilateralshop.ui.index.search.p;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.HotKeyWordsBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.index.search.v.SearchView;

import java.util.WeakHashMap;

import okhttp3.Call;

public class SearchPresenterImpl implements SearchPresenter {
    private SearchView searchView;

    public SearchPresenterImpl(SearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void querySearchList(String sortType, String cateId, String goodsName, int page) {
        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("sort_type", sortType);
        // Optional filters are added only when non-empty, so a null or blank cateId or goodsName
        // is left out of the query rather than sent as an empty value.
        if (!TextUtils.isEmpty(cateId)) {
            map.put("cate_id", cateId);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            map.put("keywords", goodsName);
        }
        map.put("page", page);
        map.put("limit", "10");
        Log.e("TAG", "测试："+map.toString());
        RestClient.builder()
                .url("https://api.shop.example/Page/store/list")
                .params(map)
                .success(response -> {
                    StoreBean storeBean = JSONObject.parseObject(response, StoreBean.class);
                    // Only a code of 1 counts as success; a reply that parses but carries any
                    // other code still goes to queryError.
                    if (storeBean.getCode() == 1) {
                        searchView.querySuccess(storeBean);
                    } else {
                        searchView.queryError();
                    }
                })
                .error((code, msg) -> searchView.queryError())
                .failure(() -> searchView.queryError())
                .build()
                .get();
    }

    @Override
    public void queryHotData() {
        OkHttpUtils.get().url("https://api.shop.example/Page/getCateHotKeywords").build().execute(new GsonCallBack<HotKeyWordsBean>(){

            @Override
            public void onError(Call call, Exception e, int id) {
                searchView.queryHotError();
            }

            @Override
            public void onResponse(HotKeyWordsBean response, int id) {
                searchView.queryHotSuccess(response);
            }

            @Override
            public void onAfter(int id) {
                super.onAfter(id);
                searchView.afterQueryHotData();
            }
        });
    }
}
