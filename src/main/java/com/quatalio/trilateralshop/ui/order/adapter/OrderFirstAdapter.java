/*
 * Top level of a three-level nested order list. Each row is one order with a cancel/pay footer, a
 * total, and an inner list of sub-orders from OrderSecondAdapter, which in turn nests
 * OrderThirdAdapter for goods. Cancelling goes through the shared CustomDialog3 to
 * presenter.rmOrder, and paying hands a PsdEvent to OrderView. This row's position and the
 * consignee details are passed down, so deeper levels report against this order.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.OrderAddressBean;
import com.quatalio.trilateralshop.bean.PsdEvent;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.ui.order.p.OrderPresenter;
import com.quatalio.trilateralshop.ui.order.v.OrderView;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 第一套订单数据
 */

public class OrderFirstAdapter extends CommonAdapter<ExchangeOrderEntity.DataBean> {
    private OrderPresenter presenter;
    /**
     * Points only at the inner adapter built by the latest bind; each bind replaces it.
     */
    private OrderSecondAdapter adapter;
    /**
     * One dialog is shared by all rows. Each cancel tap resets its title and both callbacks before
     * showing it, so confirm uses the tapped row's position and order number.
     */
    private CustomDialog3 dialog ;
    private OrderView orderView;

    public OrderFirstAdapter(Context mContext, int mLayoutId, List<ExchangeOrderEntity.DataBean> mDatas, OrderPresenter presenter, CustomDialog3 dialog, OrderView orderView) {
        super(mContext, mLayoutId, mDatas);
        this.presenter = presenter;
        this.dialog = dialog;
        this.orderView = orderView;
    }


    @Override
    protected void convert(ViewHolder holder, ExchangeOrderEntity.DataBean bean, int position) {
        //底部
        if(bean.getBUTTONS() != null && bean.getBUTTONS().size() > 0){
            holder.getView(R.id.first_order_bottom).setVisibility(View.VISIBLE);
            holder.getView(R.id.first_cancel).setVisibility(View.GONE);
            holder.getView(R.id.first_pay).setVisibility(View.GONE);
            for(int i = 0;i<bean.getBUTTONS().size();i++){
                if(bean.getBUTTONS().get(i).equals("CANCELLATION_ORDER")){
                    holder.getView(R.id.first_cancel).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("PAY")){
                    holder.getView(R.id.first_pay).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("PAY_SUCC") || bean.getBUTTONS().get(i).equals("CANCELED")){
                    holder.getView(R.id.first_order_bottom).setVisibility(View.GONE);
                }
            }
        }else {
            holder.getView(R.id.first_order_bottom).setVisibility(View.GONE);
        }
        //统计及价格
        holder.setText(R.id.first_count,"共"+bean.getNumber_of_products()+"件商品 合计: " );

        // pay_type "2" gets the 元 suffix; any other value, including null, gets the 积贝 suffix.
        if(bean.getPay_type() != null && bean.getPay_type().equals("2")){
            holder.setText(R.id.first_price, bean.getOrder_amount() +"元" );
        }else {
            holder.setText(R.id.first_price, bean.getOrder_amount() +"积贝" );
        }
        //点击事件
        holder.getView(R.id.first_cancel).setOnClickListener(v->{
            dialog.setTitle("确定取消订单吗？");
            dialog.setCancel("取消", () -> {
                dialog.dismiss();
            });
            dialog.setConfirm("确定", () -> {
                // rmOrder receives the adapter position captured when this row was bound.
                presenter.rmOrder(position, bean.getOrder_number());
                dialog.dismiss();
            });
            dialog.create();
            dialog.show();
        });
        holder.getView(R.id.first_pay).setOnClickListener(v->{

            // Follows the same branch as the price suffix: PsdEvent code 3 for pay_type "2", code
            // 1 otherwise. Both carry the order number, the amount and the row position.
            if(bean.getPay_type() != null && bean.getPay_type().equals("2")){
                orderView.showPopEvent(new PsdEvent(3,bean.getOrder_number(), bean.getOrder_amount(),position));
            }else {
                orderView.showPopEvent(new PsdEvent(1,bean.getOrder_number(), bean.getOrder_amount(),position));
            }
        });
        holder.setText(R.id.first_order_id,"订单编号: " +bean.getOrder_number());

        RecyclerView recyclerView = holder.getView(R.id.first_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The consignee fields are copied into a new OrderAddressBean on each bind and handed to
        // both inner levels.
        OrderAddressBean orderAddressBean = new OrderAddressBean();
        orderAddressBean.setAddress(bean.getAddress());
        orderAddressBean.setName(bean.getConsignee());
        orderAddressBean.setPhone(bean.getConsignee_phone());
        // Each bind builds a fresh inner adapter and layout manager, using bean.getChildren() as
        // its list directly.
        adapter = new OrderSecondAdapter(mContext, R.layout.item_order_second, bean.getChildren(),presenter,position,orderAddressBean,orderView);
        recyclerView.setAdapter(adapter);
    }


}
