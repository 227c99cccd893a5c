/*
 * Lists Baidu map POI results, showing only each PoiInfo's name in the row's tv view. It extends
 * the app's own CommonAdapter base while still using the zhy ViewHolder.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.content.Context;

import com.baidu.mapapi.search.core.PoiInfo;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class MapAdapter extends CommonAdapter<PoiInfo> {
    public MapAdapter(Context context, int layoutId, List<PoiInfo> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder viewHolder, PoiInfo item, int position) {
        viewHolder.setText(R.id.tv,item.getName());
    }
}
