/*
 * Shows a list of plain strings in a RecyclerView; the caller picks the row layout, and convert
 * writes each string into that row's item_hot_tv text view, so any layout passed in must contain a
 * view with that id.
 */
package com.quatalio.trilateralshop.ui.quatalio.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Hot and history search words of the goods search (rows item_hot_good / item_hot_history_good).
 */
public class GoodHotAdapter extends CommonAdapter<String> {

    public GoodHotAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, String bean, int position) {
        holder.setText(R.id.item_hot_tv, bean);
    }
}
