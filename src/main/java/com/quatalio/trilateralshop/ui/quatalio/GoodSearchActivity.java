/*
 * Drives a product search screen: before a search it shows hot terms from the presenter and a
 * stored search history, and after one it shows a paged, pull-to-refresh list of matching goods.
 * Each way of starting a search (tapping a hot or history term, pressing the keyboard search
 * action, or picking a keyword suggestion) sets mSearch, resets page to 1 and calls
 * presenter.queryGoods with the current sort code mSoft and the minPrice/maxPrice bounds. The sort
 * buttons and the price popup re-run the same query with changed values. Results come back through
 * the GoodSearchView callbacks, where page decides whether the list is replaced or appended.
 * Keyword suggestions are requested only while the soft keyboard is open, tracked in isOpenEdit,
 * and are shown in the search field's dropdown.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.GoodsSearchKeywordBean;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.databinding.ActivityGoodSearchBinding;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.quatalio.adapter.AutoAdapter;
import com.quatalio.trilateralshop.ui.quatalio.adapter.GoodHotAdapter;
import com.quatalio.trilateralshop.ui.quatalio.p.GoodSearchPresenter;
import com.quatalio.trilateralshop.ui.quatalio.p.GoodSearchPresenterImpl;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultGoodAdapter;
import com.quatalio.trilateralshop.ui.quatalio.v.GoodSearchView;
import com.quatalio.trilateralshop.ui.quatalio.v.MyLayoutManager;
import com.quatalio.trilateralshop.ui.quatalio.v.SoftKeyboardStateHelper;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GoodSearchActivity extends BaseActivity implements GoodSearchView {
    private ActivityGoodSearchBinding binding;
    private GoodHotAdapter hotAdapter;
    private List<String> allHotList;
    private GoodHotAdapter hisAdapter;
    private List<String> hisHotList;
    private InputMethodManager manager;
    /**
     * Page of results last requested; 1 means the result list is replaced, higher values append to
     * it (see queryDataSuccess).
     */
    private int page = 1;
    private GoodSearchPresenter presenter;

    private String mSearch;
    /**
     * Sort code sent with every goods query: 0 by default (sort1), toggled between 2 and 3 by
     * sort2, and between 4 and 5 by sort3.
     */
    private int mSoft = 0;
    /**
     * Price bounds from the popup; both are empty strings until a price is committed, and again
     * after the popup's reset.
     */
    private String minPrice = "";
    private String maxPrice = "";

    private SearchResultGoodAdapter goodAdapter;
    private List<ProductCategoryItemBean.DataEntityX.DataEntity> goodList;

    /**
     * True while the keyboard helper reports the soft keyboard open; afterTextChanged only asks
     * for suggestions when it is set.
     */
    private boolean isOpenEdit = false;
    private AutoAdapter arrayAdapter;
    /**
     * Backing list of the suggestion dropdown; it is cleared whenever a search starts so old
     * suggestions do not stay over the results.
     */
    private List<GoodsSearchKeywordBean.DataBean.KeywordBean> keywordBeanList;

    private EasyPopup easyPopup;

    private SoftKeyboardStateHelper softKeyboardStateHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_good_search);
        // initView must run first: it creates the presenter, adapters, keyboard helper and popup
        // that initListener attaches handlers to and that initData calls, and those fields would
        // still be null otherwise.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // An empty hot term is rejected with a toast and no query is sent.
                if (TextUtils.isEmpty(allHotList.get(position))) {
                    Toast.makeText(GoodSearchActivity.this, "热搜内容异常", Toast.LENGTH_SHORT).show();
                } else {
                    // Fills the field with the term and puts the cursor after its last character;
                    // setText also reaches afterTextChanged, which requests suggestions only if
                    // isOpenEdit is set.
                    binding.goodSearchEt.setText(allHotList.get(position));
                    binding.goodSearchEt.setSelection(allHotList.get(position).length());
                    // The term is stored with addHistoryGoodSearch, and the list it returns
                    // refills hisHotList in place, keeping the same list object that was handed to
                    // hisAdapter in initView.
                    hisHotList.clear();
                    hisHotList.addAll(SharedPrefs.getInstance().addHistoryGoodSearch(allHotList.get(position)));
                    hisAdapter.notifyDataSetChanged();

                    // Hides the hot/history panel, shows the result area, then starts a fresh
                    // query at page 1 with the current sort and price bounds.
                    binding.searchTop.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    mSearch = allHotList.get(position);
                    presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        hisAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Same flow as a hot term, except the stored history is left as it is.
                if (TextUtils.isEmpty(hisHotList.get(position))) {
                    Toast.makeText(GoodSearchActivity.this, "历史热搜内容异常", Toast.LENGTH_SHORT).show();
                } else {
                    binding.goodSearchEt.setText(hisHotList.get(position));
                    binding.goodSearchEt.setSelection(hisHotList.get(position).length());

                    binding.searchTop.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    mSearch = hisHotList.get(position);
                    presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Clears both the stored history and the list shown on screen.
        binding.deleteGoodHistory.setOnClickListener(view -> {
            SharedPrefs.getInstance().clearGoodsHistorySearch();
            hisHotList.clear();
            hisAdapter.notifyDataSetChanged();
            Toast.makeText(UIUtils.getContext(), "删除成功～", Toast.LENGTH_SHORT).show();
        });

        binding.ivBack.setOnClickListener(view -> finish());
        // Returns to the hot/history panel and empties the field and the result list; mSearch,
        // mSoft and the price bounds keep their values for the next query.
        binding.goodsSearchCancel.setOnClickListener(view -> {
            binding.searchTop.setVisibility(View.VISIBLE);
            binding.loadingLayout.setVisibility(View.GONE);
            binding.goodSearchEt.setText("");
            goodList.clear();
            goodAdapter.notifyDataSetChanged();
        });

        goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                GoodDetailActivity.startActivity(GoodSearchActivity.this, goodList.get(position).getId(), 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        // Pull-to-refresh reloads page 1 with the current search, sort and price bounds.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
        });

        // Load-more asks for the next page; because page is then above 1, queryDataSuccess appends
        // the rows instead of replacing them.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            page = page + 1;
            presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
        });

        binding.goodSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; any other action falls through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String word = binding.goodSearchEt.getText().toString();
                    // Empty input is consumed by returning true, with a toast and no query.
                    if (TextUtils.isEmpty(word)) {
                        Toast.makeText(UIUtils.getContext(), "搜素条件不能为空～", Toast.LENGTH_SHORT).show();
                        return true;
                    }
                    if (manager.isActive()) {
                        manager.hideSoftInputFromWindow(binding.goodSearchEt.getApplicationWindowToken(), 0);
                    }
                    // The typed text becomes the search term and is added to the stored history,
                    // which refills hisHotList in place.
                    mSearch = word;
                    hisHotList.clear();
                    hisHotList.addAll(SharedPrefs.getInstance().addHistoryGoodSearch(mSearch));
                    hisAdapter.notifyDataSetChanged();

                    binding.searchTop.setVisibility(View.GONE);
                    binding.loadingLayout.setVisibility(View.VISIBLE);
                    page = 1;
                    presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);

                    // Empties the suggestion dropdown once the search has started.
                    keywordBeanList.clear();
                    arrayAdapter.notifyDataSetChanged();
                }
                return false;
            }
        });

        binding.goodSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only suggest keywords while the user is typing with the keyboard open
                if (isOpenEdit) {
                    presenter.queryByKeyword(s.toString());
                }
            }
        });

        // The helper watches rootView, set up in initView, and flips isOpenEdit as the keyboard
        // shows and hides.
        softKeyboardStateHelper.addSoftKeyboardStateListener(new SoftKeyboardStateHelper.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                isOpenEdit = true;
            }

            @Override
            public void onSoftKeyboardClosed() {
                isOpenEdit = false;
            }
        });

        // throttleFirst keeps the first click and drops further clicks within 500 ms, so rapid
        // taps do not send duplicate queries. Default sort re-queries only when another sort is
        // active, then highlights sort1 and sets both arrow icons back to their neutral image.
        RxView.clicks(binding.sort1).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (mSoft != 0) {
                page = 1;
                mSoft = 0;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.sort1.setTextColor(Color.parseColor("#ff3255"));
                binding.priceSort.setTextColor(Color.parseColor("#222222"));
                binding.volumeSort.setTextColor(Color.parseColor("#222222"));
                binding.priceSortImg.setImageResource(R.mipmap.price_sort_1);
                binding.volumeSortImg.setImageResource(R.mipmap.price_sort_1);
            }
        });

        // From any code other than 2 or 3, price sort starts at 2 and highlights the price label.
        // After that each tap swaps between 2 and 3 and changes only the arrow image, e.g. 0 -> 2
        // -> 3 -> 2.
        RxView.clicks(binding.sort2).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (mSoft == 2) {
                page = 1;
                mSoft = 3;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.priceSortImg.setImageResource(R.mipmap.price_sort_3);
            } else if (mSoft == 3) {
                page = 1;
                mSoft = 2;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.priceSortImg.setImageResource(R.mipmap.price_sort_2);
            } else {
                page = 1;
                mSoft = 2;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);

                binding.priceSortImg.setImageResource(R.mipmap.price_sort_2);

                binding.priceSort.setTextColor(Color.parseColor("#ff3255"));
                binding.sort1.setTextColor(Color.parseColor("#222222"));
                binding.volumeSort.setTextColor(Color.parseColor("#222222"));
                binding.volumeSortImg.setImageResource(R.mipmap.price_sort_1);
            }
        });

        // Volume sort follows the price sort pattern with codes 4 and 5. The first tap sets 4,
        // highlights volume and resets the price label and arrow, e.g. from 3 it goes 4 -> 5 -> 4.
        RxView.clicks(binding.sort3).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            if (mSoft == 4) {
                page = 1;
                mSoft = 5;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.volumeSortImg.setImageResource(R.mipmap.price_sort_3);
            } else if (mSoft == 5) {
                page = 1;
                mSoft = 4;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.volumeSortImg.setImageResource(R.mipmap.price_sort_2);
            } else {
                page = 1;
                mSoft = 4;
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);

                binding.sort1.setTextColor(Color.parseColor("#222222"));
                binding.priceSortImg.setImageResource(R.mipmap.price_sort_1);
                binding.priceSort.setTextColor(Color.parseColor("#222222"));
                binding.volumeSort.setTextColor(Color.parseColor("#ff3255"));
                binding.volumeSortImg.setImageResource(R.mipmap.price_sort_2);
            }
        });

        // Opens the price popup at the bottom of the window, using the result layout as its parent
        // view.
        RxView.clicks(binding.sort4).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(unit -> {
            easyPopup.showAtLocation(binding.loadingLayout, Gravity.BOTTOM, 0, 0);
        });

        // Popup reset: clears both inputs and both bounds, closes the popup, shows the inactive
        // price icon and color, and re-queries page 1.
        easyPopup.findViewById(R.id.section).setOnClickListener(view -> {
            ((EditText) easyPopup.findViewById(R.id.min_price)).setText("");
            ((EditText) easyPopup.findViewById(R.id.max_price)).setText("");
            easyPopup.dismiss();
            minPrice = "";
            maxPrice = "";
            binding.sectionSortImg.setImageResource(R.mipmap.touch1);
            binding.sectionSort.setTextColor(Color.parseColor("#222222"));
            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
        });

        easyPopup.findViewById(R.id.commit).setOnClickListener(view -> {
            // Commit needs at least one non-empty field, and the other one is sent as an empty
            // string, e.g. min 10 with an empty max gives minPrice 10 and maxPrice empty. On
            // success the price label is highlighted and the popup closes.
            if (((EditText) easyPopup.findViewById(R.id.min_price)).getText().toString().equals("") && ((EditText) easyPopup.findViewById(R.id.max_price)).getText().toString().equals("")) {
                Toast.makeText(GoodSearchActivity.this, "请至少输入一个价格", Toast.LENGTH_SHORT).show();
            } else {
                page = 1;
                minPrice = ((EditText) easyPopup.findViewById(R.id.min_price)).getText().toString();
                maxPrice = ((EditText) easyPopup.findViewById(R.id.max_price)).getText().toString();
                presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
                binding.sectionSortImg.setImageResource(R.mipmap.touch);
                binding.sectionSort.setTextColor(Color.parseColor("#ff3255"));
                easyPopup.dismiss();
            }
        });
    }

    private void initData() {
        // Requests the hot terms; the answer arrives in querySuccess.
        presenter.queryGoodHot();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();

        // Open/close detection is based on rootView, and this helper must exist before
        // initListener registers its listener on it.
        softKeyboardStateHelper = new SoftKeyboardStateHelper(binding.rootView);

        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.goodSearchEt.getWindowToken(), 0);

        presenter = new GoodSearchPresenterImpl(this);

        // Hot terms are laid out in a three-column grid; the history uses MyLayoutManager with
        // auto-measure turned on.
        binding.allHot.setLayoutManager(new GridLayoutManager(getApplicationContext(), 3));
        allHotList = new ArrayList<>();
        hotAdapter = new GoodHotAdapter(getApplicationContext(), R.layout.item_hot_good, allHotList);
        binding.allHot.setAdapter(hotAdapter);

        MyLayoutManager myLayoutManager = new MyLayoutManager();
        myLayoutManager.setAutoMeasureEnabled(true);
        binding.myHot.setLayoutManager(myLayoutManager);
        // History starts from the stored list; later updates refill this same list rather than
        // replacing it.
        hisHotList = SharedPrefs.getInstance().getHistoryGoodsSearch();
        hisAdapter = new GoodHotAdapter(getApplicationContext(), R.layout.item_hot_history_good, hisHotList);
        binding.myHot.setAdapter(hisAdapter);
        binding.refresh.setRefreshHeader(new MaterialHeader(mContext));
        goodList = new ArrayList<>();
        goodAdapter = new SearchResultGoodAdapter(mContext, R.layout.item_search_result_good, goodList);
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGoodsList.setAdapter(goodAdapter);

        keywordBeanList = new ArrayList<>();
        // On a suggestion tap the keyboard is hidden and isOpenEdit cleared first, so the setText
        // below does not request suggestions again through afterTextChanged. If the manager
        // reports inactive, isOpenEdit keeps its value.
        arrayAdapter = new AutoAdapter(this, R.layout.item_good_keyword, keywordBeanList, pos -> {
            if (manager.isActive()) {
                manager.hideSoftInputFromWindow(binding.goodSearchEt.getApplicationWindowToken(), 0);
                isOpenEdit = false;
            }
            if (!TextUtils.isEmpty(keywordBeanList.get(pos).getHighlight())) {
                // Html.fromHtml renders the highlight markup in the field, while the search and the
                // history always use the plain title.
                binding.goodSearchEt.setText(Html.fromHtml(keywordBeanList.get(pos).getHighlight()));
                mSearch = keywordBeanList.get(pos).getTitle();
            } else {
                binding.goodSearchEt.setText(keywordBeanList.get(pos).getTitle());
                mSearch = keywordBeanList.get(pos).getTitle();
            }
            // History stores the plain title, which is also the value used for mSearch.
            hisHotList.clear();
            hisHotList.addAll(SharedPrefs.getInstance().addHistoryGoodSearch(keywordBeanList.get(pos).getTitle()));
            hisAdapter.notifyDataSetChanged();

            binding.searchTop.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);

            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
            // Suggestions are cleared once the search has started, so the dropdown has nothing
            // left to show.
            keywordBeanList.clear();
            arrayAdapter.notifyDataSetChanged();
        });
        // The dropdown can appear after a single typed character and is positioned under
        // top_search_root rather than under the field itself.
        binding.goodSearchEt.setThreshold(1);
        binding.goodSearchEt.setAdapter(arrayAdapter);
        binding.goodSearchEt.setDropDownAnchor(R.id.top_search_root);

        // Price popup: full width, 140 dp high, background dimmed to 0.4, and focusable so an
        // outside touch closes it.
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_price)
                .setFocusAndOutsideEnable(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(140))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();

        // Price inputs: no leading zeros, no leading dot, at most two decimals
        ((EditText) easyPopup.findViewById(R.id.max_price)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading 0 followed by anything but a dot is cut back to 0, with the cursor
                // after it: 05 becomes 0, while 0.5 passes. setText re-enters this watcher with
                // the shorter text, which passes every check, and the return then ends the outer
                // call.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    ((EditText) easyPopup.findViewById(R.id.max_price)).setText(s.subSequence(0, 1));
                    ((EditText) easyPopup.findViewById(R.id.max_price)).setSelection(1);
                    return;
                }
                // A dot as the first character empties the field.
                if (s.toString().startsWith(".")) {
                    ((EditText) easyPopup.findViewById(R.id.max_price)).setText("");
                    return;
                }
                // Any digits beyond two after the dot are dropped. For 1.234 the dot is at index 1
                // and 5 - 1 - 1 = 3 > 2, so the text becomes subSequence(0, 4), which is 1.23,
                // with the cursor at the end.
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        ((EditText) easyPopup.findViewById(R.id.max_price)).setText(s);
                        ((EditText) easyPopup.findViewById(R.id.max_price)).setSelection(s.length());
                    }
                }
                if ("".equals(s.toString())) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ((EditText) easyPopup.findViewById(R.id.min_price)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rules as the max field, applied to the min_price input, e.g. 007 becomes 0,
                // .3 is cleared and 2.999 becomes 2.99.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    ((EditText) easyPopup.findViewById(R.id.min_price)).setText(s.subSequence(0, 1));
                    ((EditText) easyPopup.findViewById(R.id.min_price)).setSelection(1);
                    return;
                }
                if (s.toString().startsWith(".")) {
                    ((EditText) easyPopup.findViewById(R.id.min_price)).setText("");
                    return;
                }
                if (s.toString().contains(".")) {
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        ((EditText) easyPopup.findViewById(R.id.min_price)).setText(s);
                        ((EditText) easyPopup.findViewById(R.id.min_price)).setSelection(s.length());
                    }
                }
                if ("".equals(s.toString())) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void querySuccess(List<String> mData) {
        // A null list leaves the hot terms already shown in place.
        if (mData != null) {
            allHotList.clear();
            allHotList.addAll(mData);
            hotAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryDataError(String error) {
        // Stops any running refresh or load-more animation, then shows an error view whose retry
        // restarts at page 1 with the current search and filters.
        binding.refresh.closeHeaderOrFooter();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        binding.loadingLayout.showError(view -> {
            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, minPrice, maxPrice);
        });
    }

    @Override
    public void queryDataSuccess(List<ProductCategoryItemBean.DataEntityX.DataEntity> data) {
        // Any answer switches the loading layout to its content and ends the refresh or load-more
        // animation before the rows are handled.
        binding.loadingLayout.showContent();
        binding.refresh.closeHeaderOrFooter();
        if (data != null && data.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            // Page 1 replaces the list and turns load-more back on after an earlier end; later
            // pages are appended to the rows already loaded.
            if (page == 1) {
                binding.refresh.setNoMoreData(false);
                goodList.clear();
                goodList.addAll(data);
                goodAdapter.notifyDataSetChanged();
            } else {
                goodList.addAll(data);
                goodAdapter.notifyDataSetChanged();
            }
        } else {
            // No rows on page 1 shows the empty view instead of the list; no rows on a later page
            // marks that there is no more data to load.
            if (page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.rvGoodsList.setVisibility(View.GONE);
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryKeywordSuccess(List<GoodsSearchKeywordBean.DataBean.KeywordBean> data) {
        // Clearing first means a null or empty answer empties the dropdown instead of leaving the
        // previous suggestions.
        keywordBeanList.clear();
        if (data != null && data.size() > 0) {
            keywordBeanList.addAll(data);
        }
        arrayAdapter.notifyDataSetChanged();
    }

    @Override
    public void queryKeywordError(String error) {
        // Keyword errors are only logged; the dropdown keeps its current items.
        Log.e("TAG", "搜索匹配：" + error);
    }
}
