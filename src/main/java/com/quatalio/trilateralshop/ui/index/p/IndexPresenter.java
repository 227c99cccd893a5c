/*
 * Declares the home screen's requests: page data, a paged store list, weather, a store lookup for
 * payment from two scan formats, and downloading an update package.
 */
package com.quatalio.trilateralshop.ui.index.p;

import android.content.Context;

import com.quatalio.trilateralshop.base.ZxingBean;
import com.quatalio.trilateralshop.bean.Base64Bean;
import com.quatalio.trilateralshop.view.DownloadProDialog;

public interface IndexPresenter {

    void queryIndex1();

    void queryStoreList(int distance);

    void queryWeather();

    void queryStoreMsg(ZxingBean bean, Context context);

    void queryStoreMsg(Base64Bean bean, Context context);

    void updateApk(String url, DownloadProDialog dialog);
}
