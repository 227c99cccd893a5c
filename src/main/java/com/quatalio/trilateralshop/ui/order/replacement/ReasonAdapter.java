/*
 * Renders the selectable reason list: each ReasonBean row shows its message in reason_name and a
 * selected or unselected icon in reason_check according to isCheck.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ReasonBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/** 选择原因适配器 */
public class ReasonAdapter extends CommonAdapter<ReasonBean> {

    public ReasonAdapter(Context context, int layoutId,List<ReasonBean> datas) {
        super(context, layoutId,datas);
    }

    @Override
    protected void convert(ViewHolder holder, ReasonBean reasonBean, int position) {
        holder.setText(R.id.reason_name, reasonBean.getMsg());
        ImageView reasonCheck = holder.getView(R.id.reason_check);
        // Both branches set an image, so a recycled row never keeps the previous row's icon.
        if(reasonBean.isCheck())
            reasonCheck.setImageResource(R.drawable.check_select);
        else
            reasonCheck.setImageResource(R.mipmap.reason_no_check);
    }
}
