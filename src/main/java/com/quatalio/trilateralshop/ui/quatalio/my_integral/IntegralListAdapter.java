/*
 * Binds a list of strings to RecyclerView rows built from the layout given at construction;
 * convert sets nothing, so each row shows its layout unchanged.
 */
package com.quatalio.trilateralshop.ui.quatalio.my_integral;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class IntegralListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public IntegralListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }

}
