/*
 * Shows a list of logistics entries by writing each entry's name into logistics_name, with no
 * click handling and no state beyond the list.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.LogisticBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物流名称列表
 */
public class EasyAdapter extends CommonAdapter<LogisticBean.DataBeanX.DataBean> {

    public EasyAdapter(Context mContext, int mLayoutId, List<LogisticBean.DataBeanX.DataBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, LogisticBean.DataBeanX.DataBean dataBean, int position) {
        // The position is unused, so each row depends only on its own entry.
        holder.setText(R.id.logistics_name, dataBean.getName());
    }

}
