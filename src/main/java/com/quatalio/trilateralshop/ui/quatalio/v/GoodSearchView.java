/*
 * Callback contract for a goods search screen: a success/error pair for goods list results,
 * another pair for keyword results, and a success callback carrying plain strings.
 */
package com.quatalio.trilateralshop.ui.quatalio.v;

import com.quatalio.trilateralshop.bean.GoodsSearchKeywordBean;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;

import java.util.List;

public interface GoodSearchView {
    void queryDataSuccess(List<ProductCategoryItemBean.DataEntityX.DataEntity> goodsInfo);
    void queryDataError(String error);
    void querySuccess(List<String> strings);
    void queryKeywordSuccess(List<GoodsSearchKeywordBean.DataBean.KeywordBean> goodsInfo);
    void queryKeywordError(String error);

}
