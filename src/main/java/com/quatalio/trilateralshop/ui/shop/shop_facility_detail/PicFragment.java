/*
 * Shows one image in a zoomable PhotoView, loading the URL passed under the "img_url" argument.
 * PictureActivity creates one instance per image and sets that argument; a tap on the image posts
 * a PicEvent on the default EventBus, which the activity handles by finishing itself.
 */
package com.quatalio.trilateralshop.ui.shop.shop_facility_detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.PicEvent;
import com.quatalio.trilateralshop.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PicFragment extends Fragment {
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.drawable.ic_launcher_background)
            .fallback(R.drawable.ic_launcher_background)
            .error(R.drawable.ic_launcher_background);
    private String url;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.item_pic, null);
        PhotoView photoView = view.findViewById(R.id.photo);
        // Arguments must be set before the fragment is attached, as PictureActivity does, because
        // getArguments() returns null otherwise.
        url = getArguments().getString("img_url");
        UIUtils.glideLoad(photoView, url, false, true);
        photoView.setOnClickListener(v ->  EventBus.getDefault().post(new PicEvent()));
        return view;
    }
}
