/*
 * Supplies static data-binding adapters so the layout attributes "visibility", "imgRes" and
 * "imgUrl" set a view's visibility, set its drawable resource, or load an image with Glide. All
 * image loads share one RequestOptions object, so the placeholder, fallback and error images are
 * the same everywhere.
 */
package com.quatalio.trilateralshop.common;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;

public class CommonBindingAdapter {

    /**
     * Shared by every loadImage call. Glide shows the placeholder while loading, the fallback when
     * the url is null, and the error image when loading fails.
     */
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.mmmm)
            .fallback(R.mipmap.mmmm)
            .error(R.mipmap.mmmm);

    @BindingAdapter("visibility")
    public static void setViewVisibility(View view, int visibility) {
        if (visibility == View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        } else if (visibility == View.GONE) {
            view.setVisibility(View.GONE);
        } else if (visibility == View.INVISIBLE) {
            view.setVisibility(View.INVISIBLE);
        } else {
            // Any other int, such as 5, ends here: the error is logged and the view keeps its
            // current visibility.
            LogUtil.e("CommonBindingAdapter", "setViewVisibility error");
        }
    }

    @BindingAdapter("imgRes")
    public static void setImageViewResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    @BindingAdapter("imgUrl")
    public static void loadImage(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .apply(options)
                .into(view);
    }
}
