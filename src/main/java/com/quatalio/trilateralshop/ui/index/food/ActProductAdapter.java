/*
 * Binds each ProductListEntity of a HuodongEntity list entry into one row of the given layout: the
 * price goes into the price view with "¥" prepended, the product name into the title view, and the
 * logo image is loaded into item_act_img through UIUtils.glideLoad.
 */
package com.quatalio.trilateralshop.ui.index.food;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ActProductAdapter extends CommonAdapter<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX.ProductListEntity> {

    public ActProductAdapter(Context context, int layoutId,
                             List<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX.ProductListEntity> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(ViewHolder holder, MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX.ProductListEntity productListEntity, int position) {
        // The price is joined to "¥" by string concatenation, so it appears exactly as getPrice
        // returns it; a price of 12.5 shows as ¥12.5.
        holder.setText(R.id.price,"¥"+productListEntity.getPrice());
        holder.setText(R.id.title,productListEntity.getProduct_name());
        UIUtils.glideLoad((ImageView) holder.getView(R.id.item_act_img),productListEntity.getLogo(),true,false);
    }
}
