/*
 * Callbacks for loading merchant-type data, with success, error and completion signals, and a
 * store list whose error carries a message string.
 */
package com.quatalio.trilateralshop.ui.index.v;

import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;

import java.util.List;

public interface BeautyServiceView {
    void queryDataSuccess(MerchantsTypeBean.DataEntity dataEntity);

    void queryDataError();

    void queryDataAfter();

    void queryStoreListSuccess(List<StoreBean.DataEntity.ListEntity> listEntities);

    void queryStoreListError(String msg);

}
