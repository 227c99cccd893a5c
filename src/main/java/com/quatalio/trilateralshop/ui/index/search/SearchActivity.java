/*
 * Runs the store search screen. Depending on how it was launched, it either loads hot keywords and
 * shows them beside the saved search history, or starts a store search at once. Results appear in
 * a paged, refreshable list under a banner. The presenter answers through the SearchView
 * callbacks: queryHotSuccess switches to the keyword pane (svSearch), and querySuccess switches to
 * the result pane (refreshLayout). Every search request sends the same four pieces of shared
 * state: mSoft, mCateId, mKeyWords and page.
 */
package com.quatalio.trilateralshop.ui.index.search;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.HotKeyWordsBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.databinding.ActivitySearchBinding;
import com.quatalio.trilateralshop.ui.index.food.adapter.StoreListAdapter2;
import com.quatalio.trilateralshop.ui.index.search.p.SearchPresenter;
import com.quatalio.trilateralshop.ui.index.search.p.SearchPresenterImpl;
import com.quatalio.trilateralshop.ui.index.search.v.SearchView;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity implements View.OnClickListener, SearchView {

    private InputMethodManager manager;
    private ActivitySearchBinding binding;
    private boolean mShowKeyWords;
    private String mKeyWords;
    private String mCateId;
    private boolean mJustSearch;
    private HotKeyWordsBean.DataEntity mData;
    private SearchPresenter presenter;
    private StoreListAdapter2 mStoreListAdapter;
    private List<StoreBean.DataEntity.ListEntity> searchList;
    /**
     * Value set by softview's callback and sent as a string as the first search argument; it
     * starts at 5.
     */
    private int mSoft = 5;
    /**
     * The 1-based page sent with each search. New queries reset it to 1 and load-more increments
     * it. querySuccess reads it to decide between replacing and appending results.
     */
    private int page = 1;
    private List<String> mHistorySearch;
    /**
     * The adapter is built on mHistorySearch itself, so that list is changed in place and never
     * reassigned.
     */
    private SearchAdapter mHistoryAdapter;
    private SearchAdapter mHotAdapter;
    private StoreBean.DataEntity mSearchData;

    /**
     * Opens a plain search with a shared-element transition named search_1 from the given view.
     * from is stored as just_search, which makes initData search even with no keyword or category.
     */
    public static void startActivity(Activity activity, View view, boolean from){
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("just_search",from);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, view, "search_1").toBundle());

    }

    /**
     * show only controls whether the keyword is copied into the search box. The search itself runs
     * whenever the keyword is non-empty or cate_id is non-null.
     */
    public static void startActivity(Context mContext, String cate_id, String keywords, boolean show) {
        Intent intent = new Intent(mContext, SearchActivity.class);
        intent.putExtra("cate_id", cate_id);
        intent.putExtra("keywords", keywords);
        intent.putExtra("show_keywords", show);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // initView must run first because it reads the extras and creates the presenter and
        // mStoreListAdapter. initHistory must come before initListener, which attaches a listener
        // to mHistoryAdapter.
        initView();
        initData();
        initHistory();
        initListener();
    }

    private void initData() {
        // Example: with cate_id "3", no keywords and just_search false, page 1 is queried and the
        // box stays empty. With neither extra set, hot keywords are fetched instead.
        if (mJustSearch || !TextUtils.isEmpty(mKeyWords) || mCateId != null) {
            if (!TextUtils.isEmpty(mKeyWords) && mShowKeyWords) {
                binding.etSearch.setText(mKeyWords);
                binding.etSearch.setSelection(mKeyWords.length());
            }
            presenter.querySearchList(mSoft + "", mCateId, mKeyWords, page);
        } else {
            presenter.queryHotData();
        }
    }

    private void bindData() {
        binding.svSearch.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        bindHot();

    }

    private void initListener() {
        binding.ivDelete.setOnClickListener(this);
        binding.ivLeftBack.setOnClickListener(this);
        binding.tvSearchCancel.setOnClickListener(this);
        // An empty query shows a toast and returns true, which consumes the action without
        // searching. A valid query hides the keyboard, then initSearch resets to page 1 and
        // records the keyword in history.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String key_word = binding.etSearch.getText().toString();
                if (TextUtils.isEmpty(key_word)) {
                    Toast.makeText(UIUtils.getContext(), "搜素条件不能为空～", Toast.LENGTH_SHORT).show();
                    return true;
                }
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(binding.etSearch.getApplicationWindowToken(), 0);
                }
                mKeyWords = key_word;
                initSearch();
            }
            return false;
        });
        // A softview change restarts the current keyword and category search at page 1 and leaves
        // history untouched.
        binding.softview.setOnCallBack(soft -> {
            mSoft = soft;
            page = 1;
            presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        });
        // Tapping a history entry fills the box and searches page 1. Unlike initSearch, it does
        // not add the keyword to history again.
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mKeyWords = mHistorySearch.get(position);
            if (!TextUtils.isEmpty(mKeyWords)) {
                binding.etSearch.setText(mKeyWords);
                binding.etSearch.setSelection(mKeyWords.length());
            }
            page = 1;
            presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        });
        mStoreListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                //跳转到店铺详情
                ShopDetailActivity.startActivity(SearchActivity.this, searchList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh reloads from page 1, so querySuccess replaces the list.
            page = 1;
            presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // page is incremented before the query, so querySuccess sees a page above 1 and
            // appends.
            page++;
            presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        });
    }

    private void initHistory() {
        // The list returned by SharedPrefs becomes the adapter's data, so later in-place edits
        // show after notifyDataSetChanged.
        mHistorySearch = SharedPrefs.getInstance().getHistorySearch();
        binding.rvHistorySearch.setLayoutManager(new GridLayoutManager(this, 3));
        mHistoryAdapter = new SearchAdapter(R.layout.item_search, mHistorySearch);
        binding.rvHistorySearch.setAdapter(mHistoryAdapter);
    }

    private void bindHot() {
        // mData is set here because bindHot is reached only through bindData from queryHotSuccess.
        List<HotKeyWordsBean.DataEntity.ListEntity> hots = mData.getList();
        if (hots == null || hots.size() == 0) {
            binding.rvHotSearch.setVisibility(View.GONE);
        } else {
            List<String> names = new ArrayList<>();
            for (int i = 0; i < hots.size(); i++) {
                names.add(hots.get(i).getKeywords());
            }
            binding.rvHotSearch.setVisibility(View.VISIBLE);
            binding.rvHotSearch.setLayoutManager(new GridLayoutManager(this, 3));
            // Each hot-keyword result builds a new adapter. Its click listener captures this names
            // list, so position maps to the entry shown.
            mHotAdapter = new SearchAdapter(R.layout.item_search, names);
            binding.rvHotSearch.setAdapter(mHotAdapter);

            mHotAdapter.setOnItemClickListener((adapter, view, position) -> {
                mKeyWords = names.get(position);
                initSearch();
            });
        }
    }

    /**
     * Resets paging and queries. For a non-empty keyword it also echoes the keyword into the box
     * and refills mHistorySearch with the list from addHistorySearch, keeping the same object the
     * adapter holds.
     */
    private void initSearch() {
        page = 1;
        presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        if (!TextUtils.isEmpty(mKeyWords)) {
            binding.etSearch.setText(mKeyWords);
            binding.etSearch.setSelection(mKeyWords.length());
            mHistorySearch.clear();
            mHistorySearch.addAll(SharedPrefs.getInstance().addHistorySearch(mKeyWords));
            mHistoryAdapter.notifyDataSetChanged();
        }
    }

    private void bindSearchData() {
        binding.svSearch.setVisibility(View.GONE);
        binding.refreshLayout.setVisibility(View.VISIBLE);
        bindSearchBanner();
    }

    private void bindSearchBanner() {
        // querySuccess calls this for every page, so the banner is rebuilt from each response,
        // load-more pages included.
        List<StoreBean.DataEntity.BannerEntity> banner = mSearchData.getBanner();
        if (banner == null || banner.size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // Each page is an ImageView that stretches its image to its bounds, with loading done
            // by GlideUtils.
            binding.banner.setPages(banner, new BannerViewHolder<StoreBean.DataEntity.BannerEntity>() {
                @Override
                public View createView(Context context, int position, StoreBean.DataEntity.BannerEntity bannerEntity) {
                    ImageView imageView = new ImageView(SearchActivity.this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.display(bannerEntity.getImage(), imageView, false);
                    return imageView;
                }
            });
            binding.banner.start();
            binding.banner.setAutoPlay(true);
            binding.banner.setOnBannerClickListener((view, position) -> {
                StoreBean.DataEntity.BannerEntity entity = banner.get(position);
                // A banner tap only shows the entry's cate_id in a toast.
                Toast.makeText(UIUtils.getContext(), "" + entity.getCate_id(), Toast.LENGTH_SHORT).show();
            });
        }
    }

    private void initView() {
        ToolbarUtils.setTransparentBar(SearchActivity.this, binding.ivLeftBack);
        manager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.etSearch.getWindowToken(), 0);
        Intent intent = getIntent();
        mJustSearch = intent.getBooleanExtra("just_search", false);
        mCateId = intent.getStringExtra("cate_id");
        mKeyWords = intent.getStringExtra("keywords");
        mShowKeyWords = intent.getBooleanExtra("show_keywords", false);
        presenter = new SearchPresenterImpl(this);
        searchList = new ArrayList<>();
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mStoreListAdapter = new StoreListAdapter2(mContext, R.layout.item_paly_good, searchList);
        binding.rvGoodsList.setAdapter(mStoreListAdapter);
        // This footer shows load-more progress; querySuccess and queryError close it through
        // closeHeaderOrFooter.
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()));
    }

    @Override
    public void onClick(View v) {
        // When ViewUtils.isValidClick returns false, the click is dropped before any branch runs.
        if (!ViewUtils.isValidClick(v)) return;
        switch (v.getId()) {
            case R.id.iv_delete:
                // Clears stored history and the in-memory list the adapter shares, so the grid
                // empties immediately.
                SharedPrefs.getInstance().clearHistorySearch();
                mHistorySearch.clear();
                mHistoryAdapter.notifyDataSetChanged();
                Toast.makeText(UIUtils.getContext(), "删除成功～", Toast.LENGTH_SHORT).show();
                break;
            case R.id.iv_left_back:
                finish();
                break;
            case R.id.tv_search_cancel:
                reset();
                break;
        }
    }

    /**
     * Returns to the keyword pane with an empty box. Hot keywords are fetched only while mData is
     * still null; otherwise the pane already built is reused. mKeyWords and page are not changed.
     */
    public void reset() {
        binding.svSearch.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.etSearch.setText("");
        if (mData == null) {
            presenter.queryHotData();
        }
    }

    @Override
    public void queryError() {
        // Closing the header or footer stops any refresh or load-more spinner. The retry reuses
        // the current page, so a failed load-more retries the page number that was already
        // incremented.
        binding.refreshLayout.closeHeaderOrFooter();
        binding.loadingLayout.showError(v -> {
            presenter.querySearchList("" + mSoft, mCateId, mKeyWords, page);
        });
    }

    @Override
    public void querySuccess(StoreBean bean) {
        binding.refreshLayout.closeHeaderOrFooter();
        mSearchData = bean.getData();
        bindSearchData();
        binding.loadingLayout.showContent();
        if (page == 1) {
            binding.refreshLayout.setNoMoreData(false);
            searchList.clear();
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                binding.empty.setVisibility(View.GONE);
                binding.refreshLayout.setVisibility(View.VISIBLE);
                searchList.addAll(bean.getData().getList());
            } else {
                binding.empty.setVisibility(View.VISIBLE);
                binding.refreshLayout.setVisibility(View.GONE);
            }
            mStoreListAdapter.notifyDataSetChanged();
        } else {
            if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                searchList.addAll(bean.getData().getList());
                mStoreListAdapter.notifyDataSetChanged();
            } else {
                binding.refreshLayout.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryHotError() {
        // Retry repeats only the hot keyword request.
        binding.loadingLayout.showError(v -> presenter.queryHotData());
    }

    @Override
    public void afterQueryHotData() {
        binding.loadingLayout.showContent();
    }

    @Override
    public void queryHotSuccess(HotKeyWordsBean bean) {
        // Storing mData before bindData matters: bindHot reads it, and reset relies on it being
        // non-null to skip refetching.
        mData = bean.getData();
        bindData();
    }
}
