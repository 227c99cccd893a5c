/*
 * A four-level address picker: a tab strip with one tab per level (province, city, county, town)
 * and a single list that shows the entries of whichever tab is selected. Provinces load when the
 * view is built. Tapping an entry stores its index, clears every deeper level and fetches the next
 * level over HTTP; that response adds and selects the next tab, which redraws the list. An empty
 * response removes that level's tab and ends the chain. The confirm button checks that each level
 * holding data has a choice and passes the joined names and the ids to the registered listener.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.entity.CityEntity;
import com.quatalio.trilateralshop.entity.CountyEntity;
import com.quatalio.trilateralshop.entity.ProvinceEntity;
import com.quatalio.trilateralshop.entity.TownEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * The four lists and four indices are the shared state. The adapter, the tab listener, the loaders
 * and the confirm handler all read them, and the selected tab position decides which list and
 * index pair is in use at any moment.
 */
public class SelectAddressView extends ConstraintLayout implements View.OnClickListener {

    private static final String TAG = "SelectAddressView";
    private Context context;
    private TabLayout tabLayout;
    private RecyclerView rvAddress;

    private AddressAdapter adapter;
    /**
     * Each list holds one level's entries as returned by the server. A deeper list only belongs to
     * the current choice at the level above, so it is cleared whenever that choice changes.
     */
    private List<ProvinceEntity.DataBeanX.DataBean> provinceList = new ArrayList<>();
    private List<CityEntity.DataBeanX.DataBean> cityList = new ArrayList<>();
    private List<CountyEntity.DataBeanX.DataBean> countyList = new ArrayList<>();
    private List<TownEntity.DataBeanX.DataBean> townList = new ArrayList<>();

    /**
     * -1 means nothing is chosen at that level; any other value is a position in the matching
     * list. Setting an index from a row tap resets every deeper index to -1.
     */
    private int selectProvinceIndex = -1;
    private int selectCityIndex = -1;
    private int selectCountyIndex = -1;
    private int selectTownIndex = -1;

    /**
     * Receives the confirmed address. It must be set before the confirm button is tapped, because
     * onClick calls it without checking.
     */
    private OnAddressSelectListener listener;

    /**
     * Every constructor keeps the context for toasts and builds the view the same way through
     * initView.
     */
    public SelectAddressView(Context context) {
        super(context);
        this.context = context;
        initView(context);
    }

