/*
 * Settings-screen presenter contract: version check, APK download into a progress dialog, Ali and
 * Wx config queries, and Ali binding.
 */
package com.quatalio.trilateralshop.ui.mine.setting.p;

import com.quatalio.trilateralshop.view.DownloadProDialog;

public interface SettingPresenter {
    void checkApkVersion();

    void updateApk(String url,DownloadProDialog downloadProDialog);

    void queryAliConfig();

    void queryWxConfig();

    void bindingAli(String code,int state);
}
