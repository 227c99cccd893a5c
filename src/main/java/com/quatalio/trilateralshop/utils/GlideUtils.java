package com.quatalio.trilateralshop.utils;

import android.widget.ImageView;

public class GlideUtils {

    /**
     * Loads url into imageView with the app's placeholder images; isRound adds the 3dp rounded
     * corners (thumbnails), banners pass false. Same as UIUtils.glideLoad(imageView, url, isRound, false).
     */
    public static void display(String url, ImageView imageView, boolean isRound) {
        UIUtils.glideLoad(imageView, url, isRound, false);
    }
}
