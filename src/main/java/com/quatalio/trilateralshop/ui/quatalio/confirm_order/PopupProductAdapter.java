/*
 * Binds one product of a child order into a row of the nested list that PopupAdapter creates. Each
 * row gets the product image, the title, and the price followed by the quantity.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order;

import android.content.Context;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.PaySuccessOrderBean;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopupProductAdapter extends CommonAdapter<PaySuccessOrderBean.DataBean.ChlidBean.ListBean> {
    public PopupProductAdapter(Context context, int layoutId, List<PaySuccessOrderBean.DataBean.ChlidBean.ListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PaySuccessOrderBean.DataBean.ChlidBean.ListBean listBean, int position) {
        UIUtils.glideLoad((ImageView) holder.getView(R.id.product_img),
                listBean.getImage(),
                true,
                false);
        holder.setText(R.id.product_name, listBean.getTitle());
        // Two spaces separate price and quantity, so price "9.90" with num 2 renders as "9.90
        // X2".
        holder.setText(R.id.product_price, listBean.getPrice() + "  X" + listBean.getNum());
    }
}
