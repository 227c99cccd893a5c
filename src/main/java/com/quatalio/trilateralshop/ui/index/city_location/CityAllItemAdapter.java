/*
 * Binds each row of the city picker's outer list: a group heading plus a nested list of cities.
 * The row's position sets its look: row 0 is the current-city row with a district grid that can be
 * opened and closed, row 1 is a three-column grid, and later rows are plain vertical lists. A
 * click on any nested city writes the choice to SharedPrefs, posts a LocationEvent and finishes
 * the host activity, so the picker closes after one pick.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LocationEvent;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.bean.LocationCityBean;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class CityAllItemAdapter extends BaseQuickAdapter<LocationCityBean.DataEntity.AllEntity, BaseViewHolder> {
    /**
     * Reassigned on every convert call, so it holds the adapter of whichever row was bound last;
     * each row's listener is attached right after the assignment, while the field still points at
     * that row's adapter.
     */
    private CityItemAdapter mCityItemAdapter;
    /**
     * Host activity; it is the context for the nested layout managers and is finished once a city
     * is picked.
     */
    private Activity mActivity;
    private boolean mShowArea = false;

    public CityAllItemAdapter(int layout, List<LocationCityBean.DataEntity.AllEntity> data, Activity activity) {
        super(layout, data);
        this.mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationCityBean.DataEntity.AllEntity item) {
        TextView tv_initial = helper.getView(R.id.tv_initial);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);
        final LinearLayout ll_area = helper.getView(R.id.ll_area);
        final ImageView iv_area = helper.getView(R.id.iv_area);
        final RecyclerView rv_item_city = helper.getView(R.id.rv_item_city);

        tv_initial.setText(item.getInitial());

        // Layout position at bind time; the click listener below captures it, so the
        // district-or-city branch depends on where the row sat when it was bound.
        final int position = helper.getLayoutPosition();
        // The look is chosen by position alone: whichever group sits at index 1 gets the
        // three-column grid. That is the hot row when the activity adds one, and otherwise the
        // first letter group.
        if (position == 0) {
            bindArea(ll_bg, ll_area, iv_area, rv_item_city);
            // Row 0's list is the current-city list that loadDistrictData fills later; it is empty
            // until that reply arrives.
            mCityItemAdapter = new CityItemAdapter(R.layout.item_city, item.getList(), 1);
        } else if (position == 1) {
            ll_bg.setBackgroundColor(UIUtils.getColor(R.color.base_bg));
            ll_area.setVisibility(View.GONE);
            rv_item_city.setVisibility(View.VISIBLE);
            rv_item_city.setLayoutManager(new GridLayoutManager(mActivity, 3));
            rv_item_city.setPadding(0, 0, 0, UIUtils.dp2Px(20));
            mCityItemAdapter = new CityItemAdapter(R.layout.item_city, item.getList(), 1);
        } else {
            ll_bg.setBackgroundColor(UIUtils.getColor(R.color.base_bg));
            // Holders are recycled, so a view last used for row 0 would still show the toggle
            // header and white background unless both are reset here.
            ll_area.setVisibility(View.GONE);
            rv_item_city.setVisibility(View.VISIBLE);
            rv_item_city.setLayoutManager(new LinearLayoutManager(mActivity));
            // Clears the 20dp bottom padding that a recycled row 0 or row 1 holder may still
            // carry.
            rv_item_city.setPadding(0, 0, 0, 0);
            mCityItemAdapter = new CityItemAdapter(R.layout.item_search_city, item.getList(), 2);
        }
        rv_item_city.setAdapter(mCityItemAdapter);

        mCityItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                // The index points into this row's own list, which is the same list the nested
                // adapter displays.
                LocationCityBean.DataEntity.CityEntity cityEntity = item.getList().get(index);
                CityInfoBean info = SharedPrefs.getInstance().getCityInfo();
                // The first row lists districts of the current city; other rows pick a city
                if(position==0){
                    // A district pick only changes the district fields of the saved city; if
                    // nothing is saved, info stays null and null is passed to setCityInfo.
                    if(info!=null){
                        info.setDistrict_name(cityEntity.getName());
                        info.setDistrict_id(cityEntity.getId());
                    }
                }else {
                    // A city pick builds a fresh bean, so any district saved earlier is dropped;
                    // when the entity has an empty city_id, its province_id is saved as the city
                    // id instead.
                    info = new CityInfoBean();
                    info.setCity_name(cityEntity.getName());
                    if(TextUtils.isEmpty(cityEntity.getCity_id())){
                        info.setCity_id(cityEntity.getProvince_id());
                    }else{
                        info.setCity_id(cityEntity.getCity_id());
                    }
                }
                // The choice is saved before the event is posted, so anything that reads the prefs
                // on receiving LocationEvent sees the new value.
                SharedPrefs.getInstance().setCityInfo(info);
                EventBus.getDefault().post(new LocationEvent());

                mActivity.finish();
            }
        });
    }

    /**
     * Prepares row 0 with a white background, a visible toggle header and a three-column grid. It
     * leaves the grid's visibility unchanged, so the header click below is what shows or hides the
     * districts.
     */
    private void bindArea(LinearLayout ll_bg, LinearLayout ll_area, final ImageView iv_area, final RecyclerView rv_item_city) {
        ll_bg.setBackgroundColor(UIUtils.getColor(R.color.white));
        ll_area.setVisibility(View.VISIBLE);
        rv_item_city.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rv_item_city.setPadding(0, 0, 0, UIUtils.dp2Px(20));
        ll_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrow turns to 180 on expand and to 360 on collapse, which looks like its
                // starting angle, so each toggle turns it half a turn in the same direction.
                if (rv_item_city.getVisibility() == View.GONE) {
                    rv_item_city.setVisibility(View.VISIBLE);
                    iv_area.animate().rotation(180);
                } else {
                    rv_item_city.setVisibility(View.GONE);
                    iv_area.animate().rotation(360);
                }
            }
        });
    }
}
