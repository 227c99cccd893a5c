/*
 * Binds the logistics trace of a consumption order detail. Each row shows the entry's time, split
 * into two views, and its message text.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ConsumeOrderDetailBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物流信息
 */

public class LogisticsAdapter extends CommonAdapter<ConsumeOrderDetailBean.DataBean.LogisticsBeanX> {
    public LogisticsAdapter(Context mContext, int mLayoutId, List<ConsumeOrderDetailBean.DataBean.LogisticsBeanX> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ConsumeOrderDetailBean.DataBean.LogisticsBeanX bean, int position) {
        // Same split as the exchange tracking rows: characters 0 to 9 go to item_logistic_time2
        // and index 11 onward goes to item_logistic_time1. Times of 11 characters or fewer leave
        // both views untouched.
        if (bean.getTime().length() > 11) {
            String time1 = bean.getTime().substring(0, 10);
            String time2 = bean.getTime().substring(11);
            holder.setText(R.id.item_logistic_time1, time2);
            holder.setText(R.id.item_logistic_time2, time1);
        }
        holder.setText(R.id.item_logistic_msg, bean.getContext());
    }
}
