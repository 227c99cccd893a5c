/*
 * Binds each string to the tv_name text of the given item layout. SearchActivity uses it for both
 * the history grid and the hot keyword grid, each backed by its own list.
 */
package com.quatalio.trilateralshop.ui.index.search;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;

import java.util.List;

class SearchAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchAdapter(int item, List<String> strings) {
        super(item, strings);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView name = helper.getView(R.id.tv_name);
        name.setText(item);
    }
}
