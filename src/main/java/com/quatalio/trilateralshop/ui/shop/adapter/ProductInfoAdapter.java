/*
 * Shows product images from URL strings, loading each one with Glide directly rather than through
 * UIUtils, with fixed placeholder options.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductInfoAdapter extends CommonAdapter<String> {
    private Context context;
    /**
     * Built once and shared by every instance. The same mipmap image is shown while loading, when
     * the URL is null, and when loading fails.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.mmmm)
            .fallback(R.mipmap.mmmm)
            .error(R.mipmap.mmmm);
    public ProductInfoAdapter(Context context, int layoutId, List<String> datas) {
        super(context, layoutId, datas);
        // Kept so that convert can pass it to Glide.with.
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder viewHolder, String item, int position) {
        ImageView imageView=viewHolder.getView(R.id.product_img);
        Glide.with(context).load(item).apply(options).into(imageView);
    }
}
