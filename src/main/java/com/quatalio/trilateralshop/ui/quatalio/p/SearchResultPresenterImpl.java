/*
 * Builds one paged goods query from sort, keyword, id and price filters and reports the parsed
 * result or an error to the SearchResultView given at construction. Filters are packed into a JSON
 * string sent as info, with page and a page size of 10 beside it.
 */
package com.quatalio.trilateralshop.ui.quatalio.p;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.quatalio.v.SearchResultView;

import java.util.WeakHashMap;

public class SearchResultPresenterImpl implements SearchResultPresenter {
    private SearchResultView searchResultView;

    public SearchResultPresenterImpl(SearchResultView searchResultView) {
        this.searchResultView = searchResultView;
    }

    @Override
    public void queryGoods(int page, int type, String key, boolean isBrand, String id, String minPrice, String maxPrice) {
        WeakHashMap<String, Object> params = new WeakHashMap<String, Object>();
        JSONObject jsonObjectInfo = new JSONObject();
        jsonObjectInfo.put("sort", type);
        if (!TextUtils.isEmpty(key))
            jsonObjectInfo.put("search", key);//搜索标题关键词
        // A non-empty id is sent under exactly one key: brand_id when isBrand is true, otherwise
        // group_id. For example id "7" with isBrand false becomes group_id "7", kept as a string.
        if (!TextUtils.isEmpty(id)) {
            if (isBrand) {
                jsonObjectInfo.put("brand_id", id);//搜索品牌id
            } else {
                jsonObjectInfo.put("group_id", id);//搜索分组id
            }
        }

        // Both price strings must not be null; a non-empty one must parse as a float or parseFloat
        // throws before any request is sent.
        if (!minPrice.equals("")) {
            jsonObjectInfo.put("min_price", Float.parseFloat(minPrice));//价格搜索,最小值
        }
        if (!maxPrice.equals("")) {
            jsonObjectInfo.put("max_price", Float.parseFloat(maxPrice));//价格搜索,最大值
        }

        params.put("info", jsonObjectInfo.toString());
        params.put("page", page);
        params.put("size", 10);
        RestClient.builder()
                .url("https://api.shop.example/Shopping/Goods")
                .params(params)
                .success(response -> {
                    ProductCategoryItemBean categoryItemBeans = JSONObject.parseObject(response, ProductCategoryItemBean.class);
                    // Code 1 forwards the inner goods list; any other code passes the server's
                    // getErr text to queryDataError.
                    if (categoryItemBeans.getCode() == 1) {//成功
                        searchResultView.queryDataSuccess(categoryItemBeans.getData().getData());
                    } else {//有异常
                        searchResultView.queryDataError(categoryItemBeans.getErr());
                    }
                })
                .error((code, msg) -> {
                    // Message and code are joined with no separator, e.g. "timeout" and 408 become
                    // "timeout408".
                    searchResultView.queryDataError(msg + code);
                })
                .failure(() -> {
                    searchResultView.queryDataError("商品查询错误");
                })
                .build()
                .get();
    }
}
