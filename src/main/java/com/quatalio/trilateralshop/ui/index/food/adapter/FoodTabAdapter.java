/*
 * Fills a RecyclerView of child categories from the merchant-type response. Each row loads the
 * category icon into an image view through UIUtils.glideLoad and shows the category name beside
 * it.
 */
package com.quatalio.trilateralshop.ui.index.food.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class FoodTabAdapter extends CommonAdapter<MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity> {
    private Context context;

    public FoodTabAdapter(Context mContext, int itemLayoutId, List<MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity> mDatas) {
        super(mContext, itemLayoutId, mDatas);
        context = mContext;
    }

    @Override
    protected void convert(ViewHolder holder, MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity dataBean, int position) {
        ImageView imageView = holder.getView(R.id.tab_img);
        // The two false flags go straight to UIUtils.glideLoad, which decides their effect; this
        // adapter does not.
        UIUtils.glideLoad(imageView, dataBean.getIcon(), false, false);
        holder.setText(R.id.tab_tv, dataBean.getCate_name());
    }
}
