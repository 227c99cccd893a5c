/*
 * Turns search requests from the view into HTTP GET calls and reports parsed results back to the
 * GoodSearchView given at construction. Each method builds its request, sends it through
 * RestClient and, on a response whose code is 1, passes the data on; other codes, errors and
 * failures go to the matching error callback. The exception is the hot-search call, which reports
 * nothing on any kind of failure. The view reference is held for the presenter's lifetime, and
 * requests may overlap.
 */
package com.quatalio.trilateralshop.ui.quatalio.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.GoodHotBean;
import com.quatalio.trilateralshop.bean.GoodsSearchKeywordBean;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.quatalio.v.GoodSearchView;

import java.util.WeakHashMap;

public class GoodSearchPresenterImpl implements GoodSearchPresenter {
    private GoodSearchView goodSearchView;

    public GoodSearchPresenterImpl(GoodSearchView goodSearchView) {
        this.goodSearchView = goodSearchView;
    }

    @Override
    public void queryGoodHot() {
        // Failure and error handlers are empty, so if this request fails the view gets no callback
        // at all.
        RestClient.builder()
                .url("Shopping/GoodsHotSearch")
                .success(response -> {
                    GoodHotBean goodHotBean = JSONObject.parseObject(response, GoodHotBean.class);
                    // Any code other than 1 is dropped silently here, unlike the other queries,
                    // which report getErr.
                    if (goodHotBean.getCode() == 1) {//成功
                        goodSearchView.querySuccess(goodHotBean.getData());
                    }
                })
                .failure(() ->{
                })
                .error((code, msg) -> {
                })
                .build()
                .get();
    }

    @Override
    public void queryGoods(int page, int sort, String search, String minPrice, String maxPrice) {
        WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        JSONObject jsonObjectInfo = new JSONObject();
        // sort is always sent; the other filters are added only when given, so absent keys leave
        // the request without that filter.
        jsonObjectInfo.put("sort", sort);
        if (!TextUtils.isEmpty(search))
            jsonObjectInfo.put("search", search);//搜索标题关键词

        // minPrice and maxPrice must not be null, and a non-empty value must parse as a float or
        // parseFloat throws; for example "12.5" is sent as the number 12.5 and "" omits the key.
        if (!minPrice.equals("")) {
            jsonObjectInfo.put("min_price", Float.parseFloat(minPrice));//价格搜索,最小值
        }
        if (!maxPrice.equals("")) {
            jsonObjectInfo.put("max_price", Float.parseFloat(maxPrice));//价格搜索,最大值
        }
        // The filters travel as one JSON string under info, while page and a fixed page size of 10
        // are separate parameters.
        params.put("info", jsonObjectInfo.toString());
        params.put("page", page);
        params.put("size", 10);
        RestClient.builder()
                .url("https://api.shop.example/Shopping/Goods")
                .params(params)
                .success(response -> {
                    ProductCategoryItemBean categoryItemBeans = JSONObject.parseObject(response, ProductCategoryItemBean.class);
                    if (categoryItemBeans.getCode() == 1) {//成功
                        goodSearchView.queryDataSuccess(categoryItemBeans.getData().getData());
                    } else {//有异常
                        goodSearchView.queryDataError(categoryItemBeans.getErr());
                    }
                })
                .error((code, msg) -> {
                    // The message and code are joined with no separator, so msg "Not Found" with
                    // code 404 reaches the view as "Not Found404".
                    goodSearchView.queryDataError(msg + code);
                })
                .failure(() -> {
                    goodSearchView.queryDataError("商品查询错误");
                })
                .build()
                .get();
    }

    @Override
    public void queryByKeyword(String keyword) {
        JSONObject jsonObjectInfo = new JSONObject();
        jsonObjectInfo.put("search", keyword);
        // The keyword and both tag strings are packed into the info JSON, so the whole query is
        // sent as a single info parameter.
        jsonObjectInfo.put("left_tag", "<font color='#fabe00'>");
        jsonObjectInfo.put("right_tag", "</font>");
        RestClient.builder()
                .url("Shopping/Keyword")
                .params("info", jsonObjectInfo.toString())
                .success(response -> {
                    GoodsSearchKeywordBean categoryItemBeans = JSONObject.parseObject(response, GoodsSearchKeywordBean.class);
                    if (categoryItemBeans.getCode() == 1) {//成功
                        // Only the keyword list inside data is forwarded; the rest of the parsed
                        // response is discarded.
                        goodSearchView.queryKeywordSuccess(categoryItemBeans.getData().getKeyword());
                    } else {//有异常
                        goodSearchView.queryKeywordError(categoryItemBeans.getErr());
                    }
                })
                .failure(() -> {
                    goodSearchView.queryKeywordError("查询关键字错误");
                })
                .error((code, msg) -> {
                    goodSearchView.queryKeywordError(msg + code);
                })
                .build()
                .get();
    }
}
