/*
 * Binds courier tracking entries from an exchange progress response. Each entry's time string is
 * split into a leading part and a trailing part, shown on two views, and its description text is
 * shown below them.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ExchangeProgressBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 物流信息
 */

public class ExpressAdapter extends CommonAdapter<ExchangeProgressBean.DataBean.ExpresInformationBean.MerchantBeanX.SubInfoBean> {
    public ExpressAdapter(Context mContext, int mLayoutId, List<ExchangeProgressBean.DataBean.ExpresInformationBean.MerchantBeanX.SubInfoBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    protected void convert(ViewHolder holder, ExchangeProgressBean.DataBean.ExpresInformationBean.MerchantBeanX.SubInfoBean bean, int position) {
        // For a time longer than 11 characters, the first 10 go to express_time2 and everything
        // from index 11 goes to express_time1; the character at index 10 is dropped. For example,
        // length 19 gives 10 and 8 characters. Shorter strings leave both views unchanged, and a
        // null time throws NullPointerException.
        if (bean.getTime().length() > 11) {
            String time1 = bean.getTime().substring(0, 10);
            String time2 = bean.getTime().substring(11);
            holder.setText(R.id.express_time1, time2);
            holder.setText(R.id.express_time2, time1);
        }
        holder.setText(R.id.express_content,bean.getContext());
    }
}
