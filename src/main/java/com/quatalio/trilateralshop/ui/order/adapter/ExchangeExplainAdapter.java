/*
 * Shows a list of plain strings, one per row, by setting each string as the row's text with no
 * formatting or click handling.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 换货说明
 */

public class ExchangeExplainAdapter extends CommonAdapter<String> {
    public ExchangeExplainAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }


    @Override
    protected void convert(ViewHolder holder, String bean, int position) {
        holder.setText(R.id.text,bean);
    }
}
