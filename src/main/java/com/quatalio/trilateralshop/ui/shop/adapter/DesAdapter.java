/*
 * Binds a list of image URL strings to a RecyclerView, loading each one into the row's img view
 * through the shared UIUtils.glideLoad helper.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class DesAdapter extends CommonAdapter<String> {
    public DesAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, String item, int position) {
        ImageView imageView=viewHolder.getView(R.id.img);
        // Both flags are passed as true here, while the product adapters in this package pass true
        // and then false.
        UIUtils.glideLoad(imageView,item,true,true);
    }
}
