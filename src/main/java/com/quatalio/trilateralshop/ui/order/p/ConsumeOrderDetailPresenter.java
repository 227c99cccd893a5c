/*
 * Contract for loading the details of one consumption order by its id.
 */
package com.quatalio.trilateralshop.ui.order.p;

public interface ConsumeOrderDetailPresenter {
    void queryOrderDetail(String orderId);
}
