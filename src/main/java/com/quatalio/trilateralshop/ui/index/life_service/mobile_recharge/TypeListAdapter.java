/*
 * Supplies cells for the service-type grid. convert sets nothing, so each cell shows its
 * item_list_service_type layout as inflated, regardless of the item string.
 */
package com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TypeListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TypeListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
