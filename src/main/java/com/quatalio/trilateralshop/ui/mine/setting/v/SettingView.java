/*
 * Callbacks a settings view receives: a version-check result or error message, and a queried
 * configuration string.
 */
package com.quatalio.trilateralshop.ui.mine.setting.v;

import com.quatalio.trilateralshop.bean.CheckVersionBean;

public interface SettingView {
    void  checkVersionSuccess(CheckVersionBean.DataBean.AndroidBean beanData);
    void  checkVersionError(String msg);

    void  queryAliConfigSuccess(String apk);

}
