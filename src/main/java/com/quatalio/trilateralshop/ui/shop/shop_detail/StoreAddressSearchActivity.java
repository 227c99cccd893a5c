/*
 * Searches place suggestions as the user types and returns the chosen one to the map screen. Each
 * change to the input sends a suggestion request limited to a city taken from saved preferences,
 * and the listener keeps only suggestions that have both a point and a district before showing
 * them. Tapping a row finishes the screen with result code 1001 and the suggestion under "data",
 * which StoreAddressMapActivity forwards to its own caller.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.databinding.ActivityStoreAddressSearchBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.StoreAddressSearchAdapter;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.view.XEditText;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class StoreAddressSearchActivity extends BaseActivity {

    private ActivityStoreAddressSearchBinding binding;
    private StoreAddressSearchAdapter adapter;
    private List<SuggestionResult.SuggestionInfo> list;
    private SuggestionSearch mSuggestionSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_store_address_search);
        // initRecycler must run before initListener because the click listener is attached to the
        // adapter it creates.
        initRecycler();
        initSearch();
        initEditText();
        initListener();

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // list holds the rows the adapter shows, so position picks the suggestion on
                // screen; the cast makes putExtra store it as a Parcelable, and 1001 is the code
                // the map screen forwards.
                intent.putExtra("data", (Parcelable) list.get(position));
                setResult(1001, intent);
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }


    private void initRecycler() {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .init();

        binding.recycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        list = new ArrayList<>();
        adapter = new StoreAddressSearchAdapter(getApplicationContext(), R.layout.item_map_address, list);
        binding.recycler.setAdapter(adapter);
    }

    public void initSearch() {
        //初始化一个SuggestionSearch对象
        mSuggestionSearch = SuggestionSearch.newInstance();
        //创建OnGetSuggestionResultListener 监听，并将其注册
        mSuggestionSearch.setOnGetSuggestionResultListener(suggestionResult -> {
            // A null result or a null suggestion list leaves the current rows as they are.
            if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                return;
            }
            List<SuggestionResult.SuggestionInfo> allSuggestions = suggestionResult.getAllSuggestions();
            Iterator<SuggestionResult.SuggestionInfo> iterator = allSuggestions.iterator();
            while (iterator.hasNext()) {
                SuggestionResult.SuggestionInfo suggestionInfo = iterator.next();
                // Suggestions without a point or a district are removed in place from the result's
                // own list, so only ones that can be placed reach the adapter; for example, three
                // suggestions where one lacks pt leave two rows.
                if (suggestionInfo.pt == null || TextUtils.isEmpty(suggestionInfo.district)) {
                    iterator.remove();
                    continue;
                }
            }
            // The filtered result replaces the whole list, so a response where every suggestion
            // was dropped empties the screen.
            list.clear();
            list.addAll(allSuggestions);
            adapter.notifyDataSetChanged();
        });
        // Text typed into the input passes through XEditText.EmojiExcludeFilter before the watcher
        // below reads it.
        binding.inputMsg.setFilters(new InputFilter[]{new XEditText.EmojiExcludeFilter()});
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(binding.inputMsg, 0);
    }


    private void initEditText() {
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String keyword = binding.inputMsg.getText().toString().trim();
                // A blank or whitespace-only input sends no request and leaves the last rows on
                // screen.
                if (!TextUtils.isEmpty(keyword)) {
                    String city_name;
                    // The city comes from the saved CityInfoBean when one exists, else from the
                    // stored local city name; if that is empty too, a fixed default city is used.
                    CityInfoBean infoBeanModel = SharedPrefs.getInstance().getCityInfo();
                    if (infoBeanModel != null) {
                        city_name = infoBeanModel.getCity_name();
                    } else {
                        city_name = SharedPrefs.getInstance().getLocalCityName();
                    }
                    // One request goes out per text change, keyed by the trimmed input and the
                    // city, and its results arrive in the listener registered in initSearch.
                    mSuggestionSearch.requestSuggestion(new SuggestionSearchOption().keyword(keyword).city(TextUtils.isEmpty(city_name) ? "昆明" : city_name));
                }
            }
        };
        binding.inputMsg.addTextChangedListener(watcher);
    }

    @Override
    protected void onDestroy() {
        // Releases the SuggestionSearch created in initSearch, which therefore must have run
        // before this point.
        mSuggestionSearch.destroy();
        super.onDestroy();
    }


}
