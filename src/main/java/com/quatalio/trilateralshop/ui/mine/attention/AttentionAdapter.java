/*
 * Binds one followed store to each row, showing its logo with 3dp rounded corners, its name, its
 * address and a cancel button. The button passes the store id and the row position to the shared
 * AttentionPresenter's canterAtt.
 */
package com.quatalio.trilateralshop.ui.mine.attention;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.entity.AttentionEntity;
import com.quatalio.trilateralshop.ui.mine.attention.p.AttentionPresenter;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AttentionAdapter extends CommonAdapter<AttentionEntity.DataBean> {
    private Context context;
    private AttentionPresenter presenter;

    public AttentionAdapter(Context context, int layoutId, List<AttentionEntity.DataBean> datas, AttentionPresenter presenter) {
        super(context, layoutId, datas);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, AttentionEntity.DataBean item, int position) {
        // The 3dp corner radius is converted to pixels on each bind, so the rounding looks the
        // same at any screen density.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners
                (UIUtils.dp2Px(3)));
        Glide.with(context)
                .load(item.getLogo())
                .apply(options)
                .into((ImageView) holder.getView(R.id.attention_img));
        holder.setText(R.id.attention_title, item.getStore_name());
        // Joins the address parts with no separator, so parts A and B show as AB; an empty list
        // gives an empty label.
        String address = "";
        for (int i = 0; i < item.getAddress().size(); i++) {
            address += item.getAddress().get(i);
        }
        holder.setText(R.id.attention_address, address);
        holder.setText(R.id.canter_commit, "取消关注");
        // The listener is set again on every bind, so a recycled view always carries the id and
        // position of the item it currently shows.
        holder.getView(R.id.canter_commit).setOnClickListener(view -> {
            presenter.canterAtt(item.getId(), position);
        });
    }
}
