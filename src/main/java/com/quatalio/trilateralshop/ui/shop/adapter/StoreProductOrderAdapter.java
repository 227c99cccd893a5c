/*
 * Lists cart products on an order screen, showing name, image, description, supply period and
 * price. A type-2 product shows its score price with the 积贝 label, and any other type shows a yen
 * price. Quantity comes from the item's cart count, not from an order's num field; for example, a
 * cart count of 4 is shown as "X4". The rows are read-only, so counts cannot be changed here.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StoreProductOrderAdapter extends CommonAdapter<ShopProductBean.DataBean.ListBean>{
    public StoreProductOrderAdapter(Context context, int layoutId, List<ShopProductBean.DataBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ShopProductBean.DataBean.ListBean item, int position) {
        viewHolder.setText(R.id.product_name,item.getProduct_name());
        ImageView imageView=viewHolder.getView(R.id.product_left);
        UIUtils.glideLoad(imageView,item.getLogo(),true,false);

        if (item.getType()==2) viewHolder.setText(R.id.product_price1,"积贝:"+item.getScore_price());
        else viewHolder.setText(R.id.product_price1,"¥"+item.getPrice());
        viewHolder.setText(R.id.product_dec,item.getDescs());
        viewHolder.setText(R.id.product_time,item.getSupply_start_time()+"至"+item.getSupply_end_time());
        viewHolder.setText(R.id.product_count,"X"+item.getCartCount());
    }
}
