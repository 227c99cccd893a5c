/*
 * Shows hot search keywords from the merchant-type response as a RecyclerView list, with one
 * keyword string per row in a single text view.
 */
package com.quatalio.trilateralshop.ui.index.food.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class HotAdapter extends CommonAdapter<MerchantsTypeBean.DataEntity.HotKeywordsEntity.ListEntityXXX> {
    public HotAdapter(Context mContext, int itemLayoutId, List<MerchantsTypeBean.DataEntity.HotKeywordsEntity.ListEntityXXX> mDatas) {
        super(mContext, itemLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, MerchantsTypeBean.DataEntity.HotKeywordsEntity.ListEntityXXX dataBean, int position) {
        // Only the keyword text is bound, so every other view in the item layout keeps what the
        // layout defines.
        holder.setText(R.id.item_hot_tv, dataBean.getKeywords());
    }
}
