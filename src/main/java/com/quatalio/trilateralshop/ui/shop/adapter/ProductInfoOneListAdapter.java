/*
 * Lists the child items of a product, each row showing the item's name with its quantity and, on a
 * separate view, its price.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.ProductInfoBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ProductInfoOneListAdapter extends CommonAdapter<ProductInfoBean.DataBean.ChildrenBeanX.ChildrenBean> {
    public ProductInfoOneListAdapter(Context context, int layoutId, List<ProductInfoBean.DataBean.ChildrenBeanX.ChildrenBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, ProductInfoBean.DataBean.ChildrenBeanX.ChildrenBean item, int position) {
        // Four spaces separate the name from the count; for example, name "Tea" with num 2 gives
        // "Tea    X2".
        viewHolder.setText(R.id.title,item.getName()+"    X"+item.getNum());
        viewHolder.setText(R.id.price,item.getPrice());
    }
}
