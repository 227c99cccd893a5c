/*
 * Binds each bound-card entry to a row: logo, time, bank name, a masked card number, and an unbind
 * control that is shown only when the entry's flag is set. Tapping unbind passes the entry's id to
 * the shared BankPresenter, whose result comes back to the hosting screen.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.entity.BindBankListEntity;
import com.quatalio.trilateralshop.ui.mine.bank.p.BankPresenter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class BankAdapter extends CommonAdapter<BindBankListEntity.DataBean> {

    private Context context;
    private BankPresenter presenter;

    public BankAdapter(Context context, int layoutId, List<BindBankListEntity.DataBean> datas, BankPresenter presenter) {
        super(context, layoutId, datas);
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Shared by all rows: the same image is shown while loading, when the logo URL is null and
     * when loading fails.
     */
    private static RequestOptions options = new RequestOptions().placeholder(R.mipmap.mmmm).fallback(R.mipmap.mmmm).error(R.mipmap.mmmm);

    @Override
    protected void convert(ViewHolder holder, BindBankListEntity.DataBean dataBean, int position) {
        holder.setVisible(R.id.bank_unbind, dataBean.isUnBindExhibition());
        Glide.with(context)
                .load(dataBean.getBank_logo())
                .apply(options)
                .into((ImageView) holder.getView(R.id.item_bank_img));
        holder.setText(R.id.item_bank_time,dataBean.getTime());
        // Shows only the last four characters after a fixed mask, so 1234567812345678 ends in
        // 5678; the card string needs at least four characters, or substring throws.
        holder.setText(R.id.item_bank_card,"****  ****  ****  "+dataBean.getBankcard().substring(dataBean.getBankcard().length()-4));
        // The listener is set again on every bind, so a recycled row always deletes the entry it
        // currently shows.
        holder.getView(R.id.bank_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.deleteBankList(dataBean.getId());
            }
        });
        holder.setText(R.id.item_bank_name,dataBean.getBank_name());
    }
}
