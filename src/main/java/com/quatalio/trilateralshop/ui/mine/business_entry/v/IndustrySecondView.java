/*
 * Receives the data list from IndustrySecondPresenterImpl, or a combined error string.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

import com.quatalio.trilateralshop.bean.IndustrySecondBean;

import java.util.List;

public interface IndustrySecondView {

    void querySuccess(List<IndustrySecondBean.DataBean> list);

    void queryError(String err);
}
