/*
 * Binds each IndustrySecondBean entry to a row: its icon goes into item_business_img and its
 * category name into item_business_tv.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.IndustrySecondBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class IndustrySecondAdapter extends CommonAdapter<IndustrySecondBean.DataBean> {
    public IndustrySecondAdapter(Context context, int layoutId, List<IndustrySecondBean.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, IndustrySecondBean.DataBean s, int position) {
        // Image loading goes through UIUtils.glideLoad with both flags false instead of through
        // adapter-local Glide options.
        UIUtils.glideLoad((ImageView) holder.getView(R.id.item_business_img),s.getIcon(),false,false);
        holder.setText(R.id.item_business_tv,s.getCate_name());
    }
}
