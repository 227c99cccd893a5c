/*
 * Binds each help entry in a group to a row that shows only its title. Click handling is attached
 * by CustomerHelpAdapter, which holds the entry list and opens the entry's text on the detail
 * screen.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.HelpBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CustomerHelpItemAdapter extends CommonAdapter<HelpBean.DataBeanX.DataBean> {

    public CustomerHelpItemAdapter(Context context, int layoutId, List<HelpBean.DataBeanX.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, HelpBean.DataBeanX.DataBean data, int position) {
        holder.setText(R.id.tv_content, data.getTitle());
    }
}
