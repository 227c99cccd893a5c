/*
 * Receives one BusinessEntryBean.DataBean on success, or an error message.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

import com.quatalio.trilateralshop.bean.BusinessEntryBean;

public interface BusinessEntryView {

    void queryBusinessSuccess(BusinessEntryBean.DataBean dataBean);

    void queryError(String err);


}
