/*
 * Binds one withdrawal record to a row of item_withdrawal_record: a status label, a payout channel
 * name with its logo, the amount and the time. The status codes and the order_type split match
 * those used by the detail popup in WithdrawalRecordActivity.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.entity.WithdrawalRecordEntity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 提现记录列表
 */
public class WithdrawalRecordAdapter extends CommonAdapter<WithdrawalRecordEntity.DataBeanX.DataBean> {
    public WithdrawalRecordAdapter(Context context, int layoutId, List<WithdrawalRecordEntity.DataBeanX.DataBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, WithdrawalRecordEntity.DataBeanX.DataBean data, int position) {
        // Codes 0 to 3 map to four labels; any other value sets no label text.
        if (data.getStatus() == 0) {
            holder.setText(R.id.item_record_type, "未处理");
        } else if (data.getStatus() == 1) {
            holder.setText(R.id.item_record_type, "处理中");
        } else if (data.getStatus() == 2) {
            holder.setText(R.id.item_record_type, "已到账");
        } else if (data.getStatus() == 3) {
            holder.setText(R.id.item_record_type, "提现失败");
        }
        // order_type 1 selects the first channel text and logo; every other value gets the second
        // pair.
        if (data.getOrder_type() == 1) {
            holder.setText(R.id.item_record_name, "提现到支付宝");
            ((CircleImageView) holder.getView(R.id.item_record_img)).setImageResource(R.mipmap.ali_pay_logo);
        } else {
            holder.setText(R.id.item_record_name, "提现到微信");
            ((CircleImageView) holder.getView(R.id.item_record_img)).setImageResource(R.mipmap.wx_pay_logo);
        }
        holder.setText(R.id.item_record_money, data.getMoney());
        holder.setText(R.id.item_record_time, data.getTime());
    }
}
