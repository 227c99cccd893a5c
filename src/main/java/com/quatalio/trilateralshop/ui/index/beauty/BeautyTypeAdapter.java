/*
 * Styles every row the same, whatever its string: a colour helper is applied to tv_type_name, and
 * tv_flag gets a rounded left-to-right gradient background.
 */
package com.quatalio.trilateralshop.ui.index.beauty;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.TextViewUtils;

import java.util.List;

 class BeautyTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BeautyTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        // Both colour arguments are the same value, and the item string is never read, so every
        // row gets identical styling.
        TextViewUtils.setTextViewStyles(tvTypeName, Color.parseColor("#FF849B"), Color.parseColor("#FF849B"));

        //渐变圆角背景
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{0xFFFF849C, 0xFFFCDBF2});
        // A new drawable is built on every bind, so no two rows share one. The radius is in raw
        // pixels, as GradientDrawable takes it.
        gradientDrawable.setCornerRadius(4);
        gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        TextView tvFlag = helper.getView(R.id.tv_flag);
        tvFlag.setBackground(gradientDrawable);
    }
}
