/*
 * Draws each category name in the fragment's horizontal category row. Its look depends on the
 * entry's check flag: the selected one has a red background with white text, and the others a
 * white background with dark text. The fragment sets the flags and calls notifyDataSetChanged, so
 * each rebind shows the current selection.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.quatalio.trilateralshop.bean.Index3Bean;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class QuataLioTypeAdapter extends CommonAdapter<Index3Bean.DataEntityXXXXX.Index5Entity.DataEntityXXXX> {


    public QuataLioTypeAdapter(Context context, int layoutId, List<Index3Bean.DataEntityXXXXX.Index5Entity.DataEntityXXXX> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, Index3Bean.DataEntityXXXXX.Index5Entity.DataEntityXXXX s, int position) {
        TextView tvName = holder.getView(R.id.tv_type_name);
        tvName.setText(s.getName());
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous item's selected look.
        if (s.isCheck()) {
            tvName.setBackgroundResource(R.drawable.shape_red);
            tvName.setTextColor(Color.parseColor("#ffffff"));
        } else {
            tvName.setTextColor(Color.parseColor("#222222"));
            tvName.setBackgroundResource(R.drawable.shape_white);
        }
    }

}
