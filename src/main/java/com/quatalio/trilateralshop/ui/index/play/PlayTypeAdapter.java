/*
 * Styles each type cell's label with two fixed colors through TextViewUtils. No text is set from
 * the item, so every cell shows the layout's own text.
 */
package com.quatalio.trilateralshop.ui.index.play;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.TextViewUtils;

import java.util.List;

class PlayTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlayTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTypeName = helper.getView(R.id.tv_type_name);

        // The same two colors are applied on every bind, so recycled cells look the same as new
        // ones.
        TextViewUtils.setTextViewStyles(tvTypeName, Color.parseColor("#4A01FE"),Color.parseColor("#FCDBF2"));
    }
}
