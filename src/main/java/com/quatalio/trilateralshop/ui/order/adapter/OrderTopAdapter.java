/*
 * Binds each OrderListTopBean to one row of a RecyclerView list: the bean's name fills the type
 * view, and its checked flag picks the text colour, so setting checked and refreshing the adapter
 * highlights the selected entry.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.OrderListTopBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class OrderTopAdapter extends CommonAdapter<OrderListTopBean> {

    public OrderTopAdapter(Context context, int layoutId, List<OrderListTopBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, OrderListTopBean orderListTopBean, int position) {
        viewHolder.setText(R.id.type,orderListTopBean.getName());
        // Both branches set a colour because rows are recycled, and a reused row would otherwise
        // keep the highlight of an earlier checked item.
        if (orderListTopBean.isChecked()){
            ((TextView)viewHolder.getView(R.id.type)).setTextColor(Color.parseColor("#fdd000"));
        }else{
            ((TextView)viewHolder.getView(R.id.type)).setTextColor(Color.parseColor("#000000"));
        }
    }
}
