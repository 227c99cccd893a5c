/*
 * Callbacks for querying an exchange's progress and for cancelling it, each ending in success or
 * an error message.
 */
package com.quatalio.trilateralshop.ui.order.v;

import com.quatalio.trilateralshop.bean.ExchangeProgressBean;

public interface ExchangeProgressView {
    void queryExchangeSuccess(ExchangeProgressBean.DataBean data);
    void queryError(String msg);

    void cancelExchangeSuccess();
    void cancelExchangeError(String msg);
}
