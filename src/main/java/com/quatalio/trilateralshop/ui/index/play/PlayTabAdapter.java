/*
 * Labels the tab grid by position: only the first two cells get fixed text, the rest keep the
 * layout's own text, and the list item passed in is ignored.
 */
package com.quatalio.trilateralshop.ui.index.play;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;

import java.util.List;

class PlayTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlayTabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvTypeName = helper.getView(R.id.tv_type_name);
        // Uses the layout position rather than the item, so the labels follow a cell's place in
        // the grid.
        if (helper.getLayoutPosition()==0){
            tvTypeName.setText("按摩足疗");
        }else if (helper.getLayoutPosition()==1){
            tvTypeName.setText("洗浴汗蒸");
        }

    }
}
