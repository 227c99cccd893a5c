/*
 * Binds each takeout address entry to one row of a popup list: a selection icon from the checked
 * flag, a text colour chosen by isIn_takeout, the name with a suffix chosen by sex, the phone
 * number and the joined address parts. Tapping the row's right_logo view opens
 * StoreAddressActivity for that address with request code 1004, so the result comes back to the
 * hosting Activity's onActivityResult.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.AddressOutPayBean;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreAddressActivity;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressPopupAdapter extends CommonAdapter<AddressOutPayBean.DataBean> {
    /**
     * Stored as an Activity, not a plain context, because the row click needs
     * startActivityForResult.
     */
    private Activity activity;
    public AddressPopupAdapter(Activity context, int layoutId, List<AddressOutPayBean.DataBean> datas) {
        super(context, layoutId, datas);
        this.activity = context;
    }

    @Override
    protected void convert(ViewHolder holder, AddressOutPayBean.DataBean address, int position) {
        // Both branches set the image explicitly, so a recycled holder never keeps the previous
        // row's check state.
        if (address.isChecked()){
            ((ImageView)holder.getView(R.id.is_check)).setImageResource(R.mipmap.selected);
        }else {
            ((ImageView)holder.getView(R.id.is_check)).setImageResource(R.mipmap.uncheck);
        }
        // Every branch sets all three text views, so a recycled row never mixes the two colours.
        if (address.isIn_takeout()){
            ((TextView)holder.getView(R.id.name)).setTextColor(Color.parseColor("#5a5a5a"));
            ((TextView)holder.getView(R.id.phone)).setTextColor(Color.parseColor("#5a5a5a"));
            ((TextView)holder.getView(R.id.address_all)).setTextColor(Color.parseColor("#5a5a5a"));
        }else {
            ((TextView)holder.getView(R.id.name)).setTextColor(Color.parseColor("#b4b4b4"));
            ((TextView)holder.getView(R.id.phone)).setTextColor(Color.parseColor("#b4b4b4"));
            ((TextView)holder.getView(R.id.address_all)).setTextColor(Color.parseColor("#b4b4b4"));
        }
        // sex 1 appends "(先生)" (Mr.) and 0 appends "(女士)" (Ms.); any other value, for example 2,
        // shows the bare name.
        if (address.getSex() == 1) {
            holder.setText(R.id.name, address.getName() + "(先生)");
        } else if (address.getSex() == 0) {
            holder.setText(R.id.name, address.getName() + "(女士)");
        } else {
            holder.setText(R.id.name, address.getName());
        }
        //手机号
        holder.setText(R.id.phone, address.getPhone());
        // The three address parts are joined with no separator, and Java string concatenation
        // turns a null part into the text "null".
        holder.setText(R.id.address_all, address.getAddress() + address.getAddress_1() + address.getAddress_2());
        holder.getView(R.id.right_logo).setOnClickListener(v->{
            Intent intent = new Intent(activity,StoreAddressActivity.class);
            // The id goes in as a String extra and the whole bean goes under "data", so the opened
            // screen gets both the id and the full address.
            intent.putExtra("id",""+address.getId());
            intent.putExtra("data",address);
            // 1004 is the request code the host Activity must match to handle the edited address.
            activity.startActivityForResult(intent,1004);
        });
    }
}
