/*
 * Callback contract for a view receiving goods-by-id results or an error, an index data object,
 * and a queryAfter signal with no payload.
 */
package com.quatalio.trilateralshop.ui.quatalio.v;

import com.quatalio.trilateralshop.bean.CommonGoodInfoBean;
import com.quatalio.trilateralshop.bean.Index3Bean;

import java.util.List;

public interface QuataLioView {
    void queryGoodsByIdSuccess(List<CommonGoodInfoBean.DataEntityX.DataEntity> goodsInfo);
    void queryGoodsError(String error);
    void querySuccess(Index3Bean.DataEntityXXXXX data);
    void queryAfter();
}
