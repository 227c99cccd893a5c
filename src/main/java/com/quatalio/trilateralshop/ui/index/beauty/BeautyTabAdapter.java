/*
 * Binds strings to tab rows but ignores each item's text, labelling rows only by their layout
 * position.
 */
package com.quatalio.trilateralshop.ui.index.beauty;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;

import java.util.List;

 class BeautyTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public BeautyTabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        // Only positions 0 and 1 get a fixed label here; later rows are not set by this method.
        if (helper.getLayoutPosition() == 0) {
            tvTypeName.setText("美发护发");
        } else if (helper.getLayoutPosition() == 1) {
            tvTypeName.setText("美甲美睫");
        }
    }
}
