/*
 * Draws the product-type tabs of a popup as rows with a check icon and a label. Each row's look
 * comes only from the item's isChecked flag: the selected icon and a yellow label when checked,
 * the uncheck icon and a grey label when not. The adapter never changes that flag itself, so
 * whoever handles selection must update the items and refresh the adapter to change what is shown.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class StorePopupTabAdapter extends CommonAdapter<ShopDetailBean.DataBean.ProductTypeBean> {
    public StorePopupTabAdapter(Context context, int layoutId, List<ShopDetailBean.DataBean.ProductTypeBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ShopDetailBean.DataBean.ProductTypeBean item, int position) {
        // Both branches set the icon and the colour, so a recycled row never keeps the previous
        // item's selection look.
        if (item.isChecked()){
            ImageView imageView = viewHolder.getView(R.id.check_btn);
            imageView.setImageResource(R.mipmap.selected);
            TextView textView=viewHolder.getView(R.id.check_tv);
            textView.setTextColor(Color.parseColor("#fac702"));
        }else {
            ImageView imageView = viewHolder.getView(R.id.check_btn);
            imageView.setImageResource(R.mipmap.uncheck);
            TextView textView=viewHolder.getView(R.id.check_tv);
            textView.setTextColor(Color.parseColor("#999999"));
        }
        viewHolder.setText(R.id.check_tv,item.getName());
    }
}
