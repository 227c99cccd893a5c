/*
 * Supplies banner pages: for each page, createView builds a new ImageView in the given context
 * with the red color resource as its background.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.ms.banner.holder.BannerViewHolder;

public class BannerAdapter implements BannerViewHolder<String> {

    @Override
    public View createView(Context context, int i, String data) {
        ImageView imageView = new ImageView(context);
        imageView.setBackgroundResource(R.color.red);
        return imageView;
    }

}
