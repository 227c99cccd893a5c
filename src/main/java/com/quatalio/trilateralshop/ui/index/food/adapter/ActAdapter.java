/*
 * Binds activity entries from the merchant-type response to RecyclerView rows, writing each
 * entry's title and subtitle and coloring the title by its checked flag.
 */
package com.quatalio.trilateralshop.ui.index.food.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ActAdapter extends CommonAdapter<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX> {
    public ActAdapter(Context mContext, int itemLayoutId, List<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX> mDatas) {
        super(mContext, itemLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX dataBean, int position) {
        holder.setText(R.id.title, dataBean.getTitle());
        holder.setText(R.id.content, dataBean.getSubtitle());
        // Both branches set a color because holders are reused. Setting only the checked color
        // would leave a recycled row tinted from its previous entry.
        if (dataBean.isCheck()) {
            ((TextView) holder.getView(R.id.title)).setTextColor(Color.parseColor("#FF3255"));
        } else {
            ((TextView) holder.getView(R.id.title)).setTextColor(Color.parseColor("#222222"));
        }
    }
}
