/*
 * Binds one collected good to each row, using the same item layout as followed stores. Each row
 * shows the good's first picture with 3dp rounded corners, its title and a cancel button that
 * sends the good id and row position to AttentionPresenter.canterCollect. No address is set, so
 * that text view keeps what the layout gives it.
 */
package com.quatalio.trilateralshop.ui.mine.attention;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.entity.CollectionEntity;
import com.quatalio.trilateralshop.ui.mine.attention.p.AttentionPresenter;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CollectAdapter extends CommonAdapter<CollectionEntity.DataBean> {

    private Context context;
    private AttentionPresenter presenter;

    public CollectAdapter(Context context, int layoutId, List<CollectionEntity.DataBean> datas,AttentionPresenter presenter) {
        super(context, layoutId, datas);
        this.context = context;
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, CollectionEntity.DataBean item, int position) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners
                (UIUtils.dp2Px(3)));
        Glide.with(context).load(item.getFirst_picture())
                .apply(options).into((ImageView) holder.getView(R.id.attention_img));

        holder.setText(R.id.attention_title,item.getTitle());
        holder.setText(R.id.canter_commit,"取消收藏");
        // The listener is attached again on each bind, so a recycled row sends the id and position
        // of its current item rather than an earlier one.
        holder.getView(R.id.canter_commit).setOnClickListener(view -> {
            presenter.canterCollect(item.getId(),position);
        });
    }
}
