/*
 * Callbacks for an order list screen. Loading the list reports the entries together with a total
 * count. Per-row actions such as reminding, removing, paying and confirming report back the list
 * position they apply to, so the screen can update that row. Creating a payment has separate
 * success callbacks for Ali and Wx data, each also carrying the row position, while payment
 * failures share one error callback.
 */
package com.quatalio.trilateralshop.ui.order.v;

import com.quatalio.trilateralshop.bean.OrderPayAliBean;
import com.quatalio.trilateralshop.bean.OrderPayWxBean;
import com.quatalio.trilateralshop.bean.PsdEvent;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;

import java.util.List;

public interface OrderView {
    void showPopEvent(PsdEvent event);

    void remindSuccess(int position);

    void remindError(String msg);

    void payError(String msg);

    void rmOrderSuccess(int position);

    void paySuccess(int position);

    void queryListSuccess(List<ExchangeOrderEntity.DataBean> entities, Integer totalCount);

    void queryListError(String msg);

    void createOrderForAliSuccess(OrderPayAliBean.DataBean data, int position);

    void createOrderForWxSuccess(OrderPayWxBean.DataBean data, int position);

    void confirmSuccess(int position);
}
