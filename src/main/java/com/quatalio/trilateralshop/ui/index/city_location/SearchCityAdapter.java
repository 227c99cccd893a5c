/*
 * Fills one search-result row with a city name. CityLocationActivity creates it once, swaps in
 * each filtered list with setNewData and handles the clicks itself.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.LocationCityBean;

import java.util.List;

class SearchCityAdapter extends BaseQuickAdapter<LocationCityBean.DataEntity.CityEntity, BaseViewHolder> {

    public SearchCityAdapter(int layout, List<LocationCityBean.DataEntity.CityEntity> data) {
        super(layout, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, LocationCityBean.DataEntity.CityEntity item) {
        TextView tv_city_name = helper.getView(R.id.tv_city_name);
        tv_city_name.setText(item.getName());
    }
}
