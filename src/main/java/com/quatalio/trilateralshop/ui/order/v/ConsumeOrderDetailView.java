/*
 * Callbacks for one order-detail query: the parsed detail bean on success, a message on failure.
 */
package com.quatalio.trilateralshop.ui.order.v;

import com.quatalio.trilateralshop.bean.ConsumeOrderDetailBean;

public interface ConsumeOrderDetailView {
    void querySuccess(ConsumeOrderDetailBean dataBean);

    void queryError(String msg);
}
