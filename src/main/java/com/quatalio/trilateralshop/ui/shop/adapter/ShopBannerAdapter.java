/*
 * Supplies the images of a youth Banner from a list of URL strings. Each page is a full-size
 * ImageView built in code, with no layout file, and cropped to fill. Binding loads the page's URL
 * with Glide, using the context given to the constructor.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShopBannerAdapter extends BannerAdapter<String, ShopBannerAdapter.BannerViewHolder> {

    private Context context;
    public ShopBannerAdapter(List<String> list, Context context) {
        super(list);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The view is created here rather than inflated, so it gets match-parent layout params
        // explicitly so that it fills the banner page.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, String imageUrl, int position, int size) {
        Glide.with(context)
                .load(imageUrl)
                .into(holder.imageView);
    }

    /**
     * Keeps a direct reference to the page's ImageView, so binding needs no view lookup.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public BannerViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
