/*
 * Supplies string items to a RecyclerView through BaseQuickAdapter, which inflates the given
 * layout resource once for each row.
 */
package com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge_records;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class HistoryRechargeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout id and the list go straight to BaseQuickAdapter, which keeps the list as its row
     * data.
     */
    public HistoryRechargeListAdapter(int layoutResId, List<String> list){
        super(layoutResId,list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
