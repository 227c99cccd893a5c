/*
 * Shows a paged, sortable product search list and queries again whenever the keyword, sort mode,
 * price range or page changes. onCreate runs initView, which reads the intent extras and builds
 * the presenter, adapter and price popup. It then runs initData for the first query and
 * initListener to wire the controls. Every query passes the shared fields page, mSoft, mSearch,
 * mIsBrand, mId, minPrice and maxPrice to the presenter, which reports back through
 * queryDataSuccess or queryDataError. A new search, sort, filter, refresh or retry resets page to
 * 1 so the result replaces the list, while load-more increments it so the result is appended.
 */
package com.quatalio.trilateralshop.ui.quatalio.search_result;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding4.view.RxView;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.databinding.ActivitySearchResultBinding;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.quatalio.p.SearchResultPresenter;
import com.quatalio.trilateralshop.ui.quatalio.p.SearchResultPresenterImpl;
import com.quatalio.trilateralshop.ui.quatalio.v.SearchResultView;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * <p>
 * 搜索结果
 */
public class SearchResultActivity extends BaseActivity implements SearchResultView {

    private ActivitySearchResultBinding binding;
    private SearchResultPresenter presenter;
    private List<ProductCategoryItemBean.DataEntityX.DataEntity> goodList;
    private SearchResultGoodAdapter goodAdapter;
    /**
     * Current page, starting at 1. queryDataSuccess reads it to choose between replacing and
     * appending, so it must be set before each query is sent.
     */
    private int page = 1;
    /**
     * Sort code sent to the presenter. The tabs set 0 for the default order, 2 and 3 for the two
     * price orders, and 4 and 5 for the two volume orders; each of the latter two tabs toggles
     * within its pair.
     */
    private int mSoft = 0;
    /**
     * Keyword from the intent, replaced by any non-empty text submitted from the search box.
     */
    private String mSearch;
    /**
     * mId and mIsBrand are read once from the intent and passed unchanged with every query.
     */
    private String mId;
    private boolean mIsBrand;
    /**
     * 筛选的价格区间
     */
    private String minPrice = "";
    /**
     * Both bounds are sent as typed text; the reset button puts both back to empty strings.
     */
    private String maxPrice = "";
    /**
     * 筛选价格的布局
     */
    private EasyPopup easyPopup;


    /**
     * Stores the keyword, id and brand flag under the same keys that initView reads back. The
     * new-task flag allows callers to start it from a context that is not an activity.
     */
    public static void startActivity(Context context, String search, String id,
                                     boolean is_brand) {
        Intent intent = new Intent(context, SearchResultActivity.class);
        intent.putExtra("search", search);
        intent.putExtra("id", id);
        intent.putExtra("is_brand", is_brand);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
        // initView must run first because it creates the presenter, adapter and popup that
        // initData and initListener use; reversing the order would dereference null fields.
        initView();

        initData();

        initListener();
    }


