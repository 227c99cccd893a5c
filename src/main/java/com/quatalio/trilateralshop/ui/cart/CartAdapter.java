/*
 * Binds each cart row: title, image, pay-type badge, price in 元 or 积贝, quantity, SKU text and tick
 * icon. A quantity change from the row's CountView opens the host activity's loading dialog and
 * goes straight to the CartPresenter with the row's id and position. CartActivity's
 * setShoppingCountSuccess and setShoppingCountError close that dialog. Tick state is only read
 * here; CartActivity changes it and calls notify.
 */
package com.quatalio.trilateralshop.ui.cart;

import android.widget.ImageView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.CartListBean;
import com.quatalio.trilateralshop.ui.cart.p.CartPresenter;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CountView;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 购物车adapter
 */
public class CartAdapter extends CommonAdapter<CartListBean.DataBeanX.DataBean> {

    private CartPresenter presenter;
    /**
     * Held as BaseActivity rather than Context because the count listener calls showLoadingDialog
     * on it.
     */
    private BaseActivity context;

    public CartAdapter(BaseActivity context, int layoutId, List<CartListBean.DataBeanX.DataBean> datas, CartPresenter cartPresenter) {
        super(context, layoutId, datas);
        this.presenter = cartPresenter;
        this.context = context;
    }

    /**
     * Pay type "2" marks a cash item priced in 元. Any other value, null included, is shown as a
     * jibei item in 积贝. A VIP row shows the VIP price, any other row the normal price.
     */
    @Override
    protected void convert(ViewHolder holder, CartListBean.DataBeanX.DataBean entity, int position) {
        holder.setText(R.id.tv_good_name_detail, entity.getTitle());
        UIUtils.glideLoad(holder.getView(R.id.iv_good), entity.getFirst_picture(), true, false);

        // The price field is chosen by the row's own is_vip flag, whereas CartActivity's totals
        // use the response-wide VIP flag.
        if (entity.isIs_vip()){
            if (entity.getPay_type()!=null&&"2".equals(entity.getPay_type())){
                ((ImageView) holder.getView(R.id.top_type)).setImageResource(R.mipmap.xianjin);
                holder.setText(R.id.tv_price, entity.getVip_price() + "元");
            }else{
                ((ImageView) holder.getView(R.id.top_type)).setImageResource(R.mipmap.duihuan);
                holder.setText(R.id.tv_price, entity.getVip_price() + "积贝");
            }
        }else{
            if (entity.getPay_type()!=null&&"2".equals(entity.getPay_type())){
                ((ImageView) holder.getView(R.id.top_type)).setImageResource(R.mipmap.xianjin);
                holder.setText(R.id.tv_price, entity.getPrice() + "元");
            }else{
                ((ImageView) holder.getView(R.id.top_type)).setImageResource(R.mipmap.duihuan);
                holder.setText(R.id.tv_price, entity.getPrice() + "积贝");
            }
        }
        // The quantity is shown both as text and in the CountView, which starts from the same num.
        holder.setText(R.id.tv_checked_num, "x " + entity.getNum());
        CountView countView = holder.getView(R.id.countview);
        countView.setCount(entity.getNum());
        // The row id and position are captured at bind time and handed to the presenter with the
        // new count.
        countView.setOnChangeListener((count) -> {
            context.showLoadingDialog();
            presenter.setShoppingCart(count, entity.getId(), position);
        });

        // A null SKU text falls back to the system-default label.
        if (entity.getSku_zh() != null) {
            holder.setText(R.id.tv_checked_name, "已选: " + entity.getSku_zh());
        } else {
            holder.setText(R.id.tv_checked_name, "已选: 系统默认");
        }
        ImageView imageView = holder.getView(R.id.iv_check);
        if (entity.isChecked()) {
            imageView.setImageResource(R.drawable.check_select);
        } else {
            imageView.setImageResource(R.drawable.shape_unchecked);
        }

    }


}
