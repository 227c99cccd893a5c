/*
 * Callbacks that report a message upload and an exchange-reason query, each ending in success or
 * an error message.
 */
package com.quatalio.trilateralshop.ui.order.replacement.v;

import com.quatalio.trilateralshop.bean.ExchangeReasonBean;

public interface ExchangeView {
    void uploadMsgSuccess();
    void uploadMsgError(String msg);
    void queryReasonSuccess(ExchangeReasonBean.DataBean reasons);
    void queryReasonError(String msg);
}
