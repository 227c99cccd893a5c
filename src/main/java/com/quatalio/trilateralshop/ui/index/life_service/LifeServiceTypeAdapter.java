/*
 * Grid adapter that inflates one row per String from the given layout. convert binds no data, and
 * clicks are handled by the activity's item listener.
 */
package com.quatalio.trilateralshop.ui.index.life_service;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class LifeServiceTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LifeServiceTypeAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
