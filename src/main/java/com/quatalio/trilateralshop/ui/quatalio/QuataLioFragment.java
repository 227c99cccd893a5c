/*
 * Builds a shop home screen from one presenter query and then pages goods by category.
 * onCreateView creates the adapters and the presenter, starts the query, and then wires the
 * listeners. The presenter calls back into querySuccess, which fills the banner, search hint, icon
 * grid, sign-in image, five activity images and category row, selects the first category and
 * requests its first goods page. Goods pages come back through queryGoodsByIdSuccess or
 * queryGoodsError. The listeners and callbacks share mData, page and the current category id, so
 * each click and each load-more reads whatever the last callback stored.
 */
package com.quatalio.trilateralshop.ui.quatalio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.CommonGoodInfoBean;
import com.quatalio.trilateralshop.bean.Index3Bean;
import com.quatalio.trilateralshop.databinding.FragmentQuatalioBinding;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.index.adapter.AppBarStateChangeListener;
import com.quatalio.trilateralshop.ui.quatalio.p.QuataLioPresenter;
import com.quatalio.trilateralshop.ui.quatalio.p.QuataLioPresenterImpl;
import com.quatalio.trilateralshop.ui.quatalio.product_categories.ProductCategoriesActivity;
import com.quatalio.trilateralshop.ui.quatalio.v.QuataLioView;
import com.quatalio.trilateralshop.ui.mine.news.NewsActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 极嘉
 */

public class QuataLioFragment extends Fragment implements QuataLioView {


    private QuataLioAdapter tabAdapter;
    private List<Index3Bean.DataEntityXXXXX.Index2Entity.DataEntityX> tabList;

    private List<Index3Bean.DataEntityXXXXX.Index5Entity.DataEntityXXXX> typeList;
    private QuataLioTypeAdapter typeAdapter;
    private List<CommonGoodInfoBean.DataEntityX.DataEntity> goodsList;
    private QuataLioGoodsAdapter goodAdapter;
    /**
     * Goods page number, starting at 1. A refresh, a category change or a new query result resets
     * it to 1. Load-more raises it by one before requesting, and a failed later page lowers it
     * back.
     */
    private int page = 1;
    private int confifId = -100;//当前分类id  不存在时为-100 默认

