/*
 * Feeds a list of strings into a RecyclerView through BaseQuickAdapter, one row per string, each
 * row inflated from the given layout.
 */
package com.quatalio.trilateralshop.ui.index.life_service.pay_records;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class PayRecordListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PayRecordListAdapter(int layoutResId, List<String> list){
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
