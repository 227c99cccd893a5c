/*
 * Contract for a shop order list screen: paging by status, removing, confirming receipt, paying
 * and reminding delivery, with row positions passed along for updates.
 */
package com.quatalio.trilateralshop.ui.order.p;

public interface OrderPresenter {
    void queryList(int page,int status,Integer pay_status);
    void rmOrder(int order_id,String order_sn);
    void confirmReceive(String order_id,String time,int position);
    void shopOrderPay(String order_id,String payment_code,int position);
    void remindDelivery(String order_id, int position);
}
