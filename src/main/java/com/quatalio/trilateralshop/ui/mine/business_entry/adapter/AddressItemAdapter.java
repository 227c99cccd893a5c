/*
 * Binds each address entry to one row by writing its name into the address_tv view; nothing else
 * from the entry is shown.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.adapter;

import android.content.Context;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class AddressItemAdapter extends CommonAdapter<AddressBean.DataEntityX.DataEntity> {
    /**
     * The layout id passed here must contain a view with id address_tv, because convert writes to
     * it for every row.
     */
    public AddressItemAdapter(Context context, int layoutId, List<AddressBean.DataEntityX.DataEntity> datas) {
        super(context, layoutId, datas);
    }
    @Override
    protected void convert(ViewHolder holder, AddressBean.DataEntityX.DataEntity s, int position) {
        holder.setText(R.id.address_tv, s.getName());

    }
}
