/*
 * Binds each goods entry to a card in the fragment's two-column goods grid. It loads the main
 * picture and a discount icon with Glide, and fills in the price, title, brand, sales count and
 * city. Clicks are handled by the fragment, which opens the good's detail page using the entry's
 * id.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.CommonGoodInfoBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QuataLioGoodsAdapter extends CommonAdapter<CommonGoodInfoBean.DataEntityX.DataEntity> {

    /**
     * Shared by all instances because it is static. The nnnn image shows while loading, and mmmm
     * shows when the picture URL is null or the load fails.
     */
    private static RequestOptions options = new RequestOptions().placeholder(R.mipmap.nnnn)
            .fallback(R.mipmap.mmmm)
            .error(R.mipmap.mmmm);

    private Activity context;

    public QuataLioGoodsAdapter(Activity context, int layoutId, List<CommonGoodInfoBean.DataEntityX.DataEntity> datas) {
        super(context, layoutId, datas);
        // Kept as an Activity so Glide.with ties the picture requests to that activity's
        // lifecycle.
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, CommonGoodInfoBean.DataEntityX.DataEntity s, int position) {
        ImageView img = holder.getView(R.id.item_good_img);
        Glide.with(context).load(s.getFirst_picture()).apply(options).into(img);
        holder.setText(R.id.item_mine_jf, s.getPrice());
        holder.setText(R.id.item_mine_title, s.getTitle());
        ImageView item_mine_discount = holder.getView(R.id.item_mine_discount);
        // The discount icon uses no options, so a missing or failed icon leaves the view without a
        // placeholder.
        Glide.with(mContext).load(s.getIcon()).into(item_mine_discount);
        holder.setText(R.id.item_mine_brand, s.getBrand_name());
        // The sales count is shown after a fixed label prefix.
        holder.setText(R.id.item_mine_exchange, "兑换量:" + s.getSales());
        holder.setText(R.id.item_mine_address, s.getCity());
    }

}
