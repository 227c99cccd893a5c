/*
 * Binds plain strings to a RecyclerView, writing each string unchanged into the row's
 * item_facility_tv text view, so the layout given to the constructor must contain that view.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FacilityAdapter extends CommonAdapter<String> {

    public FacilityAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, String item, int position) {
        viewHolder.setText(R.id.item_facility_tv,item);
    }
}
