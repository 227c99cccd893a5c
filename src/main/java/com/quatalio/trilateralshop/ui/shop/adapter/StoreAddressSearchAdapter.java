package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * Address suggestions for the store search.
 */
public class StoreAddressSearchAdapter extends CommonAdapter<SuggestionResult.SuggestionInfo> {
    public StoreAddressSearchAdapter(Context context, int layoutId, List<SuggestionResult.SuggestionInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, SuggestionResult.SuggestionInfo item, int position) {
        // Row text joins city, district and key with no separator, e.g. "A", "B" and "C" give
        // "ABC"; a null field prints as "null".
        viewHolder.setText(R.id.tv,item.city+item.district+item.key);
    }
}