    private void initData() {
        // The first load uses page 1, the default sort 0 and empty price bounds.
        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);

    }

    private void initListener() {
        //搜索监听
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideInputMethod(SearchResultActivity.this, binding.etSearch);
            }

            // The query runs on any editor action, not only the search key, as long as the text is
            // non-empty. An empty box keeps the previous keyword and sends no query.
            if (!v.getText().toString().equals("")) {
                page = 1;
                mSearch = v.getText().toString();
                presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
            }

            // Returning false leaves the action to the editor's default handling as well.
            return false;
        });

        //商品点击事件
        goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // goodList is the same list the adapter displays, so the clicked position indexes
                // it directly to get the product id.
                GoodDetailActivity.startActivity
                        (SearchResultActivity.this, goodList.get(position).getId(), 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //刷新加载事件
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads the first page with the current keyword, sort and price
            // bounds.
            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);

        });

        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before querying so that queryDataSuccess sees a page above 1
            // and appends instead of replacing.
            page++;
            presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);

        });

        //返回按钮
        binding.ivLeftBack.setOnClickListener(v -> {
            finish();
        });

        //多个点击事件的排他性和节流的 使用Rxbinding优化 throttleFirst 500毫秒一次点击事件

        RxView.clicks(binding.sort1).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // A tap while the default sort is already active does nothing. Otherwise it
                    // selects sort 0, marks its own text active and restores both other tabs' text
                    // and arrow icons.
                    if (mSoft != 0) {
                        page = 1;
                        mSoft = 0;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.sort1.setTextColor(Color.parseColor("#ff3255"));
                        binding.priceSort.setTextColor(Color.parseColor("#222222"));
                        binding.volumeSort.setTextColor(Color.parseColor("#222222"));
                        binding.priceSortImg.setImageResource(R.mipmap.price_sort_1);
                        binding.volumeSortImg.setImageResource(R.mipmap.price_sort_1);
                    }
                });


        RxView.clicks(binding.sort2).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // From any other mode the first tap selects 2 and recolours all three tabs.
                    // Later taps only flip between 2 and 3 and swap the arrow icon, so repeated
                    // taps give 0 → 2 → 3 → 2.
                    if (mSoft == 2) {
                        page = 1;
                        mSoft = 3;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.priceSortImg.setImageResource(R.mipmap.price_sort_3);
                    } else if (mSoft == 3) {
                        page = 1;
                        mSoft = 2;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.priceSortImg.setImageResource(R.mipmap.price_sort_2);
                    } else {
                        page = 1;
                        mSoft = 2;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.priceSortImg.setImageResource(R.mipmap.price_sort_2);
                        binding.priceSort.setTextColor(Color.parseColor("#ff3255"));
                        binding.sort1.setTextColor(Color.parseColor("#222222"));
                        binding.volumeSort.setTextColor(Color.parseColor("#222222"));
                        binding.volumeSortImg.setImageResource(R.mipmap.price_sort_1);
                    }
                });

        RxView.clicks(binding.sort3).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Mirrors the price tab: entering selects 4 and recolours the tabs, and
                    // further taps flip between 4 and 5, so repeated taps give 0 → 4 → 5 → 4.
                    if (mSoft == 4) {
                        page = 1;
                        mSoft = 5;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.volumeSortImg.setImageResource(R.mipmap.price_sort_3);
                    } else if (mSoft == 5) {
                        page = 1;
                        mSoft = 4;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.volumeSortImg.setImageResource(R.mipmap.price_sort_2);
                    } else {
                        page = 1;
                        mSoft = 4;
                        presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
                        binding.sort1.setTextColor(Color.parseColor("#222222"));
                        binding.priceSortImg.setImageResource(R.mipmap.price_sort_1);
                        binding.priceSort.setTextColor(Color.parseColor("#222222"));

                        binding.volumeSort.setTextColor(Color.parseColor("#ff3255"));
                        binding.volumeSortImg.setImageResource(R.mipmap.price_sort_2);
                    }
                });

        RxView.clicks(binding.sort4).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Only opens the price popup at the bottom of the loading layout. Queries come
                    // from the popup's own buttons.
                    easyPopup.showAtLocation(binding.loadingLayout,
                            Gravity.BOTTOM, 0, 0);
                });
        //重置价格区间并关闭
        easyPopup.findViewById(R.id.section).setOnClickListener(v -> {
            ((EditText) easyPopup.findViewById(R.id.min_price)).setText("");
            ((EditText) easyPopup.findViewById(R.id.max_price)).setText("");
            // Reset clears both input boxes and both stored bounds, removes the filter highlight,
            // and reloads page 1 without a price range.
            easyPopup.dismiss();
            page = 1;
            minPrice = "";
            maxPrice = "";
            binding.sectionSortImg.setImageResource(R.mipmap.touch1);
            binding.sectionSort.setTextColor(Color.parseColor("#222222"));
            presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);
        });


        //提交
        easyPopup.findViewById(R.id.commit).setOnClickListener(v -> {
            //两个价格都为空时提示
            if (((EditText) easyPopup.findViewById(R.id.min_price)).getText().toString().equals("") && ((EditText) easyPopup.findViewById(R.id.max_price)).getText().toString().equals("")) {
                // Input is rejected only when both boxes are empty. A single bound is accepted,
                // and the other is sent as an empty string.
                Toast.makeText(this, "请至少输入一个价格", Toast.LENGTH_SHORT).show();
            } else {
                page = 1;
                minPrice = ((EditText) easyPopup.findViewById(R.id.min_price)).getText().toString();
                maxPrice = ((EditText) easyPopup.findViewById(R.id.max_price)).getText().toString();

                presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);

                // The filter tab stays highlighted until the reset button is used.
                binding.sectionSortImg.setImageResource(R.mipmap.touch);
                binding.sectionSort.setTextColor(Color.parseColor("#ff3255"));
                easyPopup.dismiss();

            }

        });

    }

    private void initView() {
        ToolbarUtils.setTransparentBar(this, binding.ivLeftBack);

        Intent intent = getIntent();
        mSearch = intent.getStringExtra("search");
        mId = intent.getStringExtra("id");
        // Defaults to false when the extra is absent.
        mIsBrand = intent.getBooleanExtra("is_brand", false);

        // Pre-fills the search box so that editing starts from the current keyword.
        if (!TextUtils.isEmpty(mSearch)) {
            binding.etSearch.setText(mSearch);
        }

        // The presenter holds this view and reports each query back through queryDataSuccess or
        // queryDataError.
        presenter = new SearchResultPresenterImpl(this);

        //下拉刷新的头部
        binding.refresh.setRefreshHeader(new MaterialHeader(mContext));

        //初始化recyclerview
        goodList = new ArrayList<>();
        // The adapter keeps this list instance, so queryDataSuccess edits goodList in place and
        // then notifies the adapter.
        goodAdapter = new SearchResultGoodAdapter(mContext, R.layout.item_search_result_good, goodList);
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        binding.rvGoodsList.setAdapter(goodAdapter);


        //筛选价格布局
        easyPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_price)
                .setFocusAndOutsideEnable(true)
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(140))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();


        ((EditText) easyPopup.findViewById(R.id.max_price)).addTextChangedListener(new TextWatcher() {
            /// 小数点后最多两位
            private int digits = 2;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // A leading zero may only be followed by a dot. Typing "05" resets the box to "0"
                // with the cursor at 1, while "0.5" passes through.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    // setText here calls onTextChanged again. The second pass sees valid text and
                    // changes nothing, so there is no loop.
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        ((EditText) easyPopup.findViewById(R.id.max_price)).setText(charSequence.subSequence(0, 1));
                        ((EditText) easyPopup.findViewById(R.id.max_price)).setSelection(1);
                        return;
                    }
                }
                // A leading dot is not allowed, so ".5" empties the box.
                if (charSequence.toString().startsWith(".")) {

                    ((EditText) easyPopup.findViewById(R.id.max_price)).setText("");
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    // Caps the decimals at digits. For "12.345", length 6 minus 1 minus the dot
                    // index 2 gives 3, which is more than 2, so the text is cut at 2 + 2 + 1 = 5,
                    // giving "12.34", with the cursor moved to the end.
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);

                        ((EditText) easyPopup.findViewById(R.id.max_price)).setText(charSequence);
                        ((EditText) easyPopup.findViewById(R.id.max_price)).setSelection(charSequence.length());
                    }
                }
                if ("".equals(charSequence.toString())) {
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        ((EditText) easyPopup.findViewById(R.id.min_price)).addTextChangedListener(new TextWatcher() {
            /// 小数点后最多两位
            private int digits = 2;

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                // Applies the same leading-zero, leading-dot and two-decimal rules to the
                // min-price box.
                if (charSequence.toString().startsWith("0")
                        && charSequence.toString().trim().length() > 1) {
                    if (!charSequence.toString().substring(1, 2).equals(".")) {
                        ((EditText) easyPopup.findViewById(R.id.min_price)).setText(charSequence.subSequence(0, 1));
                        ((EditText) easyPopup.findViewById(R.id.min_price)).setSelection(1);
                        return;
                    }
                }
                if (charSequence.toString().startsWith(".")) {

                    ((EditText) easyPopup.findViewById(R.id.min_price)).setText("");
                    return;
                }
                if (charSequence.toString().contains(".")) {
                    if (charSequence.length() - 1 - charSequence.toString().indexOf(".") > digits) {
                        charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + digits + 1);

                        ((EditText) easyPopup.findViewById(R.id.min_price)).setText(charSequence);
                        ((EditText) easyPopup.findViewById(R.id.min_price)).setSelection(charSequence.length());
                    }
                }
                if ("".equals(charSequence.toString())) {
                    return;
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    public void queryDataSuccess(List<ProductCategoryItemBean.DataEntityX.DataEntity> data) {
        // Any success leaves the loading or error state and closes whichever refresh header or
        // load-more footer is open.
        binding.loadingLayout.showContent();
        binding.refresh.closeHeaderOrFooter();

        if (data != null && data.size() > 0) {
            binding.noData.setVisibility(View.GONE);
            binding.rvGoodsList.setVisibility(View.VISIBLE);
            // A first page replaces the list and turns load-more back on, which an earlier empty
            // page may have turned off.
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
            // An empty first page shows the no-data view. An empty later page only marks the end
            // of the data and keeps the items already loaded.
            if (page == 1) {
                binding.noData.setVisibility(View.VISIBLE);
                binding.rvGoodsList.setVisibility(View.GONE);
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryDataError(String error) {
        binding.refresh.closeHeaderOrFooter();
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // The error view's retry restarts from page 1 with the current keyword, sort and price
        // bounds.
        binding.loadingLayout.showError(v -> {
            page = 1;
            presenter.queryGoods(page, mSoft, mSearch, mIsBrand, mId, minPrice, maxPrice);

        });
    }
}
