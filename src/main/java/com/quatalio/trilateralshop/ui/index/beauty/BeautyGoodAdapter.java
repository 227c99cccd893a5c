/*
 * Adapts a list of strings to rows of the given layout; binding leaves each inflated row exactly
 * as the layout defines it, whatever its string.
 */
package com.quatalio.trilateralshop.ui.index.beauty;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

 class BeautyGoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BeautyGoodAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
