/*
 * Quick adapter over string rows using the given item layout. convert binds nothing, so each row
 * shows the layout unchanged whatever its string.
 */
package com.quatalio.trilateralshop.ui.quatalio.seckill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class SeckillListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SeckillListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
