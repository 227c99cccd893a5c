/*
 * Middle level of the nested order list. Each row is one sub-order of an OrderFirstAdapter row,
 * with status buttons from its BUTTONS codes and an inner list of goods from OrderThirdAdapter.
 * Remind-delivery calls the presenter directly, confirm-receipt goes to OrderView as a PsdEvent,
 * and tapping any goods row opens ConsumeOrderDetailActivity for the sub-order. Every callback
 * reports the parent order's position, not this row's.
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
import com.quatalio.trilateralshop.ui.order.detail.ConsumeOrderDetailActivity;
import com.quatalio.trilateralshop.ui.order.p.OrderPresenter;
import com.quatalio.trilateralshop.ui.order.v.OrderView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 订单列表第二套
 */

public class OrderSecondAdapter extends CommonAdapter<ExchangeOrderEntity.DataBean.ChildrenBeanX> {
    /**
     * Replaced on each bind; only the latest inner adapter is referenced.
     */
    private OrderThirdAdapter adapter;
    private OrderPresenter presenter;
    /**
     * Row position of the parent order in OrderFirstAdapter, fixed when this adapter is created
     * and passed to every presenter call and event.
     */
    private int firstPosition;
    private OrderAddressBean orderAddressBean;
    private OrderView orderView;
    /**
     * The same list given to the superclass; it is used only to count sibling sub-orders for the
     * divider.
     */
    private List<ExchangeOrderEntity.DataBean.ChildrenBeanX> datas;

    public OrderSecondAdapter(Context mContext, int mLayoutId, List<ExchangeOrderEntity.DataBean.ChildrenBeanX> mDatas, OrderPresenter presenter, int position, OrderAddressBean orderAddressBean, OrderView orderView) {
        super(mContext, mLayoutId, mDatas);
        this.presenter = presenter;
        this.firstPosition = position;
        this.orderAddressBean = orderAddressBean;
        this.orderView = orderView;
        this.datas = mDatas;
    }

    @Override
    protected void convert(ViewHolder holder, ExchangeOrderEntity.DataBean.ChildrenBeanX bean, int position) {
        // All four buttons start hidden and each listed code reveals its own button; OVER hides
        // the whole footer. Codes that match none of these are ignored. SHIPMENT_REMINDED and
        // SHIPPED only show a view and get no listener here.
        if(bean.getBUTTONS() != null && bean.getBUTTONS().size() > 0){
            holder.getView(R.id.second_order_bottom).setVisibility(View.VISIBLE);
            holder.getView(R.id.sec_reminded).setVisibility(View.GONE);
            holder.getView(R.id.sec_shipped).setVisibility(View.GONE);
            holder.getView(R.id.sec_remind).setVisibility(View.GONE);
            holder.getView(R.id.sec_receipt).setVisibility(View.GONE);
            for(int i = 0;i < bean.getBUTTONS().size(); i++){
                if(bean.getBUTTONS().get(i).equals("OVER")){
                    holder.getView(R.id.second_order_bottom).setVisibility(View.GONE);
                }
                if(bean.getBUTTONS().get(i).equals("SHIPMENT_REMINDED")){
                    holder.getView(R.id.sec_reminded).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("SHIPPED")){
                    holder.getView(R.id.sec_shipped).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("REMIND_THE_DELIVERY")){
                    holder.getView(R.id.sec_remind).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("CONFIRM_RECEIPT")){
                    holder.getView(R.id.sec_receipt).setVisibility(View.VISIBLE);
                }
            }
        }else {
            holder.getView(R.id.second_order_bottom).setVisibility(View.GONE);
        }
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Goods rows receive the shared address and the parent order's position, not this
        // sub-order's position.
        adapter = new OrderThirdAdapter(mContext,R.layout.item_order_third,bean.getChildren(),orderAddressBean,firstPosition);
        recyclerView.setAdapter(adapter);

        // Sends the sub-order number along with the outer position, so the presenter acts on the
        // sub-order and reports against the parent row.
        holder.getView(R.id.sec_remind).setOnClickListener(v->{
            //提醒发货
            presenter.remindDelivery(bean.getChild_order_num(),firstPosition);
        });
        // PsdEvent code 2 carries the sub-order number and the parent position; OrderView handles
        // the rest of the confirmation.
        holder.getView(R.id.sec_receipt).setOnClickListener(v->{
            //确认收货
            orderView.showPopEvent(new PsdEvent(2,bean.getChild_order_num(),firstPosition));
        });

        // Set on the freshly built inner adapter, so every goods row in this sub-order opens the
        // same sub-order's detail.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转消费订单详情
                ConsumeOrderDetailActivity.start(mContext,bean.getChild_order_num());

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // The divider is hidden when the order has one sub-order; with two or more, every row
        // shows it, including the last.
        if(datas.size() == 1){
            holder.getView(R.id.order_line).setVisibility(View.GONE);
        }else {
            holder.getView(R.id.order_line).setVisibility(View.VISIBLE);
        }
    }

}