    private FragmentQuatalioBinding binding;
    /**
     * Null until the first querySuccess. Every click listener below reads its data from this
     * object.
     */
    private Index3Bean.DataEntityXXXXX mData;
    private QuataLioPresenter presenter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_quatalio, container, false);
        // initView must run first because it creates the presenter that initData calls.
        // initListener runs after the adapters it attaches to exist.
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    private void initData() {
        // The loading image stays visible until querySuccess hides it.
        binding.loadImg.setVisibility(View.VISIBLE);
        presenter.queryQuataLioData();
    }

    private void initView() {
        presenter = new QuataLioPresenterImpl(this);
        //icon
        tabList = new ArrayList<>();
        // The icons are laid out five per row.
        binding.rvTab.setLayoutManager(new GridLayoutManager(getContext(), 5));
        tabAdapter = new QuataLioAdapter(getContext(), R.layout.item_index_tab, tabList);
        binding.rvTab.setAdapter(tabAdapter);
        //type 分类数据
        typeList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.rvType.setLayoutManager(linearLayoutManager);
        typeAdapter = new QuataLioTypeAdapter(getContext(), R.layout.item_quatalio_type, typeList);
        binding.rvType.setAdapter(typeAdapter);
        //列表 商品
        goodsList = new ArrayList<>();
        // Goods are shown in two staggered columns, so cells of different heights pack vertically.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvGoodsList.setLayoutManager(staggeredGridLayoutManager);
        goodAdapter = new QuataLioGoodsAdapter(getActivity(), R.layout.item_mine_goods, goodsList);
        binding.rvGoodsList.setAdapter(goodAdapter);
        //上拉加载底部
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));
    }

    private void initListener() {
        //分类
        typeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping the category that is already selected does nothing, so the same first
                // page is not requested again.
                if (typeList.get(position).isCheck())
                    return;
                //选择分类
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == position) {
                        typeList.get(i).setCheck(true);
                    } else {
                        typeList.get(i).setCheck(false);
                    }
                }
                typeAdapter.notifyDataSetChanged();
                // Switching category starts again at page 1 and clears the no-more-data state left
                // by the previous category, so load-more works again.
                page = 1;
                confifId = typeList.get(position).getId();
                binding.refresh.setNoMoreData(false);
                presenter.loadGood(confifId, page);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //商品
        goodAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Skips negative positions such as RecyclerView.NO_POSITION (-1), which would make
                // goodsList.get throw.
                if (position < 0) {
                    return;
                }
                GoodDetailActivity.startActivity(getContext(), goodsList.get(position).getId(), 0);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //活动跳转
        binding.ivActivi1.setOnClickListener(view -> {
            // Each of the five activity images needs at least five entries, the same threshold
            // querySuccess uses before showing them. Image n opens entry n-1.
            if (mData.getIndex_4() == null || mData.getIndex_4().getData() == null || mData.getIndex_4().getData().size() <= 4) {
                return;
            }
            ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(0).getClick_type(),
                    mData.getIndex_4().getData().get(0).getParameter());
        });
        binding.ivActivi2.setOnClickListener(view -> {
            if (mData.getIndex_4() == null || mData.getIndex_4().getData() == null || mData.getIndex_4().getData().size() <= 4) {
                return;
            }
            ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(1).getClick_type(),
                    mData.getIndex_4().getData().get(1).getParameter());
        });
        binding.ivActivi3.setOnClickListener(view -> {
            if (mData.getIndex_4() == null || mData.getIndex_4().getData() == null || mData.getIndex_4().getData().size() <= 4) {
                return;
            }
            ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(2).getClick_type(),
                    mData.getIndex_4().getData().get(2).getParameter());
        });
        binding.ivActivi4.setOnClickListener(view -> {
            if (mData.getIndex_4() == null || mData.getIndex_4().getData() == null || mData.getIndex_4().getData().size() <= 4) {
                return;
            }
            ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(3).getClick_type(),
                    mData.getIndex_4().getData().get(3).getParameter());
        });
        binding.ivActivi5.setOnClickListener(view -> {
            if (mData.getIndex_4() == null || mData.getIndex_4().getData() == null || mData.getIndex_4().getData().size() <= 4) {
                return;
            }
            ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(4).getClick_type(),
                    mData.getIndex_4().getData().get(4).getParameter());
        });
        //签到
        binding.ivSignIn.setOnClickListener(view -> {
            // The sign-in image always opens the first index_3 entry, the same one whose picture
            // querySuccess shows.
            if (mData.getIndex_3() != null && mData.getIndex_3().getData().size() > 0) {
                ActJumpUtils.jumpByType(mData.getIndex_3().getData().get(0).getClick_type(),
                        mData.getIndex_3().getData().get(0).getParameter());
            }
        });
       //搜索
        binding.etSearch.setOnClickListener(view ->
                startActivity(new Intent(getActivity(), GoodSearchActivity.class)));
       //全部
        binding.llMoreAll.setOnClickListener(view ->
                ProductCategoriesActivity.startActivity(getActivity(), binding.etSearch));
      //消息
        binding.tvIconNotify.setOnClickListener(view ->
                NewsActivity.start(getActivity()));

        //icon 跳转
        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes tabList directly because the adapter was built on this same
                // list.
                ActJumpUtils.jumpByType(tabList.get(position).getClick_type(),
                        tabList.get(position).getParameter());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        //下拉刷新 加载更多
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh re-runs the whole query. querySuccess then reselects the first
            // category and reloads goods from page 1.
            page = 1;
            binding.refresh.setNoMoreData(false);//恢复没有更多数据的原始状态
            presenter.queryQuataLioData();//刷新逻辑

        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            //confid  不存在时为-100 默认
            if (confifId == -100) {
                queryAfter();
            } else {
                // The page is advanced before the request. If that page fails, queryGoodsError
                // moves it back so the next load-more asks for the same page again.
                page = page + 1;
                presenter.loadGood(confifId, page);
            }
        });
       //轮播图点击
        binding.banner.setOnBannerClickListener((view, position) -> {
            // The banner position indexes index_1's data, which is the same list handed to
            // setPages in querySuccess.
            if (mData.getIndex_1() != null) {
                ActJumpUtils.jumpByType(mData.getIndex_1().getData().get(position).getClick_type(),
                        mData.getIndex_1().getData().get(position).getParameter());
            }
        });
        ArrayList<Boolean> list = new ArrayList<>();
        list.add(false);
        // The banner is hidden only while the app bar is fully collapsed. It is visible when
        // expanded and in any state in between.
        binding.topBar.addOnOffsetChangedListener(new AppBarStateChangeListener(list, binding.topBg) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                if (state == State.EXPANDED) {
                    binding.banner.setVisibility(View.VISIBLE);
                } else if (state == State.COLLAPSED) {
                    binding.banner.setVisibility(View.GONE);
                } else {
                    binding.banner.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    @Override
    public void queryAfter() {
        // Ends whichever of the refresh header or the load-more footer is active. It is called
        // after every goods result and when load-more has no category to page.
        binding.refresh.closeHeaderOrFooter();
    }

    @Override
    public void querySuccess(Index3Bean.DataEntityXXXXX mData) {
        binding.loadImg.setVisibility(View.GONE);
        this.mData = mData;
        //顶部图片信息
        if (this.mData.getIndex_1() != null && this.mData.getIndex_1().getData() != null && this.mData.getIndex_1().getData().size() > 0) {
            binding.banner.setPages(this.mData.getIndex_1().getData(), new BannerViewHolder<Index3Bean.DataEntityXXXXX.Index1Entity.DataEntity>() {
                @Override
                public View createView(Context context, int position, Index3Bean.DataEntityXXXXX.Index1Entity.DataEntity data) {
                    final ImageView iv = new ImageView(getContext());
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.display(data.getUrl(), iv, false);
                    return iv;
                }
            });
            binding.banner.start();
            binding.banner.setAutoPlay(true);
        }
        /**
         *  头部的搜索提示文字
         */
        if (mData.getHot() != null && mData.getHot().size() > 0) {
            // Four or more hot words use only the first three, for example "a  b  c". Three or
            // fewer are all joined with two spaces, and the trailing spaces are trimmed, so
            // ["a","b"] gives "a  b".
            if (mData.getHot().size() > 3) {
                String s = mData.getHot().get(0) + "  " + mData.getHot().get(1) + "  " + mData.getHot().get(2);
                binding.etSearch.setHint(s);
            } else {
                String s = "";
                for (int i = 0; i < mData.getHot().size(); i++) {
                    s = s + mData.getHot().get(i) + "  ";
                }
                binding.etSearch.setHint(s.trim());
            }
        }
        //icon
        if (this.mData.getIndex_2() != null && this.mData.getIndex_2().getData() != null) {
            binding.rvTab.setVisibility(View.VISIBLE);
            tabList.clear();
            tabList.addAll(this.mData.getIndex_2().getData());
            tabAdapter.notifyDataSetChanged();
        } else {
            binding.rvTab.setVisibility(View.GONE);
        }
        //展示签到
        if (this.mData.getIndex_3() != null && this.mData.getIndex_3().getData() != null && this.mData.getIndex_3().getData().size() > 0) {
            binding.ivSignIn.setVisibility(View.VISIBLE);
            UIUtils.glideLoad(binding.ivSignIn, this.mData.getIndex_3().getData().get(0).getUrl(), false, true);
        } else {
            binding.ivSignIn.setVisibility(View.GONE);
        }
        //展示活动图
        if (this.mData.getIndex_4() != null && this.mData.getIndex_4().getData() != null && this.mData.getIndex_4().getData().size() >= 5) {
            binding.rlActivi.setVisibility(View.VISIBLE);
            UIUtils.glideLoad(binding.ivActivi1, this.mData.getIndex_4().getData().get(0).getUrl(), false, true);
            UIUtils.glideLoad(binding.ivActivi2, this.mData.getIndex_4().getData().get(1).getUrl(), false, true);
            UIUtils.glideLoad(binding.ivActivi3, this.mData.getIndex_4().getData().get(2).getUrl(), false, true);
            UIUtils.glideLoad(binding.ivActivi4, this.mData.getIndex_4().getData().get(3).getUrl(), false, true);
            UIUtils.glideLoad(binding.ivActivi5, this.mData.getIndex_4().getData().get(4).getUrl(), false, true);
        } else {
            binding.rlActivi.setVisibility(View.GONE);
        }
        //分类
        if (this.mData.getIndex_5() != null && this.mData.getIndex_5().getData() != null && this.mData.getIndex_5().getData().size() != 0) {
            binding.typeLv.setVisibility(View.VISIBLE);
            binding.bottomRv.setVisibility(View.VISIBLE);
            page = 1;
            typeList.clear();
            typeList.addAll(this.mData.getIndex_5().getData());
            // Index 0 exists because the branch requires a non-empty list.
            typeList.get(0).setCheck(true);
            confifId = typeList.get(0).getId();
            typeAdapter.notifyDataSetChanged();
            presenter.loadGood(confifId, page);
        } else {
            binding.typeLv.setVisibility(View.GONE);
            binding.bottomRv.setVisibility(View.GONE);
            confifId = -100;
        }
    }

    @Override
    public void queryGoodsByIdSuccess(List<CommonGoodInfoBean.DataEntityX.DataEntity> data) {
        queryAfter();
        // Page 1 replaces the list, and later pages append to it.
        if (page == 1) {
            if (data != null && data.size() > 0) {
                binding.bottomRv.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                binding.rvGoodsList.setVisibility(View.VISIBLE);
                goodsList.clear();
                goodsList.addAll(data);
                goodAdapter.notifyDataSetChanged();
                return;
            } else {
                // An empty first page shows the no-data view in place of the grid.
                binding.rvGoodsList.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
        } else {
            if (data != null && data.size() > 0) {
                goodsList.addAll(data);
                goodAdapter.notifyDataSetChanged();
            } else {
                // An empty later page marks the end. The footer stops loading more until a
                // category tap or a refresh clears this flag.
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryGoodsError(String message) {
        // A failed later page keeps the goods; one on page 1 hides the goods section, while
        // goodsList itself is left as it was.
        queryAfter();
        Toast.makeText(getContext(), message,Toast.LENGTH_SHORT).show();
        // This rolls back the increment made by load-more. For example, if page 3 fails, page
        // returns to 2 and the next load-more requests 3 again.
        if (page > 1) {
            page = page - 1;
            return;
        }
        binding.bottomRv.setVisibility(View.GONE);
    }
}
