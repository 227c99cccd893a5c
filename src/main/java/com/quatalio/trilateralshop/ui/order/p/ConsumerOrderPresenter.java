/*
 * Contract for paging the consumption order list and confirming receipt of a single order.
 */
package com.quatalio.trilateralshop.ui.order.p;

public interface ConsumerOrderPresenter {
    void queryList(int page, int type, Integer status, Integer hexiao_status);
    void receivingGoods(int order_id,int position);
}
