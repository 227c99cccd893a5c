/*
 * Backs the vertical store list with a row layout. convert sets nothing, so each row shows the
 * layout as inflated and the data only sets how many rows there are.
 */
package com.quatalio.trilateralshop.ui.index.play;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

class PlayGoodAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PlayGoodAdapter( int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
