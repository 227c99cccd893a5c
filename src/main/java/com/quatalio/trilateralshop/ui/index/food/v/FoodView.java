/*
 * Callbacks the food page implements so FoodPresenterImpl can deliver top data and store-list
 * results, plus a separate end signal for the top-data request.
 */
package com.quatalio.trilateralshop.ui.index.food.v;

import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;

import java.util.List;

/**
 * 功能：美食详情页面UI层抽象viewLayer顶层接口
 */
public interface FoodView {
    void queryTopDataError();
    void queryTopDataSuccess(MerchantsTypeBean.DataEntity dataEntity);
    void queryTopDataAfter();
    void queryStoreListError(String err);
    void queryStoreListSuccess(List<StoreBean.DataEntity.ListEntity> list);
}
