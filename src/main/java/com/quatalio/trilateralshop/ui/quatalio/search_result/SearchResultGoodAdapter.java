/*
 * Binds each product entry to one row of the result list. It fills in the title, price and city,
 * and shows the sales count with a fixed suffix. Two images are loaded per row.
 */
package com.quatalio.trilateralshop.ui.quatalio.search_result;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * <p>
 * 商品适配器
 */
public class SearchResultGoodAdapter extends CommonAdapter<ProductCategoryItemBean.DataEntityX.DataEntity> {

    public SearchResultGoodAdapter(Context context, int layoutId, List<ProductCategoryItemBean.DataEntityX.DataEntity> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, ProductCategoryItemBean.DataEntityX.DataEntity dataEntity, int position) {


        holder.setText(R.id.tv_good_name, dataEntity.getTitle());
        holder.setText(R.id.tv_price, dataEntity.getPrice());
        holder.setText(R.id.good_address, dataEntity.getCity());
        // Concatenation turns a sales count of 12 into "12人兑换".
        holder.setText(R.id.good_sales, dataEntity.getSales() + "人兑换");

        // The icon goes through Glide into goods_img, and the first picture goes through
        // UIUtils.glideLoad into iv_good.
        Glide.with(mContext).load(dataEntity.getIcon()).into((ImageView) holder.getView(R.id.goods_img));
        UIUtils.glideLoad((ImageView) holder.getView(R.id.iv_good), dataEntity.getFirst_picture(), true, false);
    }
}
