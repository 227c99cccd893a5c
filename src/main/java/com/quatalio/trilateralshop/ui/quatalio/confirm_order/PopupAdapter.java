/*
 * Binds each child order of a pay-success response into one popup row. The row gets a logo chosen
 * by pay type and the order number, and it holds a nested vertical list of that order's products,
 * filled by PopupProductAdapter from the child's own list.
 */
package com.quatalio.trilateralshop.ui.quatalio.confirm_order;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.PaySuccessOrderBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class PopupAdapter extends CommonAdapter<PaySuccessOrderBean.DataBean.ChlidBean> {
    public PopupAdapter(Context context, int layoutId, List<PaySuccessOrderBean.DataBean.ChlidBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, PaySuccessOrderBean.DataBean.ChlidBean chlidBean, int position) {
        // Only a pay_type equal to "2" shows the xianjin image. Null and every other value fall
        // back to duihuan, and the outer null check keeps equals from being called on null.
        if (chlidBean.getPay_type() != null) {
            if (chlidBean.getPay_type().equals("2")) {
                ((ImageView) holder.getView(R.id.popup_logo)).setImageResource(R.mipmap.xianjin);
            } else {
                ((ImageView) holder.getView(R.id.popup_logo)).setImageResource(R.mipmap.duihuan);
            }
        } else {
            ((ImageView) holder.getView(R.id.popup_logo)).setImageResource(R.mipmap.duihuan);
        }
        holder.setText(R.id.popup_order_num, "订单编号: " + chlidBean.getOrder_id());
        RecyclerView recycler = holder.getView(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(mContext));
        // A new layout manager and adapter are built on every bind, so a recycled row never keeps
        // the previous order's products.
        recycler.setAdapter(new PopupProductAdapter(mContext,
                R.layout.item_popup_product_detail,
                chlidBean.getList()));
    }
}
