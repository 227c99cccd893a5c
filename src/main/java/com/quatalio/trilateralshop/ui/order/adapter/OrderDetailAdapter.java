/*
 * Binds the goods of a consumption order detail: the image through UIUtils.glideLoad, the title,
 * the chosen spec text, the total amount and the quantity. No clicks are handled, and each row
 * depends only on its own goods entry.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ConsumeOrderDetailBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 订单详情
 */

public class OrderDetailAdapter extends CommonAdapter<ConsumeOrderDetailBean.DataBean.GoodsBean> {
    public OrderDetailAdapter(Context mContext, int mLayoutId, List<ConsumeOrderDetailBean.DataBean.GoodsBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ConsumeOrderDetailBean.DataBean.GoodsBean bean, int position) {
        ImageView imageView = holder.getView(R.id.item_order_img);
        UIUtils.glideLoad(imageView,bean.getImage(),true,false);
        holder.setText(R.id.item_order_title,bean.getTitle());
        holder.setText(R.id.item_order_type,bean.getSku_zh());
        // The total is shown exactly as returned, with no price formatting; the quantity is
        // prefixed with X, so 2 shows as X2.
        holder.setText(R.id.item_order_price1,"总金额:" + bean.getTotal_prices());
        holder.setText(R.id.item_order_count,"X" + bean.getNum());
    }
}
