/*
 * Supplies the launch guide's banner pages: each item is a drawable resource id that Glide loads
 * into a full-size, center-cropped ImageView created per holder, and the holder just keeps that
 * view for binding.
 */
package com.quatalio.trilateralshop.launch;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class LaunchAdapter extends BannerAdapter<Integer, LaunchAdapter.BannerViewHolder> {

    private Context context;
    /**
     * The context is used for every Glide load; LaunchActivity passes its application context.
     */
    public LaunchAdapter(List<Integer> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        return new BannerViewHolder(imageView);
    }

    @Override
    public void onBindView(BannerViewHolder holder, Integer data, int position, int size) {
        // The Integer is loaded as a resource id, so every item must be a valid drawable or mipmap
        // id such as R.mipmap.launch_1.
        Glide.with(context)
                .load(data)
                .into(holder.imageView);
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(@NonNull ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }
}
