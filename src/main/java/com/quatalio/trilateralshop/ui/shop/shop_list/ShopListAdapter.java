/*
 * Feeds a list of strings to BaseQuickAdapter, which inflates the given layout for each row.
 * convert binds nothing, so every row shows only what its layout defines.
 */
package com.quatalio.trilateralshop.ui.shop.shop_list;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class ShopListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ShopListAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
