/*
 * Callback contract for a search result view: a goods list on success, or an error message.
 */
package com.quatalio.trilateralshop.ui.quatalio.v;

import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;

import java.util.List;

public interface SearchResultView {
    void queryDataSuccess(List<ProductCategoryItemBean.DataEntityX.DataEntity> goodsInfo);
    void queryDataError(String error);

}
