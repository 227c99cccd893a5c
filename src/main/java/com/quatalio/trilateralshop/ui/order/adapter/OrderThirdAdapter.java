/*
 * Innermost level of the nested order list. Each row shows one goods item of a sub-order: title,
 * price, chosen spec, quantity and a rounded image, plus after-sale buttons driven by BUTTONS
 * codes. Apply-exchange opens ExchangeActivity with the item, the consignee address and the outer
 * order position. Progress opens ExchangeProgressActivity with the item's after-sale data.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.OrderAddressBean;
import com.quatalio.trilateralshop.entity.ExchangeOrderEntity;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.order.ExchangeProgressActivity;
import com.quatalio.trilateralshop.ui.order.replacement.ExchangeActivity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 订单列表第三套
 */

public class OrderThirdAdapter extends CommonAdapter<ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean> {
    private OrderAddressBean orderAddressBean;
    private int firstPosition;
    /**
     * The 3 dp corner radius is converted to pixels once per adapter instance, and the options
     * built from it are reused for every image in this list.
     */
    RoundedCorners roundedCorners = new RoundedCorners(UIUtils.dp2Px(3));
    RequestOptions options = RequestOptions.bitmapTransform(roundedCorners);
    public OrderThirdAdapter(Context mContext, int mLayoutId, List<ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean> mDatas, OrderAddressBean orderAddressBean, int position) {
        super(mContext, mLayoutId, mDatas);
        this.orderAddressBean = orderAddressBean;
        this.firstPosition = position;
    }
    @Override
    protected void convert(ViewHolder holder, ExchangeOrderEntity.DataBean.ChildrenBeanX.ChildrenBean bean, int position) {
        holder.setText(R.id.third_name,bean.getTitle());
        holder.setText(R.id.third_price,""+bean.getPrice());
        holder.setText(R.id.third_type,"已选: " + bean.getSku_zh());
        // Both buttons start hidden on each bind. AFTER_SALE_STATUS reveals progress and
        // AFTER_SALE reveals apply, so both can show together. A null or empty list hides the
        // footer.
        if(bean.getBUTTONS() != null && bean.getBUTTONS().size() > 0 ){
            holder.getView(R.id.third_order_bottom).setVisibility(View.VISIBLE);
            holder.getView(R.id.third_progress).setVisibility(View.GONE);
            holder.getView(R.id.third_apply_progress).setVisibility(View.GONE);
            for(int i = 0;i<bean.getBUTTONS().size();i++){
                if(bean.getBUTTONS().get(i).equals("AFTER_SALE_STATUS")){
                    holder.getView(R.id.third_progress).setVisibility(View.VISIBLE);
                }
                if(bean.getBUTTONS().get(i).equals("AFTER_SALE")){
                    holder.getView(R.id.third_apply_progress).setVisibility(View.VISIBLE);
                }
            }
        }else {
            holder.getView(R.id.third_order_bottom).setVisibility(View.GONE);
        }

        Glide.with(Latte.getApplicationContext())
                .load(bean.getImage())
                .apply(options)
                .into((ImageView) holder.getView(R.id.third_product));
        holder.setText(R.id.third_number,"X "+bean.getNum());

        // Passes the whole item, the address from the top level and the outer order's row
        // position, not this row's position.
        holder.getView(R.id.third_apply_progress).setOnClickListener(v->{
            //申请换货
            ExchangeActivity.start(mContext,bean,orderAddressBean,firstPosition);
        });
        // Hands over only the item's after-sale data, not the item itself.
        holder.getView(R.id.third_progress).setOnClickListener(v->{
            //换货进度
            ExchangeProgressActivity.start(mContext,bean.getAfter_sale());
        });
    }
}
