/*
 * Screen for one category id, read from the "cate_id" extra, with a header of child-category tabs,
 * hot keywords, a banner and HuodongEntity entries with their products, above a paged store list.
 * onCreate builds adapters over lists the activity owns, then asks FoodPresenter for the header
 * data and for the first store page. The presenter answers through the FoodView callbacks, which
 * refill those same lists in place and notify the adapters. page and mSoft are shared by the
 * refresh, load-more and sort listeners and by queryStoreListSuccess and queryStoreListError,
 * which use page == 1 to choose between replacing and appending.
 */
package com.quatalio.trilateralshop.ui.index.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.databinding.ActivityFoodBinding;
import com.quatalio.trilateralshop.ui.index.adapter.AppBarStateChangeListener;
import com.quatalio.trilateralshop.ui.index.food.adapter.ActAdapter;
import com.quatalio.trilateralshop.ui.index.food.adapter.FoodTabAdapter;
import com.quatalio.trilateralshop.ui.index.food.adapter.HotAdapter;
import com.quatalio.trilateralshop.ui.index.food.adapter.StoreListAdapter2;
import com.quatalio.trilateralshop.ui.index.food.p.FoodPresenter;
import com.quatalio.trilateralshop.ui.index.food.p.FoodPresenterImpl;
import com.quatalio.trilateralshop.ui.index.food.v.FoodView;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class FoodActivity extends BaseActivity implements View.OnClickListener, FoodView {

    private ActivityFoodBinding binding;
    private FoodPresenter presenter;
    private List<MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity> childCateList;
    private FoodTabAdapter mTabAdapter;
    private String mCateId;
    private List<MerchantsTypeBean.DataEntity.HotKeywordsEntity.ListEntityXXX> hotList;
    private HotAdapter hotAdapter;
    private ActAdapter actAdapter;
    private List<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX> actList;
    private List<MerchantsTypeBean.DataEntity.HuodongEntity.ListEntityXX.ProductListEntity> actProductList;
    private ActProductAdapter actProductAdapter;
    private List<StoreBean.DataEntity.ListEntity> storeList;
    private StoreListAdapter2 storeAdapter;
    /**
     * 1-based page of the store list: refresh and sort changes reset it to 1, load-more increments
     * it, and a failed later page rolls it back by one.
     */
    private int page = 1;
    /**
     * Sort id sent with every queryStoreList call; it starts at 5 and is replaced only by values
     * from the softview callback.
     */
    private int mSoft = 5;
    /**
     * Filled with the image string of each banner entry whenever queryTopDataSuccess receives
     * banners.
     */
    private ArrayList<String> bannerList;
    /**
     * Latest header response; the banner click listener reads its banner list, so a click resolves
     * against the most recent data.
     */
    private MerchantsTypeBean.DataEntity dataEntity;

    /**
     * The id travels under "cate_id", the key initView reads back; FLAG_ACTIVITY_NEW_TASK lets
     * callers start the screen from a context that is not an Activity.
     */
    public static void startActivity(Context context, String cateID) {
        Intent intent = new Intent(context, FoodActivity.class);
        intent.putExtra("cate_id", cateID);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must exist before initView, because every later step reaches its views through
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_food);
        // initView creates the presenter and every adapter; initData and initListener dereference
        // them, so this order must hold.
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // The loading view stays until either success callback hides it.
        binding.foodLoad.setVisibility(View.VISIBLE);
        // Two independent requests; their results arrive through separate callbacks and in no
        // fixed order.
        presenter.queryDataByCateID(mCateId);
        presenter.queryStoreList(page, mCateId, mSoft);
    }

    private void initListener() {
        binding.etSearch.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        /** 刷新控件 */
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Resetting to page 1 makes queryStoreListSuccess replace the list and clear the
            // no-more-data flag instead of appending.
            page = 1;
            presenter.queryStoreList(page, mCateId, mSoft);
            presenter.queryDataByCateID(mCateId);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Incremented before the request; if it fails, queryStoreListError steps it back, so a
            // failed page 3 leaves page at 2 and the next load-more asks for 3 again.
            page++;
            presenter.queryStoreList(page, mCateId, mSoft);

        });

        binding.softview.setOnCallBack(soft_id -> {
            // Picking the current sort again is ignored, so no identical reload is sent.
            if (mSoft == soft_id) {
                return;
            } else {
                mSoft = soft_id;
                // A new sort restarts at page 1, so its results replace the old list rather than
                // being appended to it.
                page = 1;
                presenter.queryStoreList(page, mCateId, mSoft);
            }

        });
        mTabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the search screen for the tapped child category's id, with no keyword.
                SearchActivity.startActivity(FoodActivity.this, String.valueOf(childCateList.get(position).getId()), null, false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        hotAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Searches within the current category using the tapped hot keyword.
                SearchActivity.startActivity(mContext, mCateId, hotList.get(position).getKeywords(), true);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        actAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the entry that is already checked does nothing; otherwise only the
                // tapped entry ends up checked, so with three entries and entry 0 checked, tapping
                // entry 2 leaves entry 2 alone checked.
                if (actList.get(position).isCheck()) {
                    return;
                } else {
                    for (int i = 0; i < actList.size(); i++) {
                        if (i == position) {
                            actList.get(position).setCheck(true);
                        } else {
                            actList.get(i).setCheck(false);
                        }
                    }
                    actAdapter.notifyDataSetChanged();

                    // The list is refilled in place because actProductAdapter was built over this
                    // same list object.
                    actProductList.clear();
                    actProductList.addAll(actList.get(position).getProductList());
                    actProductAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        actProductAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A product tap opens the shop detail of the store that owns the product, not a
                // product page.
                ShopDetailActivity.startActivity(mContext, actProductList.get(position).getStore_id());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        storeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A store tap opens that store's detail page by its id.
                ShopDetailActivity.startActivity(mContext, storeList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // A one-element list handed to AppBarStateChangeListener together with topBg.
        ArrayList<Boolean> booleans = new ArrayList<>();
        booleans.add(false);
        binding.topBar.addOnOffsetChangedListener(new AppBarStateChangeListener(booleans, binding.topBg) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // Expanded shows dark status-bar text and the hot-search row; collapsed hides the
                // row and switches to light text; any other state keeps the row visible.
                if (state == State.EXPANDED) {
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).init();
                    binding.llHotSearch.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    binding.llHotSearch.setVisibility(View.GONE);
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(false).init();
                } else {
                    binding.llHotSearch.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.banner.setOnBannerClickListener((view, position) -> {
            // Takes the banner entry at the clicked position from the last stored response and
            // passes its click type and params to ActJumpUtils.jumpByType.
            ActJumpUtils.jumpByType(dataEntity.getBanner().getList().get(position).getClick_type(),dataEntity.getBanner().getList().get(position).getParams());
        });

    }

    private void initView() {
        // Transparent status bar with dark text, the same look the expanded app-bar state sets.
        ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).init();
        Intent intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mCateId = intent.getStringExtra("cate_id");
        presenter = new FoodPresenterImpl(this);
        childCateList = new ArrayList<>();
        // Child-category tabs are laid out in a five-column grid.
        binding.rvTab.setLayoutManager(new GridLayoutManager(this, 5));
        mTabAdapter = new FoodTabAdapter(mContext, R.layout.item_food_index_tab, childCateList);
        binding.rvTab.setAdapter(mTabAdapter);
        hotList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.hotRecycler.setLayoutManager(linearLayoutManager);
        hotAdapter = new HotAdapter(mContext, R.layout.item_hot_keyword, hotList);
        binding.hotRecycler.setAdapter(hotAdapter);
        actList = new ArrayList<>();
        actAdapter = new ActAdapter(mContext, R.layout.item_food_activi, actList);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(mContext);
        linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.tabRecycler.setLayoutManager(linearLayoutManager2);
        binding.tabRecycler.setAdapter(actAdapter);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(mContext);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.productRecycler.setLayoutManager(linearLayoutManager3);
        actProductList = new ArrayList<>();
        actProductAdapter = new ActProductAdapter(mContext, R.layout.item_act_product, actProductList);
        binding.productRecycler.setAdapter(actProductAdapter);
        storeList = new ArrayList<>();
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        storeAdapter = new StoreListAdapter2(mContext, R.layout.item_paly_good, storeList);
        binding.rvGoodsList.setAdapter(storeAdapter);
        // The footer shows the load-more state for the store list.
        ClassicsFooter footer = new ClassicsFooter(getApplicationContext());
        binding.refresh.setRefreshFooter(footer);
        bannerList = new ArrayList<>();

    }

    @Override
    public void onClick(View view) {

        // Clicks rejected by ViewUtils.isValidClick are dropped before any action.
        if (!ViewUtils.isValidClick(view)) {

            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                // The search field only acts as a button that opens SearchActivity.
                SearchActivity.startActivity(this, binding.etSearch, false);
                break;
        }
    }


    @Override
    public void queryTopDataError() {
        // The error view's retry reloads only the header data, not the store list.
        binding.loadingLayout.showError(view -> presenter.queryDataByCateID(mCateId));
    }

    @Override
    public void queryTopDataAfter() {
        // Ends the refresh animation once the header request finishes, whatever its outcome.
        binding.refresh.closeHeaderOrFooter();
    }


    @Override
    public void queryTopDataSuccess(MerchantsTypeBean.DataEntity data) {
        this.dataEntity = data;
        binding.foodLoad.setVisibility(View.GONE);
        // Each section is hidden when data is null or its list is null or empty; getChildCate,
        // getHotKeywords, getBanner and getHuodong themselves are dereferenced, so they must not
        // return null.
        if (data == null || data.getChildCate().getList() == null || data.getChildCate().getList().size() == 0) {
            binding.rvTab.setVisibility(View.GONE);
        } else {
            binding.rvTab.setVisibility(View.VISIBLE);
            childCateList.clear();
            childCateList.addAll(data.getChildCate().getList());
            mTabAdapter.notifyDataSetChanged();
        }
        // This branch only hides the row on empty data; the app-bar listener sets it visible again
        // on expanded and intermediate states.
        if (data == null || data.getHotKeywords().getList() == null || data.getHotKeywords().getList().size() == 0) {
            binding.llHotSearch.setVisibility(View.GONE);
        } else {
            hotList.clear();
            hotList.addAll(data.getHotKeywords().getList());
            hotAdapter.notifyDataSetChanged();
        }
        if (data == null || data.getBanner().getList() == null || data.getBanner().getList().size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            // Each banner entry becomes a new ImageView stretched with FIT_XY, with its image
            // loaded by GlideUtils.
            binding.banner.setPages(data.getBanner().getList(),(BannerViewHolder<MerchantsTypeBean.DataEntity.BannerEntity.ListEntityX>) (context, position, entity) -> {
                ImageView imageView = new ImageView(FoodActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // 设置图片加载
                GlideUtils.display(entity.getImage(), imageView, false);
                return imageView;
            });
            bannerList.clear();
            for (int i = 0; i < data.getBanner().getList().size(); i++) {
                bannerList.add(data.getBanner().getList().get(i).getImage());
            }
            binding.banner.start();
            binding.banner.setAutoPlay(true);
        }

        if (data == null || data.getHuodong().getList() == null || data.getHuodong().getList().size() == 0) {
            binding.tabAct.setVisibility(View.GONE);
        } else {
            binding.tabAct.setVisibility(View.VISIBLE);
            actList.clear();
            // The first entry is marked checked before copying, so the product row opens with
            // entry 0's products and the single-checked rule of the click handler holds from the
            // start.
            data.getHuodong().getList().get(0).setCheck(true);
            actList.addAll(data.getHuodong().getList());
            actAdapter.notifyDataSetChanged();
            actProductList.clear();
            actProductList.addAll(actList.get(0).getProductList());
            actProductAdapter.notifyDataSetChanged();
        }
        // Replaces any error view left by queryTopDataError.
        binding.loadingLayout.showContent();

    }

    @Override
    public void queryStoreListSuccess(List<StoreBean.DataEntity.ListEntity> list) {
        binding.refresh.closeHeaderOrFooter();
        binding.foodLoad.setVisibility(View.GONE);
        // Page 1 replaces the whole list and toggles the empty view; here list is read without a
        // null check, while later pages treat null like an empty page.
        if (page == 1) {
            binding.refresh.setNoMoreData(false);
            storeList.clear();
            if (list.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.rvGoodsList.setVisibility(View.VISIBLE);
                storeList.addAll(list);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.rvGoodsList.setVisibility(View.GONE);
            }
            storeAdapter.notifyDataSetChanged();
        } else {
            if (list != null && list.size() > 0) {
                storeList.addAll(list);
                storeAdapter.notifyDataSetChanged();
            } else {
                // An empty later page marks the end of the data so load-more stops; page keeps its
                // incremented value.
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryStoreListError(String msg) {
        binding.refresh.closeHeaderOrFooter();
        // Only later pages roll back, so page never drops below 1 and a retry asks for the same
        // page again.
        if (page > 1) {
            page--;
        }
        // 错误提示msg
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
