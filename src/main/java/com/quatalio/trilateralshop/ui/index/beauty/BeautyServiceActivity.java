/*
 * Shows a category screen of sub-category tabs, a banner and a paged store list for the cate_id
 * passed in the intent. The presenter is asked for the category data and the store list, and
 * answers through the BeautyServiceView callbacks below. Pull-to-refresh, load-more, a new
 * softview value and the error retry all rerun the store query using the shared page and mSoft
 * fields. Page 1 means the success callback replaces the list, and a higher page means it appends.
 * initView must run before initData and initListener, because it creates the presenter, the lists
 * and the adapters they use.
 */
package com.quatalio.trilateralshop.ui.index.beauty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.MerchantsTypeBean;
import com.quatalio.trilateralshop.bean.StoreBean;
import com.quatalio.trilateralshop.databinding.ActivityBeautyServiceBinding;
import com.quatalio.trilateralshop.ui.index.adapter.AppBarStateChangeListener;
import com.quatalio.trilateralshop.ui.index.adapter.BeautyAdapter;
import com.quatalio.trilateralshop.ui.index.food.adapter.StoreListAdapter2;
import com.quatalio.trilateralshop.ui.index.p.BeautyServicePresenter;
import com.quatalio.trilateralshop.ui.index.p.BeautyServicePresenterImpl;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.index.v.BeautyServiceView;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class BeautyServiceActivity extends BaseActivity implements BeautyServiceView, View.OnClickListener {
    //接收外部值的变量
    private String mCateId;

    /**
     * Created in initView with this activity as its view, so its results come back through the
     * query callbacks of this class.
     */
    private BeautyServicePresenter presenter;

    /**
     * Backs mTabAdapter and is changed in place with a notify afterwards; replacing the reference
     * would detach it from the adapter.
     */
    private List<MerchantsTypeBean.DataEntity.ChildCateEntity.ListEntity> tabList;

    private BeautyAdapter mTabAdapter;

    /**
     * Backs mStoreListAdapter in the same way, and click positions index straight into it to get a
     * store id.
     */
    private List<StoreBean.DataEntity.ListEntity> storeList;

    private StoreListAdapter2 mStoreListAdapter;

    private ActivityBeautyServiceBinding binding;

    /**
     * Stays null until the first queryDataSuccess; the app bar listener does nothing while it is
     * null, because the logo URLs come from it.
     */
    private MerchantsTypeBean.DataEntity mData;

    /**
     * Passed as the third argument of every store query; it starts at 5 and changes only through
     * the softview callback.
     */
    private int mSoft = 5;
    /**
     * 1-based store page shared by all query paths; 1 makes queryStoreListSuccess replace
     * storeList, and anything higher makes it append.
     */
    private int page = 1;

    /**
     * The "cate_id" key must match the one read in initView. FLAG_ACTIVITY_NEW_TASK lets a context
     * that is not an Activity start this screen.
     */
    public static void startActivity(Context context, String mCateId) {
        Intent intent = new Intent(context, BeautyServiceActivity.class);
        intent.putExtra("cate_id", mCateId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView, which reaches every view through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_beauty_service);
        initView();
        initData();
        initListener();
    }

    private void initData() {
        // Stays visible until queryDataSuccess hides it; a store result alone does not hide it.
        binding.playLoad.setVisibility(View.VISIBLE);
        // Both requests go out together with page still 1, so the first store result fills an
        // empty list.
        presenter.queryDataByCateId(mCateId);
        presenter.queryStoreList(page, mCateId, mSoft);

    }

    private void initView() {
        //透明状态栏
        ImmersionBar.with(this).transparentStatusBar().init();
        // Read here, before initData passes it to both queries; getStringExtra gives null if the
        // extra is absent.
        mCateId = getIntent().getStringExtra("cate_id");
        presenter = new BeautyServicePresenterImpl(this);
        //初始化Tab
        tabList = new ArrayList<>();
        binding.rvTab.setLayoutManager(new GridLayoutManager(this, 5));
        mTabAdapter = new BeautyAdapter(mContext, R.layout.item_food_index_tab, tabList);
        binding.rvTab.setAdapter(mTabAdapter);

        storeList = new ArrayList();
        binding.rvGoodsList.setLayoutManager(new LinearLayoutManager(mContext));
        mStoreListAdapter = new StoreListAdapter2(mContext, R.layout.item_paly_good, storeList);
        binding.rvGoodsList.setAdapter(mStoreListAdapter);


        //初始化FooterView
        ClassicsFooter footer = new ClassicsFooter(getApplicationContext());
        // This footer is the indicator that load-more shows and that closeHeaderOrFooter
        // dismisses.
        binding.refresh.setRefreshFooter(footer);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        // A refresh resets page to 1 before reloading both queries, so the store result replaces
        // the list instead of appending to it.
        binding.refresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            page = 1;
            presenter.queryDataByCateId(mCateId);
            presenter.queryStoreList(page, mCateId, mSoft);
        });
        binding.refresh.setOnLoadMoreListener((RefreshLayout refreshLayout) -> {
            // page is advanced before the request, so the response is taken as an append; it is
            // stepped back by queryStoreListError.
            page++;
            presenter.queryStoreList(page, mCateId, mSoft);
        });
        // The same value is ignored to avoid a needless reload. A new value restarts at page 1, so
        // the list is replaced rather than mixed across values.
        binding.softview.setOnCallBack((soft) -> {
            if (mSoft == soft) {
                return;
            }
            mSoft = soft;
            page = 1;
            presenter.queryStoreList(page, mCateId, mSoft);
        });
        mStoreListAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes storeList directly, which works because the adapter was
                // built over that same list.
                ShopDetailActivity.startActivity(BeautyServiceActivity.this, storeList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mTabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens search with the tapped tab's own id as a string, not with this screen's
                // mCateId.
                SearchActivity.startActivity(BeautyServiceActivity.this, String.valueOf(tabList.get(position).getId()), "", false);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        List<Boolean> modelList = new ArrayList<>();
        modelList.add(true);
        binding.topBar.addOnOffsetChangedListener(new AppBarStateChangeListener(modelList, binding.topBg) {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (mData == null) {
                    return;
                }
                // Expanded loads art_title, shows topBg and uses light status bar text. Collapsed
                // loads active_art_title, hides topBg and uses dark text. Any other state only
                // makes sure topBg is shown.
                if (state == State.EXPANDED) { //展开状态
                    binding.ivBack.setImageResource(R.mipmap.member_icon_left_arrow);
                    Glide.with(mContext).load(mData.getChildCate().getArt_title()).into(binding.toolbarLogo);
                    binding.topBg.setVisibility(View.VISIBLE);
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(false).init();

                } else if (state == State.COLLAPSED) {  //折叠状态
                    binding.ivBack.setImageResource(R.mipmap.icon_black_left_arrow);
                    Glide.with(mContext).load(mData.getChildCate().getActive_art_title()).into(binding.toolbarLogo);
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).init();
                    binding.topBg.setVisibility(View.GONE);
                } else {
                    binding.topBg.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Both ids handled here are the views registered with this listener in initListener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.et_search:
                SearchActivity.startActivity(this, mCateId, "", false);
                break;
        }
    }

    @Override
    public void queryDataError() {
        // The retry does the same as a pull-to-refresh: page goes back to 1 and both queries run
        // again.
        binding.loadingLayout.showError(v -> {
            page = 1;
            presenter.queryDataByCateId(mCateId);
            presenter.queryStoreList(page, mCateId, mSoft);
        });
    }

    @Override
    public void queryDataSuccess(MerchantsTypeBean.DataEntity data) {
        // Stored first so that the app bar listener, which returns early while mData is null, can
        // swap logos from now on.
        mData = data;
        //子分类顶部图片
        Glide.with(mContext).load(data.getChildCate().getArt_title()).into(binding.toolbarLogo);

        Glide.with(mContext).load(data.getChildCate().getBg()).into(binding.topBg);

        // Tabs are replaced when page is 1 and appended otherwise. Every call of queryDataByCateId
        // sets page to 1 first, so appending happens only if a load-more has moved page on before
        // this response arrives.
        if (page == 1) {
            tabList.clear();
            tabList.addAll(data.getChildCate().getList());
            mTabAdapter.notifyDataSetChanged();
        } else {
            tabList.addAll(data.getChildCate().getList());
            mTabAdapter.notifyDataSetChanged();
        }


        //Banner
        if (data.getBanner() == null || data.getBanner().getList() == null || data.getBanner().getList().size() == 0) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setPages(data.getBanner().getList(), (BannerViewHolder<MerchantsTypeBean.DataEntity.BannerEntity.ListEntityX>) (context, position, data1) -> {
                ImageView imageView = new ImageView(BeautyServiceActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                GlideUtils.display(data1.getImage(), imageView, false);
                return imageView;
            });
            binding.banner.start();
            binding.banner.setAutoPlay(true);
        }
        // Only category data, not the store list, clears the loading and error views.
        binding.loadingLayout.showContent();
        binding.playLoad.setVisibility(View.GONE);
    }

    @Override
    public void queryDataAfter() {
        binding.refresh.closeHeaderOrFooter();
    }

    @Override
    public void queryStoreListSuccess(List<StoreBean.DataEntity.ListEntity> list) {
        // The indicator is closed on every result, so a refresh or load-more never stays spinning.
        binding.refresh.closeHeaderOrFooter();
        // On page 1 the list is cleared first. An empty result shows noData and sets noMoreData to
        // stop load-more, while a non-empty one clears that flag so load-more works again after an
        // earlier end.
        if (page == 1) {
            storeList.clear();
            if (list.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.rvGoodsList.setVisibility(View.VISIBLE);
                storeList.addAll(list);
                binding.refresh.setNoMoreData(false);
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.rvGoodsList.setVisibility(View.GONE);
                binding.refresh.setNoMoreData(true);
            }

            mStoreListAdapter.notifyDataSetChanged();
        } else {
            // When an append brings null or nothing, page is not stepped back; for example, page 3
            // coming back empty stays 3 while noMoreData blocks further load-more until a refresh
            // resets page to 1.
            if (list != null && list.size() > 0) {
                storeList.addAll(list);
                mStoreListAdapter.notifyDataSetChanged();
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }

    }

    @Override
    public void queryStoreListError(String msg) {
        // A failed store query stops the indicator and steps a load-more page back; the list is
        // left as it is.
        binding.refresh.closeHeaderOrFooter();
        // For example, a failed load-more of page 2 puts page back to 1, so the next load-more
        // asks for page 2 again; a failure on page 1 leaves page at 1.
        if (page > 1) {
            page--;
        }
    }
}
