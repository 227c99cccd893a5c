/*
 * Fills each category row with the entry's icon, loaded by Glide, and its category name. The
 * static request options are shared by every adapter instance, so every row shows the same image
 * while loading, when the URL is empty and when loading fails.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.BusinessEntryBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BusinessEntryAdapter extends CommonAdapter<BusinessEntryBean.DataBean.CateBean>{
    private static RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.mmmm)//图片加载出来前，显示的图片
            .fallback(R.mipmap.mmmm) //url为空的时候,显示的图片
            .error(R.mipmap.mmmm);//图片加载失败后，显示的图片
    private Context context;
    public BusinessEntryAdapter(Context context, int layoutId, List<BusinessEntryBean.DataBean.CateBean> datas) {
        super(context, layoutId, datas);
        // Kept so that convert can pass it to Glide.with.
        this.context=context;
    }

    @Override
    protected void convert(ViewHolder holder, BusinessEntryBean.DataBean.CateBean s, int position) {
        // Each bind loads into the recycled row's ImageView, and Glide replaces any earlier
        // request it had for that view.
        Glide.with(context).load(s.getIcon()).apply(options).into((ImageView) holder.getView(R.id.item_business_img));
        holder.setText(R.id.item_business_tv,s.getCate_name());

    }
}
