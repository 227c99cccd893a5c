/*
 * Callbacks reporting index-screen results: index data with success, error and completion,
 * recommended goods, weather with only a success callback, and a version check delivering the
 * Android entry or an error message.
 */
package com.quatalio.trilateralshop.ui.index.v;

import com.quatalio.trilateralshop.bean.CheckVersionBean;
import com.quatalio.trilateralshop.bean.PageIndex1Bean;
import com.quatalio.trilateralshop.bean.RecommendGoodBean;
import com.quatalio.trilateralshop.bean.WeatherBean;

public interface IndexView {
    void queryIndexDataSuccess(PageIndex1Bean.DataEntityXXXXXXX dataEntity);

    void queryIndexDataError();

    void queryIndexDataAfter();

    void queryStoreListSuccess(RecommendGoodBean.DataEntity dataEntity);

    void queryStoreListError();

    void queryWeatherSuccess(WeatherBean.DataEntity data);

    void checkVersionSuccess(CheckVersionBean.DataBean.AndroidBean android);

    void checkVersionError(String msg);

}
