/*
 * Runs the city picker screen: it fetches the city catalogue and builds a sectioned list with a
 * current-city row, an optional hot-city row and one row per initial letter, plus a side letter
 * bar and a name search. Data flows from loadData through bindData into initData. initData must
 * run dealAllCity first, because that step resolves the saved or located city the current row
 * uses; bindCity then hands the rows to CityAllItemAdapter. District names for the current city
 * arrive later from a second request and are appended to row 0. Every pick, from the list or from
 * search, saves a CityInfoBean, posts a LocationEvent and finishes.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.base.LocationEvent;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.bean.LocationCityBean;
import com.quatalio.trilateralshop.entity.CountyEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.QuickLocationBar;
import com.quatalio.trilateralshop.view.TitleView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class CityLocationActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_city_list)
    RecyclerView mRvCityList;
    @BindView(R.id.location_bar)
    QuickLocationBar mLocationBar;
    @BindView(R.id.rl_all_city)
    RelativeLayout mRlAllCity;
    @BindView(R.id.rv_search_city)
    RecyclerView mRvSearchCity;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    /**
     * Catalogue from the last successful response; it stays null until loadData gets data.
     */
    private LocationCityBean.DataEntity mData;
    /**
     * Rows of the outer list: index 0 is the current-city row, index 1 is the hot row when the hot
     * list is not empty, and the letter groups follow in server order.
     */
    private List<LocationCityBean.DataEntity.AllEntity> mNewAll;
    /**
     * Labels for the side bar: index 0 is the all-cities entry and index i + 1 is the initial of
     * group i.
     */
    private String[] mBarList;
    private CityAllItemAdapter mCityAllItemAdapter;
    /**
     * Every city from every letter group in one flat list; it is the only source that searchResult
     * filters.
     */
    private List<LocationCityBean.DataEntity.CityEntity> mAllCityList;
    private SearchCityAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private InputMethodManager manager;
    /**
     * City used by the current row and the district request: the one saved in prefs, or one
     * matched from the located name in dealAllCity.
     */
    private CityInfoBean mCityInfo;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, CityLocationActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context, such as the application
        // context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_location);
        ButterKnife.bind(this);
        // Search listeners are installed before the request, so a search typed before data arrives
        // filters an empty list.
        initView();
        loadData();
    }

    private void loadData() {
        // A cached response is reused for up to 24 hours (24 × 3600 × 1000 = 86,400,000 ms).
        OkHttpUtils.get()
                .url("https://api.shop.example/App/getCity")
                .cacheMode(2)
                .cacheTime(24 * 3600 * 1000)
                .build()
                .execute(new GsonCallBack<LocationCityBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The error state's retry click runs this same request again.
                        mLoadingLayout.showError(v -> loadData());
                    }

                    @Override
                    public void onResponse(LocationCityBean response, int id) {
                        JSONObject.toJSONString(response);
                        mData = response.getData();
                        // bindData only runs with data; a null payload shows the empty state
                        // instead.
                        if (mData != null) {
                            bindData();
                            mLoadingLayout.showContent();
                        } else {
                            mLoadingLayout.showEmpty();
                        }
                    }
                });
    }

    private void bindData() {
        initData();
        bindLocationBar();
    }

    private void initData() {
        // The list is reused and cleared, so reloading does not stack rows.
        if (mNewAll == null) {
            mNewAll = new ArrayList<>();
        } else {
            mNewAll.clear();
        }
        // Copies the server groups; header rows are inserted in front of the copy while
        // mData.getAll() keeps its size, which bindLocationBar uses to count header rows.
        mNewAll.addAll(mData.getAll());
        String localCityName = SharedPrefs.getInstance().getLocalCityName();
        // Must come before the mCityInfo check below, because it reads the saved city and may set
        // one from a name match.
        dealAllCity(localCityName);

        LocationCityBean.DataEntity.AllEntity currentCity = new LocationCityBean.DataEntity.AllEntity();
        // Starts empty; loadDistrictData later appends districts to this same list object through
        // mNewAll.get(0).
        ArrayList<LocationCityBean.DataEntity.CityEntity> list = new ArrayList<>();
        // Label order of preference: resolved city, then the raw located name, then a
        // location-failed label; only the first case requests districts.
        if(mCityInfo!=null){
            currentCity.setInitial("当前："+mCityInfo.getCity_name());
            loadDistrictData(mCityInfo.getCity_id());
        }else if (!TextUtils.isEmpty(localCityName)){
            currentCity.setInitial("当前："+localCityName);
        } else {
            currentCity.setInitial("当前：定位失败");
        }

        currentCity.setList(list);
        // Index 0 is always the current row, which loadDistrictData and CityAllItemAdapter both
        // rely on.
        mNewAll.add(0, currentCity);

        LocationCityBean.DataEntity.AllEntity hotCity = new LocationCityBean.DataEntity.AllEntity();
        // The hot row is added only when it has cities, so there are one or two header rows.
        if (mData.getHot() != null && mData.getHot().size() > 0) {
            List<LocationCityBean.DataEntity.CityEntity> hot = mData.getHot();
            hotCity.setInitial("热门城市");
            hotCity.setList(hot);
            mNewAll.add(1, hotCity);
        }
        bindCity();
    }

    /**
     * Walks the letter groups once, appending each group's cities to mAllCityList and its initial
     * to mBarList. Example: groups A, B and C give a bar list of [all, A, B, C], whose size is 4,
     * the group count plus one.
     */
    private void dealAllCity(String currentCityName) {

        if (mAllCityList == null) {
            mAllCityList = new ArrayList<>();
        } else {
            mAllCityList.clear();
        }
        // The array is sized on the first load and reused after that.
        if (mBarList == null) {
            mBarList = new String[mData.getAll().size() + 1];
        }

        // Prefs are read first, so a city saved on an earlier visit wins over a location match.
        mCityInfo = SharedPrefs.getInstance().getCityInfo();
        mBarList[0] = "全部";
        for (int i = 0; i < mData.getAll().size(); i++) {
            LocationCityBean.DataEntity.AllEntity allEntity = mData.getAll().get(i);
            final List<LocationCityBean.DataEntity.CityEntity> list = allEntity.getList();
            // Without a saved city, match the located city name against the list
            if(mCityInfo==null&&!TextUtils.isEmpty(currentCityName)){
                for(int j=0;j<list.size();j++) {
                    LocationCityBean.DataEntity.CityEntity item = list.get(j);
                    // The match is a substring test on the located name: "Springfield City"
                    // matches the entry "Springfield". The first hit wins; break ends this group,
                    // and because mCityInfo is now non-null, later groups skip matching.
                    if(currentCityName.contains(item.getName())){
                        mCityInfo = new CityInfoBean();
                        mCityInfo.setCity_name(item.getName());
                        if(TextUtils.isEmpty(item.getCity_id())){
                            mCityInfo.setCity_id(item.getProvince_id());
                        }else{
                            mCityInfo.setCity_id(item.getCity_id());
                        }
                        // The matched city is saved, so the next visit takes the prefs path.
                        SharedPrefs.getInstance().setCityInfo(mCityInfo);
                        break;
                    }
                }
            }
            mAllCityList.addAll(list);
            mBarList[i + 1] = allEntity.getInitial();
        }
    }

    /**
     * Requests the counties of city_id and appends each one to row 0's list as a CityEntity, with
     * the county name and county_id as its id, then rebinds row 0. Missing or empty county data,
     * and request errors, leave row 0 without districts.
     */
    private void loadDistrictData(String city_id) {
        OkHttpUtils.get()
            .url("https://api.shop.example/App/County")
            .addParams("City_id", city_id)
            .build()
            .execute(new GsonCallBack<CountyEntity>() {

                @Override
                public void onResponse(CountyEntity response, int id) {
                    CountyEntity.DataBeanX dataBeanX = response.getData();
                    if (dataBeanX.getData() == null || dataBeanX.getData().size() == 0) {
                        return;
                    }

                    // Relies on initData having put the current-city row at index 0.
                    LocationCityBean.DataEntity.AllEntity mAllEntity = mNewAll.get(0);
                    List<LocationCityBean.DataEntity.CityEntity> mCityEntitys = mAllEntity.getList();
                    for (int i = 0; i < dataBeanX.getData().size(); i++) {
                        CountyEntity.DataBeanX.DataBean dataBean = dataBeanX.getData().get(i);
                        LocationCityBean.DataEntity.CityEntity mCityEntity = new LocationCityBean.DataEntity.CityEntity();
                        mCityEntity.setName(dataBean.getName());
                        mCityEntity.setId(dataBean.getCounty_id());
                        mCityEntitys.add(mCityEntity);
                    }

                    // If the outer adapter does not exist yet, the districts are already in the
                    // list and appear when the row is first bound.
                    if (mCityAllItemAdapter != null) {
                        // Rebinding row 0 makes CityAllItemAdapter build a new nested adapter over
                        // the longer list.
                        mCityAllItemAdapter.notifyItemChanged(0);
                    }
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                }
            });
    }

    private void bindCity() {
        // bindLocationBar scrolls through this field, so it must be the manager attached to
        // mRvCityList.
        mLayoutManager = new LinearLayoutManager(this);
        mRvCityList.setLayoutManager(mLayoutManager);
        mCityAllItemAdapter = new CityAllItemAdapter(R.layout.item_all_city, mNewAll, this);
        mRvCityList.setAdapter(mCityAllItemAdapter);
    }

    private void bindLocationBar() {
        mLocationBar.setBarList(mBarList);
        mLocationBar.setOnTouchLitterChangedListener(new QuickLocationBar.OnTouchLetterChangedListener() {
            @Override
            public void touchLetterChanged(int position, String letter) {

                // Bar entry p maps to row p - 1 plus the rows ahead of the letter groups. With the
                // current and hot rows at 0 and 1, the first letter (bar 1) lands on row 2, and
                // the all-cities entry (bar 0) lands on the hot row.
                int headerRows = mNewAll.size() - mData.getAll().size();
                // Without a hot row, headerRows is 1: bar 1 goes to row 1, the first letter group,
                // and bar 0 goes to the current row.
                mLayoutManager.scrollToPositionWithOffset(position - 1 + headerRows, 0);
            }
        });
    }

    private void initView() {
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the keyboard closed when the screen opens.
        manager.hideSoftInputFromWindow(mEtSearch.getWindowToken(), 0);
        // 注意如果没有设置android:imeOptions="actionSearch"和android:singleLine="true"，默认是回车换行，而不会监听到这个状态
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Any other editor action falls through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = mEtSearch.getText().toString();
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(UIUtils.getContext(), "搜素条件不能为空～", Toast.LENGTH_SHORT).show();
                        // Returning true consumes the action, so the field keeps focus for another
                        // try.
                        return true;
                    } else {
                        // Closes the keyboard before results are shown.
                        if (manager.isActive()) {
                            manager.hideSoftInputFromWindow(mEtSearch.getApplicationWindowToken(), 0);
                        }
                        searchResult(text);
                    }
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the text brings back the letter list; any other edit filters at once,
                // so the IME search key repeats the same filter.
                if (TextUtils.isEmpty(s)) {
                    mRlAllCity.setVisibility(View.VISIBLE);
                    mRvSearchCity.setVisibility(View.GONE);
                } else {
                    searchResult(s.toString());
                }
            }
        });
    }

    /**
     * Case-sensitive substring filter over mAllCityList that swaps the letter list for the
     * results. Example: "ton" keeps "Boston" but not "Tonga".
     */
    private void searchResult(String text) {
        mRvSearchCity.setVisibility(View.VISIBLE);
        mRlAllCity.setVisibility(View.GONE);
        // Before data arrives, this gives an empty list, so the empty view shows.
        if (mAllCityList == null) {
            mAllCityList = new ArrayList<>();
        }
        List<LocationCityBean.DataEntity.CityEntity> list = new ArrayList<>();
        for (LocationCityBean.DataEntity.CityEntity cityEntity : mAllCityList) {
            if (!TextUtils.isEmpty(cityEntity.getName()) && cityEntity.getName().contains(text)) {
                list.add(cityEntity);
            }
        }
        // The adapter and its click listener are created once; later searches only replace the
        // data.
        if (mAdapter == null) {
            mRvSearchCity.setLayoutManager(new LinearLayoutManager(this));
            mAdapter = new SearchCityAdapter(R.layout.item_search_city, list);
            mRvSearchCity.setAdapter(mAdapter);
            // Shown when no city matches the text.
            mAdapter.setEmptyView(R.layout.item_empty_view);
            mAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads from the adapter's current data, so the index matches the latest
                    // filtered list.
                    LocationCityBean.DataEntity.CityEntity cityEntity = (LocationCityBean.DataEntity.CityEntity) adapter.getData().get(position);
                    CityInfoBean info = new CityInfoBean();
                    info.setCity_name(cityEntity.getName());
                    // Same fallback as the list picks: an empty city_id saves province_id as the
                    // city id.
                    if(TextUtils.isEmpty(cityEntity.getCity_id())){
                        info.setCity_id(cityEntity.getProvince_id());
                    }else{
                        info.setCity_id(cityEntity.getCity_id());
                    }
                    SharedPrefs.getInstance().setCityInfo(info);
                    EventBus.getDefault().post(new LocationEvent());
                    finish();
                }
            });
        } else {
            mAdapter.setNewData(list);
        }
    }

    private TextView getEmptyView() {
        TextView view = new TextView(this);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2Px(60));
        view.setText("抱歉，未找到相关位置，可尝试修改后重试");
        view.setTextColor(UIUtils.getColor(R.color.text_color_3));
        view.setTextSize(13, 2);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.WHITE);
        view.setLayoutParams(p);
        return view;
    }

    @Override
    public void finish() {
        super.finish();
        // Closes the location bar's toast on leaving; the check guards against the bar being null.
        if (mLocationBar != null) {
            mLocationBar.closeToast();
        }
    }
}
