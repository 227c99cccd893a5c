/*
 * Binds each official article entry into a list row: title and description text, a thumbnail
 * loaded through Glide with small rounded corners, and a share button. The share button packs the
 * same entry's title, description, image and link into a ShareBean and hands it to ShareUtils with
 * the hosting Activity. The Activity is kept in its own field because the share call takes an
 * Activity rather than the base adapter's context.
 */
package com.quatalio.trilateralshop.ui.discover.official;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.quatalio.trilateralshop.entity.OfficialEntity;
import com.quatalio.trilateralshop.utils.ShareUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OfficialAdapter extends CommonAdapter<OfficialEntity.DataBean.ListBean> {
    private Activity activity;
    /**
     * Built once per adapter, so every row reuses the same transform; the 3 dp radius is converted
     * to pixels for the screen density.
     */
    RoundedCorners roundedCorners = new RoundedCorners(UIUtils.dp2Px(3));
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);

    public OfficialAdapter(Activity activity, int layoutId, List<OfficialEntity.DataBean.ListBean> datas) {
        super(activity, layoutId, datas);
        this.activity=activity;
    }

    @Override
    protected void convert(ViewHolder holder, OfficialEntity.DataBean.ListBean o, int position) {

        holder.setText(R.id.off_title, o.getArticle_title());
        holder.setText(R.id.off_content, o.getDescription());
        // The lambda captures the entry bound at this moment, and setting it on each bind replaces
        // the listener of a recycled view, so a tap shares the entry the row currently shows.
        holder.getView(R.id.off_share).setOnClickListener(v->{
            ShareBean shareBean = new ShareBean();
            shareBean.setTitle(o.getArticle_title());
            shareBean.setDec(o.getDescription());
            shareBean.setImgUrl(o.getImages());
            shareBean.setUrl(o.getUrl());
            ShareUtils.share(shareBean,activity);
        });
        Glide.with(mContext).load(o.getImages()).apply(options).into((ImageView) holder.getView(R.id.off_img));
    }
}
