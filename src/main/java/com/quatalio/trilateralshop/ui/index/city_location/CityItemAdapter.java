/*
 * Shows one city or district name per nested item for CityAllItemAdapter. The layout resource
 * passed in by the caller decides between grid-cell and list-row styling, while convert only fills
 * tv_city_name.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.LocationCityBean;

import java.util.List;

class CityItemAdapter extends BaseQuickAdapter<LocationCityBean.DataEntity.CityEntity, BaseViewHolder> {
    private int mType;
    private boolean mIsFirstItem = false;

    public CityItemAdapter(int layout, List<LocationCityBean.DataEntity.CityEntity> data, int type) {
        super(layout, data);
        this.mType = type;
    }

    @Override
    protected void convert(final BaseViewHolder helper, LocationCityBean.DataEntity.CityEntity item) {
        TextView tv_city_name = helper.getView(R.id.tv_city_name);
        tv_city_name.setText(item.getName());
    }
}
