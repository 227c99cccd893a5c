/*
 * Binds one recommended goods record from MineRecommendEntity to each row of a RecyclerView list.
 * It fills in the picture, price, title, icon, brand, sales count and city in the item layout
 * given to the constructor, and CommonAdapter calls convert once for each bound row.
 */
package com.quatalio.trilateralshop.ui.mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.entity.MineRecommendEntity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MineGoodAdapter extends CommonAdapter<MineRecommendEntity.DataBeanX.DataBean> {
    public MineGoodAdapter(Activity activity, int itemLayout, List<MineRecommendEntity.DataBeanX.DataBean> datas) {
        super(activity, itemLayout, datas);
    }

    @Override
    protected void convert(ViewHolder holder, MineRecommendEntity.DataBeanX.DataBean item, int position) {
        UIUtils.glideLoad((ImageView) holder.getView(R.id.item_good_img), item.getFirst_picture(), false, true);
        holder.setText(R.id.item_mine_jf, item.getPrice());
        holder.setText(R.id.item_mine_title, item.getTitle());
        // The icon is loaded through Glide with no options, unlike the main picture above, which
        // goes through UIUtils.
        Glide.with(mContext)
                .load(item.getIcon())
                .into((ImageView) holder.getView(R.id.item_mine_discount));
        holder.setText(R.id.item_mine_brand, item.getBrand_name());
        // The sales figure is joined to a fixed suffix label, so a value of 12 shows as 12
        // followed by that label.
        holder.setText(R.id.item_mine_exchange, item.getSales() + "人兑换");
        holder.setText(R.id.item_mine_address, item.getCity());
    }
}
