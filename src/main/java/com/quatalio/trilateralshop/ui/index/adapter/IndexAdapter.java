/*
 * Binds one icon entry per grid cell. convert loads the entry's url into tab_img through Glide
 * with shared options and puts its name in tab_tv, while CommonAdapter supplies the list and
 * recycles the holders.
 */
package com.quatalio.trilateralshop.ui.index.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.PageIndex1Bean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * One icon entry of the home page's index_2 grid: its image and its name. The mall page's
 * QuataLioAdapter does the same over its own bean.
 */
public class IndexAdapter extends CommonAdapter<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> {

    /**
     * One options object shared by all cells: crop to fill the cell, show the app_color_f6 color
     * while loading, and keep both the source and the resized image in the disk cache.
     */
    private RequestOptions options = new RequestOptions()
            .centerCrop()
            .placeholder(R.color.app_color_f6)
            .diskCacheStrategy(DiskCacheStrategy.ALL);

    public IndexAdapter(Context context, int layoutId, List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX s, int position) {
        ImageView imageView = holder.getView(R.id.tab_img);
        // A load into a recycled ImageView replaces that view's earlier request, so a fast scroll
        // does not leave an old icon in place.
        Glide.with(mContext).load(s.getUrl()).apply(options).into(imageView);
        holder.setText(R.id.tab_tv, s.getName());
    }
}
