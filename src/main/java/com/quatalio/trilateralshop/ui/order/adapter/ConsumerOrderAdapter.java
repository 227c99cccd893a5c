/*
 * Binds consumption order rows in a RecyclerView. Each bind fills in the store name, order number,
 * logo and amount. It then picks the status text, the type label and whether the action button
 * shows, based on order_type and the status fields. Tapping the store name opens
 * ShopDetailActivity with the store id. The action button calls the presenter's receivingGoods
 * with the order id and the row position, and accepts at most one tap per 800 ms window.
 */
package com.quatalio.trilateralshop.ui.order.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.ConsumerOrderBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.order.p.ConsumerOrderPresenter;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 消费订单列表
 **/
public class ConsumerOrderAdapter extends CommonAdapter<ConsumerOrderBean.DataBean> {

    /**
     * Set once in the constructor and used only by the action-button subscription to report
     * receipt confirmation.
     */
    private ConsumerOrderPresenter presenter;
    /**
     * Shared by all instances: the same drawable shows while loading, when the logo URL is null
     * and when the load fails.
     */
    private static RequestOptions options = new RequestOptions().placeholder(R.mipmap.mmmm).fallback(R.mipmap.mmmm).error(R.mipmap.mmmm);

    public ConsumerOrderAdapter(Context mContext, int mLayoutId, List<ConsumerOrderBean.DataBean> mDatas, ConsumerOrderPresenter presenter) {
        super(mContext, mLayoutId, mDatas);
        this.presenter = presenter;
    }

    @Override
    protected void convert(ViewHolder holder, ConsumerOrderBean.DataBean dataBean, int position) {

        holder.setText(R.id.consumption_shop_name, dataBean.getStore_name());
        holder.setText(R.id.consumption_time, "订单编号："+dataBean.getOrder_number());

        // Glide is given the application context from Latte, so the request follows the app's
        // lifecycle rather than an activity's.
        Glide.with(Latte.getApplicationContext()).load(dataBean.getStore_logo())
                .apply(options).into((ImageView) holder.getView(R.id.consumption_img));

        // The lambda captures this row's dataBean, so a recycled holder gets a listener for its
        // new row on each bind.
        holder.getView(R.id.consumption_shop_name).setOnClickListener(v->{
            Intent intent = new Intent(mContext, ShopDetailActivity.class);
            intent.putExtra("storeId",dataBean.getStore_id());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when mContext is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });

        // throttleFirst lets through the first click in each 800 ms window and drops the rest, so
        // a quick double tap sends one receivingGoods call.
        RxView.clicks(holder.getView(R.id.tv_action_first))
                .throttleFirst(800, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    presenter.receivingGoods(dataBean.getId(),position);
                });

        // getMoney must hold a numeric string; null throws NullPointerException and non-numeric
        // text throws NumberFormatException. Type 4 later overwrites this text with the score.
        holder.setText(R.id.consumption_price, "¥: "+UIUtils.priceTransformation(Double.parseDouble(dataBean.getMoney())));
        // Hidden on every bind so a recycled holder does not keep it; only type 5 with
        // waimai_status 1 turns it back on.
        holder.getView(R.id.tv_action_first).setVisibility(View.GONE);
        // Cleared on every bind. Type 0 and any value not listed leave consumption_type and tv_1 empty.
        holder.setText(R.id.consumption_type, "");
        holder.setText(R.id.tv_1, "");
        switch (dataBean.getOrder_type()) {
            case 0:
                // 空
                break;
            case 1:
                // 店铺结款
                holder.setText(R.id.tv_1, "店铺结款");
                holder.setText(R.id.consumption_type, "已完成");
                break;
            case 2:
                // 店铺充值
                holder.setText(R.id.consumption_type, "已完成");
                holder.setText(R.id.tv_1, "店铺充值");
                break;
            case 3:
                // 代金券订单
                if (dataBean.getStatus() == 0) {
                    holder.setText(R.id.consumption_type, "待支付");
                } else {
                    if (dataBean.getHexiao_status() == 1) {
                        holder.setText(R.id.consumption_type, "已使用");
                    } else if (dataBean.getHexiao_status() == 2){
                        holder.setText(R.id.consumption_type, "待使用");
                    }
                }
                holder.setText(R.id.tv_1, "代金券");
                break;
            case 4:
                // 积分兑换商品
                holder.setText(R.id.tv_1, "积贝换购");
                if (dataBean.getStatus() == 0) {
                    holder.setText(R.id.consumption_type, "待支付");
                } else {
                    if (dataBean.getHexiao_status() == 1) {
                        holder.setText(R.id.consumption_type, "已使用");
                    } else if (dataBean.getHexiao_status() == 2){
                        holder.setText(R.id.consumption_type, "待使用");
                    }
                }
                // Replaces the money price set above with the score, which must also parse as a
                // double.
                holder.setText(R.id.consumption_price, "积贝: "+UIUtils.priceTransformation(Double.parseDouble(dataBean.getScore())));
                break;
            case 5:
                // 外卖订单
                if (dataBean.getStatus() == 0) {
                    holder.setText(R.id.consumption_type, "待支付");
                } else {
                    //外卖状态
                    if (dataBean.getWaimai_status() == 1) {
                        holder.setText(R.id.consumption_type, "已配送");
                        holder.getView(R.id.tv_action_first).setVisibility(View.VISIBLE);
                    } else if (dataBean.getWaimai_status() == 2) {
                        holder.setText(R.id.consumption_type, "待接单");
                    } else if (dataBean.getWaimai_status() == 3) {
                        holder.setText(R.id.consumption_type, "已接单");
                    } else if (dataBean.getWaimai_status() == 4) {
                        holder.setText(R.id.consumption_type, "已收货");
                    }
                }
                holder.setText(R.id.tv_1, "外卖订单");
                break;
        }
    }
}