    public SelectAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    public SelectAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }

    /**
     * Inflates the layout into this view and starts the tab strip with only the province tab.
     * Deeper tabs are added later, one per level, as their data arrives.
     */
    private void initView(Context context) {
        View root = inflate(context, R.layout.select_address_view, this);
        tabLayout = root.findViewById(R.id.tl_address);
        tabLayout.addTab(tabLayout.newTab().setText("省份"));
        // Switching tabs changes which list the adapter reads, so the whole list is redrawn first.
        // If this level already has a choice, the list then scrolls to it. When an upper level is
        // still unchosen, a toast asks for it, but the tab stays selected and shows whatever its
        // list holds, usually nothing.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                adapter.notifyDataSetChanged();
                Log.e(TAG, "onTabSelected: " + tabLayout.getSelectedTabPosition());
                switch (tab.getPosition()) {
                    case 0:
                        if (selectProvinceIndex != -1) {
                            rvAddress.smoothScrollToPosition(selectProvinceIndex);
                        }
                        break;
                    case 1:
                        if (selectProvinceIndex == -1) {
                            Toast.makeText(context, "请先选择省份", Toast.LENGTH_SHORT).show();
                        } else if (selectCityIndex != -1) {
                            rvAddress.smoothScrollToPosition(selectCityIndex);
                        }
                        break;
                    case 2:
                        if (selectProvinceIndex == -1 || selectCityIndex == -1) {
                            Toast.makeText(context, "请先选择省份和城市", Toast.LENGTH_SHORT).show();
                        } else if (selectCountyIndex != -1) {
                            rvAddress.smoothScrollToPosition(selectCountyIndex);
                        }
                        break;
                    case 3:
                        if (selectProvinceIndex == -1 || selectCityIndex == -1 || selectCountyIndex == -1) {
                            Toast.makeText(context, "请先选择省份和城市和县区", Toast.LENGTH_SHORT).show();
                        } else if (selectTownIndex != -1) {
                            rvAddress.smoothScrollToPosition(selectTownIndex);
                        }
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Makes tab 0 the selected tab, so getItemCount and onBindViewHolder read provinceList
        // from the start.
        tabLayout.getTabAt(0).select();

        // The province request is asynchronous. The list stays empty until its response fills
        // provinceList.
        getProvinceList();

        TextView tvConfirm = root.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);

        rvAddress = root.findViewById(R.id.rv_address);
        rvAddress.setLayoutManager(new LinearLayoutManager(context));
        adapter = new AddressAdapter();
        rvAddress.setAdapter(adapter);
    }

    /**
     * Validates from the top level down and stops at the first level that has entries but no
     * choice. A level whose list is empty is not required and contributes an empty id and name.
     * For example, with a province and a city chosen and empty county and town lists, address is
     * the province name followed by the city name, and countyId and townId are "".
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            if (selectProvinceIndex == -1){
                Toast.makeText(context, "请选择省份", Toast.LENGTH_SHORT).show();
                return;
            }
            String provinceId = provinceList.get(selectProvinceIndex).getProvince_id();
            String provinceName = provinceList.get(selectProvinceIndex).getName();

            // A city is required only when cities were loaded for the chosen province.
            if (selectCityIndex == -1 && cityList.size() != 0){
                Toast.makeText(context, "请选择城市", Toast.LENGTH_SHORT).show();
                return;
            }
            String cityId = "";
            String cityName = "";
            // When the list is non-empty, the check above has already returned if no city was
            // chosen, so selectCityIndex is not -1 here.
            if (cityList.size() != 0) {
                cityId = cityList.get(selectCityIndex).getCity_id();
                cityName = cityList.get(selectCityIndex).getName();
            }

            if (selectCountyIndex == -1 && countyList.size() != 0){
                Toast.makeText(context, "请选择县区", Toast.LENGTH_SHORT).show();
                return;
            }
            String countyId = "";
            String countyName = "";
            if (countyList.size() != 0) {
                countyId = countyList.get(selectCountyIndex).getCounty_id();
                countyName = countyList.get(selectCountyIndex).getName();
            }

            if (selectTownIndex == -1 && townList.size() != 0){
                Toast.makeText(context, "请选择镇", Toast.LENGTH_SHORT).show();
                return;
            }
            String townId = "";
            String townName = "";
            if (townList.size() != 0) {
                townId = townList.get(selectTownIndex).getTown_id();
                townName = townList.get(selectTownIndex).getName();
            }

            // Names are joined with no separator. The ids are passed separately, so the listener
            // does not have to parse the address text.
            String address = provinceName + cityName + countyName + townName;
            listener.onConfirmClick(address, provinceId, cityId, countyId, townId);
        }
    }

    public void setOnAddressSelectListener(OnAddressSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Called by the confirm button. Ids for levels that had no entries arrive as empty strings.
     */
    public interface OnAddressSelectListener {
        void onConfirmClick(String address, String provinceId, String cityId, String countyId, String townId);
    }

    /**
     * Fetches every province with no parameters. A code of 1 means success and replaces
     * provinceList. Any other code shows the server's error text, or a fixed message when that
     * text is empty.
     */
    private void getProvinceList() {
        Map<String, String> params = new HashMap<>();
        OkHttpUtils.get()
                .url("https://api.shop.example/App/Province")
                .params(params)
                .build()
                .execute(new GsonCallBack<ProvinceEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(context, "获取省份异常", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(ProvinceEntity response, int id) {
                        if (response.getCode() == 1) {
                            provinceList.clear();
                            provinceList.addAll(response.getData().getData());
                            adapter.notifyDataSetChanged();
                        } else if (TextUtils.isEmpty(response.getErr())) {
                            ToastUtils.showErrorToast(context, "获取省份error", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showErrorToast(context, response.getErr(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Loads the cities of the chosen province. It is called only from a province tap, after that
     * tap has set selectProvinceIndex and cleared cityList.
     */
    private void getCityList() {
        if (provinceList == null) {
            ToastUtils.showToast(context, "省份数据异常", Toast.LENGTH_SHORT);
            return;
        }

        // Stops with a toast when no province is chosen.
        if (selectProvinceIndex == -1 || provinceList.size() < selectProvinceIndex) {
            ToastUtils.showToast(context, "省份数据异常", Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("Province_id", provinceList.get(selectProvinceIndex).getProvince_id());
        // Records which province this request is for, so the response can be matched against the
        // choice current when it arrives.
        final int requestProvinceIndex = selectProvinceIndex;
        OkHttpUtils.get()
                .url("https://api.shop.example/App/City")
                .params(params)
                .build()
                .execute(new GsonCallBack<CityEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(context, "获取城市异常", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(CityEntity response, int id) {
                        // A response for a province that is no longer chosen is ignored.
                        if (requestProvinceIndex != selectProvinceIndex) {
                            return;
                        }
                        if (response.getCode() == 1) {
                            // A non-empty result shows and selects the city tab, adding it if
                            // missing. Selecting it fires onTabSelected, which redraws the list
                            // from cityList. An empty result removes the city tab, so the picker
                            // ends at province level and confirm no longer asks for a city.
                            if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                                // The list is replaced, so a repeated request for the same
                                // province does not duplicate cities.
                                cityList.clear();
                                cityList.addAll(response.getData().getData());
                                // A count below 2 means only the province tab exists.
                                if (tabLayout.getTabCount() < 2) {
                                    tabLayout.addTab(tabLayout.newTab().setText("城市"));
                                }
                                tabLayout.getTabAt(1).select();
                            } else {
                                if (tabLayout.getTabCount() >= 2) {
                                    tabLayout.removeTabAt(1);
                                }
                            }
                        } else if (TextUtils.isEmpty(response.getErr())) {
                            ToastUtils.showErrorToast(context, "获取城市error", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showErrorToast(context, response.getErr(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Same pattern one level down, keyed by the chosen city's id. The response appends to
     * countyList rather than replacing it, so this relies on the city tap that calls it having
     * cleared the list first.
     */
    private void getCountyList() {
        if (cityList == null) {
            ToastUtils.showToast(context, "城市数据异常", Toast.LENGTH_SHORT);
            return;
        }

        // Stops with a toast when no city is chosen.
        if (selectCityIndex == -1 || cityList.size() < selectCityIndex) {
            ToastUtils.showToast(context, "城市数据异常", Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("City_id", cityList.get(selectCityIndex).getCity_id());
        OkHttpUtils.get()
                .url("https://api.shop.example/App/County")
                .params(params)
                .build()
                .execute(new GsonCallBack<CountyEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(context, "获取县区异常", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(CountyEntity response, int id) {
                        if (response.getCode() == 1) {
                            if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                                countyList.addAll(response.getData().getData());
                                // Tab index 2 is the county tab. It is added only when missing and
                                // then selected, which redraws the list from countyList.
                                if (tabLayout.getTabCount() < 3) {
                                    tabLayout.addTab(tabLayout.newTab().setText("县区"));
                                }
                                tabLayout.getTabAt(2).select();
                            } else {
                                // No counties: the county tab is dropped if present, leaving city
                                // as the last level and making the county optional at confirm.
                                if (tabLayout.getTabCount() >= 3) {
                                    tabLayout.removeTabAt(2);
                                }
                            }
                        } else if (TextUtils.isEmpty(response.getErr())) {
                            ToastUtils.showErrorToast(context, "获取县区error", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showErrorToast(context, response.getErr(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Same pattern for towns, keyed by the chosen county's id. The county tap that calls this
     * clears townList and selectTownIndex beforehand.
     */
    private void getTownList() {
        if (countyList == null) {
            ToastUtils.showToast(context, "县区数据异常", Toast.LENGTH_SHORT);
            return;
        }

        if (selectCountyIndex == -1 || countyList.size() < selectCountyIndex) {
            ToastUtils.showToast(context, "县区数据异常", Toast.LENGTH_SHORT);
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("County_id", countyList.get(selectCountyIndex).getCounty_id());
        OkHttpUtils.get()
                .url("https://api.shop.example/App/Town")
                .params(params)
                .build()
                .execute(new GsonCallBack<TownEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(context, "获取镇异常", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onResponse(TownEntity response, int id) {
                        if (response.getCode() == 1) {
                            if (response.getData().getData() != null && response.getData().getData().size() > 0) {
                                // Appends, so it depends on townList having been cleared by the
                                // county tap.
                                townList.addAll(response.getData().getData());
                                if (tabLayout.getTabCount() < 4) {
                                    tabLayout.addTab(tabLayout.newTab().setText("镇"));
                                }
                                tabLayout.getTabAt(3).select();
                            } else {
                                // No towns: the town tab at index 3 is dropped if present, making
                                // county the last level.
                                if (tabLayout.getTabCount() >= 4) {
                                    tabLayout.removeTabAt(3);
                                }
                            }
                        } else if (TextUtils.isEmpty(response.getErr())) {
                            ToastUtils.showErrorToast(context, "获取镇error", Toast.LENGTH_SHORT);
                        } else {
                            ToastUtils.showErrorToast(context, response.getErr(), Toast.LENGTH_SHORT);
                        }
                    }
                });
    }

    /**
     * Shows one level at a time. Every method reads the tab strip's selected position to pick
     * which list and which index to use, so any change of tab or list content must be followed by
     * notifyDataSetChanged.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.item_select_address, parent, false));
        }

        @Override
        public void onBindViewHolder(AddressAdapter.ViewHolder holder, int position) {
            // Read when the row is bound and captured by the click listener below, so a tap acts
            // on the level that was shown when the row was bound.
            int tabSelectPosition = tabLayout.getSelectedTabPosition();
            String selectName = "";
            // Resets to the normal color first because rows are recycled. Only the row matching
            // the chosen index is then given the highlight color.
            holder.tvItemAddress.setTextColor(Color.parseColor("#ff353535"));
            switch (tabSelectPosition) {
                case 0:
                    selectName = provinceList.get(position).getName();
                    holder.tvItemAddress.setText(selectName);
                    if (selectProvinceIndex == position) {
                        holder.tvItemAddress.setTextColor(Color.parseColor("#fffcc000"));
                    }
                    break;
                case 1:
                    selectName = cityList.get(position).getName();
                    holder.tvItemAddress.setText(selectName);
                    if (selectCityIndex == position) {
                        holder.tvItemAddress.setTextColor(Color.parseColor("#fffcc000"));
                    }
                    break;
                case 2:
                    selectName = countyList.get(position).getName();
                    holder.tvItemAddress.setText(selectName);
                    if (selectCountyIndex == position) {
                        holder.tvItemAddress.setTextColor(Color.parseColor("#fffcc000"));
                    }
                    break;
                case 3:
                    selectName = townList.get(position).getName();
                    holder.tvItemAddress.setText(selectName);
                    if (selectTownIndex == position) {
                        holder.tvItemAddress.setTextColor(Color.parseColor("#fffcc000"));
                    }
                    break;
            }

            String finalSelectName = selectName;
            // Highlights the tapped row at once. If the choice changed, it labels the tab with the
            // chosen name, trims or relabels deeper tabs, clears deeper lists and indices, and
            // requests the next level. Tapping the entry that is already chosen only redraws.
            holder.tvItemAddress.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.tvItemAddress.setTextColor(Color.parseColor("#fffcc000"));
                    switch (tabSelectPosition) {
                        case 0:
                            if (selectProvinceIndex != position) {
                                selectProvinceIndex = position;
                                tabLayout.getTabAt(0)
                                        .setText(finalSelectName);
                                // Tabs are removed from the highest index down, so the lower index
                                // is still valid. With four tabs, removing 3 and then 2 leaves
                                // province and city, and the city tab gets its generic label back.
                                // The city tab itself stays until the new city response keeps or
                                // removes it.
                                if (tabLayout.getTabCount() >= 4){
                                    tabLayout.removeTabAt(3);
                                    tabLayout.removeTabAt(2);
                                    tabLayout.getTabAt(1)
                                            .setText("城市");
                                } else if (tabLayout.getTabCount() >= 3){
                                    tabLayout.removeTabAt(2);
                                    tabLayout.getTabAt(1)
                                            .setText("城市");
                                } else if (tabLayout.getTabCount() >= 2) {
                                    tabLayout.getTabAt(1)
                                            .setText("城市");
                                }

                                // Deeper state is cleared before the request, so a confirm tap
                                // made meanwhile cannot pair the new province with the old cities,
                                // counties or towns.
                                cityList.clear();
                                countyList.clear();
                                townList.clear();
                                selectCityIndex = -1;
                                selectCountyIndex = -1;
                                selectTownIndex = -1;
                                getCityList();
                            }
                            break;
                        case 1:
                            if (selectCityIndex != position) {
                                selectCityIndex = position;
                                tabLayout.getTabAt(1)
                                        .setText(finalSelectName);

                                // A new city drops the town tab and resets the county tab's label.
                                // The county tab itself waits for getCountyList's response to keep
                                // or remove it.
                                if (tabLayout.getTabCount() >= 4){
                                    tabLayout.removeTabAt(3);
                                    tabLayout.getTabAt(2)
                                            .setText("县区");
                                } else if (tabLayout.getTabCount() >= 3) {
                                    tabLayout.getTabAt(2)
                                            .setText("县区");
                                }

                                countyList.clear();
                                townList.clear();
                                selectCountyIndex = -1;
                                selectTownIndex = -1;
                                getCountyList();
                            }
                            break;
                        case 2:
                            if (selectCountyIndex != position) {
                                selectCountyIndex = position;
                                tabLayout.getTabAt(2)
                                        .setText(finalSelectName);

                                // Only the town tab's label is reset. The tab stays in place until
                                // getTownList's response keeps or removes it.
                                if (tabLayout.getTabCount() >= 4){
                                    tabLayout.getTabAt(3)
                                            .setText("镇");
                                }

                                townList.clear();
                                selectTownIndex = -1;
                                getTownList();
                            }
                            break;
                        case 3:
                            // Town is the last level, so a new choice only relabels its tab and
                            // triggers no request.
                            if (selectTownIndex != position) {
                                selectTownIndex = position;
                                tabLayout.getTabAt(3)
                                        .setText(finalSelectName);
                            }
                            break;
                    }

                    // Redraws every row, so the previous highlight is cleared and only the new
                    // choice keeps the highlight color.
                    adapter.notifyDataSetChanged();
                }
            });
        }

        /**
         * Returns the size of the list for the selected tab. With no tab selected, which gives
         * position -1, or any position other than 0 to 3, the count is 0.
         */
        @Override
        public int getItemCount() {
            int tabSelectPosition = tabLayout.getSelectedTabPosition();
            int size = 0;
            switch (tabSelectPosition) {
                case 0:
                    if (provinceList != null) {
                        size = provinceList.size();
                    }
                    break;
                case 1:
                    if (cityList != null) {
                        size = cityList.size();
                    }
                    break;
                case 2:
                    if (countyList != null) {
                        size = countyList.size();
                    }
                    break;
                case 3:
                    if (townList != null) {
                        size = townList.size();
                    }
                    break;
            }
            return size;
        }

        /**
         * Holds the single text view of a row, which is looked up once when the row is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvItemAddress;

            ViewHolder(View inflate) {
                super(inflate);
                tvItemAddress = inflate.findViewById(R.id.tv_item_address);
            }
        }
    }
}
