package com.quatalio.trilateralshop.ui.index.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.RecommendGoodBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * The home page's recommended stores (despite the name, stores, not goods): logo, name, and the
 * category with the average spend. IndexFragment opens ShopDetailActivity on a tap.
 */
public class IndexGoodsAdapter extends CommonAdapter<RecommendGoodBean.DataEntity.ListEntity> {

    public IndexGoodsAdapter(Context context, int layoutId, List<RecommendGoodBean.DataEntity.ListEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RecommendGoodBean.DataEntity.ListEntity item, int position) {
        ImageView imageView = holder.getView(R.id.iv_store_pic);
        UIUtils.glideLoad(imageView, item.getLogo(), true, true);
        holder.setText(R.id.tv_store_name, item.getStore_name());
        // e.g. "火锅 · 人均¥89"; either part is left out when the server does not send it.
        String desc = TextUtils.isEmpty(item.getCate_name()) ? "" : item.getCate_name();
        if (!TextUtils.isEmpty(item.getAverage())) {
            desc = desc + (desc.isEmpty() ? "" : " · ") + "人均¥" + item.getAverage();
        }
        holder.setText(R.id.tv_store_desc, desc);
    }
}
