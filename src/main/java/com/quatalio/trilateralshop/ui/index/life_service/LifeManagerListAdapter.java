/*
 * Inflates one row per String from the layout given to the constructor. convert writes nothing
 * into the row, so each row shows its layout unchanged.
 */
package com.quatalio.trilateralshop.ui.index.life_service;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class LifeManagerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public LifeManagerListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
