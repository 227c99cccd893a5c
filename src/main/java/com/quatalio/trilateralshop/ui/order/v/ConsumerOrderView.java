/*
 * Callbacks for loading an order list, and for confirming receipt of the order at a given list
 * position.
 */
package com.quatalio.trilateralshop.ui.order.v;

import com.quatalio.trilateralshop.bean.ConsumerOrderBean;

import java.util.List;

public interface ConsumerOrderView {
    void querySuccess(List<ConsumerOrderBean.DataBean> datas);
    void queryError(String msg);

    void receivingSuccess(int position);
}
