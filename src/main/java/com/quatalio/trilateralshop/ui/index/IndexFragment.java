/*
 * Builds the shop home screen from a data-bound layout and renders the results of an
 * IndexPresenter into banners, a tab grid, a paged slide menu, a news flipper, image tiles, a
 * weather label and a two-column store list. onCreateView runs initView, which creates the
 * adapters and presenter and registers with EventBus, then initData, which fires the first
 * queries, then initListener, which wires the clicks. The presenter answers through the IndexView
 * callbacks. The last home payload is kept in mData and read later by the click handlers.
 * mCurrentPage is shared by refresh, load-more, location events and queryStoreListSuccess, which
 * uses it to choose between replacing and appending the list. A QR path checks login, asks for the
 * camera permission, opens the scanner and parses the scanned code in onActivityResult.
 */
package com.quatalio.trilateralshop.ui.index;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.permission.PermissionSetting;
import com.quatalio.framework.zxing.activity.CaptureActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LocationEvent;
import com.quatalio.trilateralshop.base.ZxingBean;
import com.quatalio.trilateralshop.bean.Base64Bean;
import com.quatalio.trilateralshop.bean.CheckVersionBean;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.bean.FirstLocationEvent;
import com.quatalio.trilateralshop.bean.PageIndex1Bean;
import com.quatalio.trilateralshop.bean.RecommendGoodBean;
import com.quatalio.trilateralshop.bean.WeatherBean;
import com.quatalio.trilateralshop.databinding.FragmentIndexBinding;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.index.adapter.IndexAdapter;
import com.quatalio.trilateralshop.ui.index.adapter.IndexBannerAdapter;
import com.quatalio.trilateralshop.ui.index.adapter.IndexGoodsAdapter;
import com.quatalio.trilateralshop.ui.index.city_location.CityLocationActivity;
import com.quatalio.trilateralshop.ui.index.p.IndexPresenter;
import com.quatalio.trilateralshop.ui.index.p.IndexPresenterImpl;
import com.quatalio.trilateralshop.ui.index.search.SearchActivity;
import com.quatalio.trilateralshop.ui.index.v.IndexView;
import com.quatalio.trilateralshop.ui.mine.news.NewsActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.Base64Util;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.TypefaceUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.UrlUtil;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.quatalio.trilateralshop.view.DownloadProDialog;
import com.ms.banner.holder.BannerViewHolder;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.listener.OnPageChangeListener;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the click listener and IndexView, so the IndexPresenterImpl created in initView
 * can call its results straight back into this fragment.
 */
public class IndexFragment extends Fragment implements View.OnClickListener, IndexView {

    /**
     * Assigned in onCreateView; every view access goes through it, so no other method may run
     * before the view is created.
     */
    private FragmentIndexBinding binding;
    private IndexAdapter tabAdapter;
    /**
     * Slide-menu entries split into pages of up to five. The same list instance is handed to
     * IndexBannerAdapter, so it is only cleared and refilled in place, followed by a notify.
     */
    private List<List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX>> bannerList;
    private IndexBannerAdapter bannerAdapter;
    /**
     * Same instance as the one given to IndexAdapter; the tab click handler indexes it by adapter
     * position, so its order must match what is displayed.
     */
    private List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> tabList;


    /**
     * Tags the scanner launch in cameraTask so onActivityResult can recognise the result that
     * comes back.
     */
    public static final int REQUEST_CODE = 111;
    private IndexGoodsAdapter storeAdapter;

    /**
     * Backs storeAdapter: replaced when page 1 arrives, appended to for later pages, and read by
     * position when a store is tapped.
     */
    private List<RecommendGoodBean.DataEntity.ListEntity> storeList;
    private IndexPresenter presenter;

    /**
     * Holds the most recent payload from queryIndexDataSuccess; it stays null until the first
     * success, which is why the tile and VIP handlers check it before use.
     */
    private PageIndex1Bean.DataEntityXXXXXXX mData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_index, container, false);
        // Order matters: initView creates the presenter and adapters that initData and
        // initListener then use.
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    private void initView() {
        // Subscribes to FirstLocationEvent and LocationEvent; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        TypefaceUtils.setTypeface(binding.tvRight);
        // indicatorImages is already set up by its field initializer during construction, so
        // clearing here drops dot views left over from an earlier view.
        indicatorImages.clear();
        presenter = new IndexPresenterImpl(this);
        // Shows the saved city name right away, before any network result arrives.
        bindBaseInfo();
        tabList = new ArrayList<>();
        tabAdapter = new IndexAdapter(getContext(), R.layout.item_index_tab, tabList);
        // Five columns for the tab grid.
        binding.rvTab.setLayoutManager(new GridLayoutManager(getContext(), 5));
        binding.rvTab.setAdapter(tabAdapter);
        bannerList = new ArrayList<>();
        bannerAdapter = new IndexBannerAdapter(bannerList, getActivity(), binding.etSearch);
        binding.bannerTab.setAdapter(bannerAdapter);
        storeList = new ArrayList<>();
        // Two staggered columns, stacked vertically.
        StaggeredGridLayoutManager storeManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.rvGoods.setLayoutManager(storeManager);
        storeAdapter = new IndexGoodsAdapter(getContext(), R.layout.item_index_goods, storeList);
        binding.rvGoods.setAdapter(storeAdapter);
        binding.refresh.setRefreshFooter(new ClassicsFooter(getContext()));

    }

    private void initData() {
        // The loading view stays visible until queryIndexDataSuccess hides it.
        binding.homeLoad.setVisibility(View.VISIBLE);

        // Three separate requests; each result returns through its own IndexView callback.
        // mCurrentPage is still 1 at this point.
        presenter.queryIndex1();
        presenter.queryStoreList(mCurrentPage);
        presenter.queryWeather();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Dot images for the slide-menu indicator. lastPosition is the page whose dot is currently
     * lit.
     */
    private int mIndicatorSelectedResId = R.mipmap.i_touch;
    private int mIndicatorUnselectedResId = R.mipmap.i;
    private int lastPosition = 0;

    private void initListener() {
        binding.ivVip.setOnClickListener(this);
        binding.etSearch.setOnClickListener(this);
        binding.rlCityContainer.setOnClickListener(this);
        binding.tvMore.setOnClickListener(this);
        binding.tvQrcode.setOnClickListener(this);
        binding.ivActivi1.setOnClickListener(view -> {
            // The four tiles are only shown when exactly four entries exist, and the size check of
            // at least four keeps indexes 0 to 3 in range here and in the three handlers below.
            if (mData != null && mData.getIndex_5() != null && mData.getIndex_5().getData() != null && mData.getIndex_5().getData().size() >= 4) {
                ActJumpUtils.jumpByType(mData.getIndex_5().getData().get(0).getClick_type(), mData.getIndex_5().getData().get(0).getParameter());
            }
        });
        binding.ivActivi2.setOnClickListener(view -> {
            if (mData != null && mData.getIndex_5() != null && mData.getIndex_5().getData() != null && mData.getIndex_5().getData().size() >= 4) {
                ActJumpUtils.jumpByType(mData.getIndex_5().getData().get(1).getClick_type(), mData.getIndex_5().getData().get(1).getParameter());
            }
        });

        binding.ivActivi3.setOnClickListener(view -> {
            if (mData != null && mData.getIndex_5() != null && mData.getIndex_5().getData() != null && mData.getIndex_5().getData().size() >= 4) {
                ActJumpUtils.jumpByType(mData.getIndex_5().getData().get(2).getClick_type(), mData.getIndex_5().getData().get(2).getParameter());
            }
        });
        binding.ivActivi4.setOnClickListener(view -> {
            if (mData != null && mData.getIndex_5() != null && mData.getIndex_5().getData() != null && mData.getIndex_5().getData().size() >= 4) {
                ActJumpUtils.jumpByType(mData.getIndex_5().getData().get(3).getClick_type(), mData.getIndex_5().getData().get(3).getParameter());
            }
        });
        // Pull-to-refresh reloads the home sections and page 1 of the stores but not the weather.
        // It clears the no-more-data flag so load-more works again after the list had ended.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            mCurrentPage = 1;
            presenter.queryIndex1();
            binding.refresh.setNoMoreData(false);
            presenter.queryStoreList(mCurrentPage);
        });
        // The page is incremented before the request, so queryStoreListSuccess sees a page above 1
        // and appends.
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            ++mCurrentPage;
            presenter.queryStoreList(mCurrentPage);
        });
        binding.bannerTab.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageSelected(int position) {
                // Dims the previous dot and lights the new one. The modulo maps a page position
                // onto the dot list; for example, with 3 pages, position 4 lights dot 1.
                indicatorImages.get((lastPosition) % bannerList.size()).setImageResource(mIndicatorUnselectedResId);
                indicatorImages.get((position) % bannerList.size()).setImageResource(mIndicatorSelectedResId);
                //记录当前的位置
                lastPosition = position;
            }
        });
        tabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes tabList directly, and each entry carries its own click type
                // and parameter.
                ActJumpUtils.jumpByType(tabList.get(position).getClick_type(), tabList.get(position).getParameter());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        storeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Opens the detail screen using the id of the tapped store.
                ShopDetailActivity.startActivity(getActivity(), storeList.get(position).getId());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        binding.imgHot.setOnClickListener(view -> {
            // Shows a toast when no hot entry has loaded yet, instead of doing nothing.
            if (mData != null && mData.getIndex_6() != null && mData.getIndex_6().getData() != null && mData.getIndex_6().getData().size() > 0) {
                ActJumpUtils.jumpByType(mData.getIndex_6().getData().get(0).getClick_type(), mData.getIndex_6().getData().get(0).getParameter());
            } else {
                Toast.makeText(getContext(), "暂无数据或者未加载完毕", Toast.LENGTH_SHORT).show();
            }
        });
        binding.banner.setOnBannerClickListener((list, position) -> {
            // The banner position indexes the same index_1 list that was passed to setPages.
            if (mData.getIndex_1() != null) {
                ActJumpUtils.jumpByType(mData.getIndex_1().getData().get(position).getClick_type(), mData.getIndex_1().getData().get(position).getParameter());
            }
        });
        binding.llNews.setOnClickListener(view -> {
            NewsActivity.start(getContext());
        });

        // Compares the previous offset, not the new one. For example, scrolling from 3000 to 2800
        // shows the button, because oldY is 3000, which is above 2500.
        binding.scrollView.setOnScrollListener((x, y, oldX, oldY) -> {
            if (oldY > 2500) {
                binding.toTop.setVisibility(View.VISIBLE);
            } else {
                binding.toTop.setVisibility(View.GONE);
            }
        });
        binding.toTop.setOnClickListener(view -> {
            // Jumps to the top and hides the button at once, without waiting for the next scroll
            // callback.
            binding.scrollView.scrollTo(0, 0);
            binding.toTop.setVisibility(View.GONE);
        });
    }


    /**
     * A non-empty district name takes priority over the city name. With no saved city info, it
     * falls back to the locally stored city name.
     */
    private void bindBaseInfo() {
        CityInfoBean bean = SharedPrefs.getInstance().getCityInfo();
        String cityName = "";
        if (bean != null) {
            cityName = bean.getCity_name();
            if (!TextUtils.isEmpty(bean.getDistrict_name())) {
                cityName = bean.getDistrict_name();
            }
        } else {
            cityName = SharedPrefs.getInstance().getLocalCityName();
        }
        binding.tvCity.setText(cityName);
    }

    /**
     * No thread mode is given, so EventBus uses its default and delivers on the posting thread;
     * onEventBus below asks for MAIN. This handler reloads the weather and page 1 of the stores
     * but not the home sections.
     */
    @Subscribe
    public void firstLocation(FirstLocationEvent event) {
        binding.tvCity.setText(event.getCity());
        //获取天气
        presenter.queryWeather();
        mCurrentPage = 1;
        presenter.queryStoreList(mCurrentPage);
    }

    @Override
    public void onClick(View view) {
        // Handles only the five views registered with this in initListener; any other id falls
        // through.
        switch (view.getId()) {
            case R.id.et_search:
                // The search view and the "more" link open the same screen, differing only in the
                // boolean passed: false here, true for tv_more.
                SearchActivity.startActivity(getActivity(), binding.etSearch, false);
                break;
            case R.id.iv_vip:
                // The VIP image jumps using the first index_4 entry, and only when that entry
                // exists.
                if (mData != null && mData.getIndex_4() != null && mData.getIndex_4().getData() != null && mData.getIndex_4().getData().size() > 0) {
                    ActJumpUtils.jumpByType(mData.getIndex_4().getData().get(0).getClick_type(), mData.getIndex_4().getData().get(0).getParameter());
                }
                break;
            case R.id.rl_city_container:
                CityLocationActivity.startActivity(getActivity());
                break;
            case R.id.tv_more:
                SearchActivity.startActivity(getActivity(), binding.etSearch, true);
                break;
            case R.id.tv_qrcode:
                cameraTask();
                break;
        }
    }

    public void cameraTask() {
        // Without an access token the user goes to login and the scanner is never opened.
        if (SharedPrefs.getInstance().getAccessToken() == null) {
            Toast.makeText(Latte.getApplicationContext(), "请先登录", Toast.LENGTH_SHORT).show();
            LoginActivity.startActivity(getActivity());
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        // requestEach emits one result for the camera permission. If granted, the scanner opens.
        // If denied but a rationale may be shown, a toast appears. If denied with no rationale,
        // the permission settings page opens along with a toast.
        rxPermissions.requestEach(Manifest.permission.CAMERA)
                .subscribe(permission -> {
                    if (permission.granted) {
                        startActivityForResult(new Intent(UIUtils.getContext(), CaptureActivity.class), REQUEST_CODE);
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        Toast.makeText(UIUtils.getContext(), "需要照相机权限", Toast.LENGTH_SHORT).show();
                    } else {
                        PermissionSetting.start(getActivity(), false);
                        Toast.makeText(UIUtils.getContext(), "需要照相机权限,请前往权限管理授权后打开！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scanner results carrying an Intent are handled. result_type 1 carries the decoded
        // text in result_string, and result_type 2 signals a failed decode.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            if (bundle.getInt("result_type") == 1) {
                String value = bundle.getString("result_string");
                // URL codes carry a Base64 JSON payload in the "data" parameter
                if (value.startsWith("https")) {
                    UrlUtil.UrlEntity urlEntity = UrlUtil.parse(value);
                    if (urlEntity.params.get("data") != null) {
                        String base64 = urlEntity.params.get("data");
                        // Appends two padding characters to the parameter before it is decoded.
                        base64 = base64 + "==";
                        String data64 = Base64Util.decode(base64);
                        try {
                            Base64Bean base64Bean = JSONObject.parseObject(data64, Base64Bean.class);
                            // Field a chooses the action: 1 loads the store through the presenter,
                            // and 2 only shows a toast. Any other value does nothing.
                            if (base64Bean.getA() != null && base64Bean.getA() == 1) {
                                presenter.queryStoreMsg(base64Bean, getContext());
                            } else if (base64Bean.getA() == 2) {
                                Toast.makeText(Latte.getApplicationContext(), "暂未开放", Toast.LENGTH_SHORT).show();
                            }

                        } catch (Exception e) {
                            // Decode and parse failures in this branch are only logged; the user
                            // sees no message.
                            Log.e("TAG", "扫码错误" + e.getMessage());
                        }
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), "非示例码", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Codes that are not https are read as raw ZxingBean JSON: type 1 loads the
                    // store, and type 2 opens its URL in a web view. A parse failure shows a toast
                    // instead.
                    try {
                        ZxingBean zxingBean = JSONObject.parseObject(value, ZxingBean.class);
                        if (zxingBean.getType() == 1) {
                            presenter.queryStoreMsg(zxingBean, getContext());
                        } else if (zxingBean.getType() == 2) {
                            ActJumpUtils.jumpWeb(getActivity(), true, zxingBean.getParams().getUrl());
                        }
                    } catch (Exception e) {
                        Toast.makeText(getContext(), "非商家码", Toast.LENGTH_SHORT).show();
                    }

                }
            } else if (bundle.getInt("result_type") == 2) {
                Toast.makeText(UIUtils.getContext(), "解析二维码失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void queryIndexDataError() {
        // Stops the refresh or load-more animation. The retry on the error view reloads all three
        // queries starting from page 1.
        binding.refresh.closeHeaderOrFooter();
        binding.loadingLayout.showError(view -> {
            mCurrentPage = 1;
            presenter.queryIndex1();
            presenter.queryWeather();
            presenter.queryStoreList(mCurrentPage);
        });
    }

    @Override
    public void queryIndexDataSuccess(PageIndex1Bean.DataEntityXXXXXXX mData) {
        binding.refresh.closeHeaderOrFooter();
        binding.homeLoad.setVisibility(View.GONE);
        // Stored before any section renders, so the click handlers read the new payload.
        this.mData = mData;
        binding.loadingLayout.showContent();
        if (mData.getIndex_1() != null && mData.getIndex_1().getData() != null && mData.getIndex_1().getData().size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            // Each banner page is a fresh ImageView stretched with FIT_XY and loaded through
            // UIUtils.glideLoad.
            binding.banner.setPages(mData.getIndex_1().getData(), (BannerViewHolder<PageIndex1Bean.DataEntityXXXXXXX.Index1Entity.DataEntity>) (context, position, data) -> {
                ImageView img = new ImageView(context);
                img.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                img.setScaleType(ImageView.ScaleType.FIT_XY);
                UIUtils.glideLoad(img, data.getUrl(), true, true);
                return img;
            });
            binding.banner.start();
            binding.banner.setAutoPlay(true);
        } else {
            binding.banner.setVisibility(View.GONE);
        }

        if (mData.getIndex_2() != null && mData.getIndex_2().getData() != null && mData.getIndex_2().getData().size() > 0) {
            // Clearing and refilling keeps the list instance the adapter holds, and the grid is
            // hidden when index_2 is empty.
            tabList.clear();
            binding.rvTab.setVisibility(View.VISIBLE);
            tabList.addAll(mData.getIndex_2().getData());
            tabAdapter.notifyDataSetChanged();
        } else {
            binding.rvTab.setVisibility(View.GONE);
        }

        if (mData.getSlide_Menu() != null && mData.getSlide_Menu().getData() != null && mData.getSlide_Menu().getData().size() > 0) {
            // Pages, dot views and indicatorImages are all rebuilt from scratch so that the number
            // of dots matches the number of pages.
            bannerList.clear();
            binding.indicator.removeAllViews();
            indicatorImages.clear();
            binding.reTop.setVisibility(View.VISIBLE);
            // split the menu into pages of five entries
            List<List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX>> lists = new ArrayList<>();
            List<PageIndex1Bean.DataEntityXXXXXXX.Index2Entity.DataEntityX> temp = null;
            // A new page starts at every multiple of five. For example, 12 entries start pages at
            // i = 0, 5 and 10, giving sizes 5, 5 and 2. Because i = 0 always starts a page, temp
            // is set before its first add.
            for (int i = 0; i < mData.getSlide_Menu().getData().size(); i++) {
                if (i % 5 == 0) {
                    temp = new ArrayList<>();
                    lists.add(temp);
                }
                temp.add(mData.getSlide_Menu().getData().get(i));
            }
            bannerList.addAll(lists);
            bannerAdapter.notifyDataSetChanged();

            // Creates one dot per page; only the first starts out lit.
            for (int i = 0; i < lists.size(); i++) {
                ImageView imageView = new ImageView(Latte.getApplicationContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // LayoutParams margins are in pixels, so the dots sit 4 px apart.
                params.leftMargin = 2;
                params.rightMargin = 2;
                if (i == 0) {
                    imageView.setImageResource(mIndicatorSelectedResId);
                } else {
                    imageView.setImageResource(mIndicatorUnselectedResId);
                }
                indicatorImages.add(imageView);
                binding.indicator.addView(imageView, params);
            }
            binding.bannerTab.start();
        } else {
            binding.reTop.setVisibility(View.GONE);
        }
        if (mData.getIndex_3() != null && mData.getIndex_3().getData() != null && mData.getIndex_3().getData().size() > 0) {
            // The news flipper is emptied and rebuilt with one TextView per index_3 title.
            binding.vfNew.removeAllViews();
            binding.llNews.setVisibility(View.VISIBLE);
            for (int i = 0; i < mData.getIndex_3().getData().size(); i++) {
                PageIndex1Bean.DataEntityXXXXXXX.Index3Entity.DataEntityXX dataEntityXX = mData.getIndex_3().getData().get(i);
                TextView textView = new TextView(getContext());
                textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setTextColor(UIUtils.getColor(R.color.text_color_2));
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setText(dataEntityXX.getTitle());
                textView.setGravity(Gravity.CENTER_VERTICAL);
                binding.vfNew.addView(textView);
            }
            binding.vfNew.setInAnimation(getContext(), R.anim.anim_new_in);
            binding.vfNew.setOutAnimation(getContext(), R.anim.anim_new_out);
            binding.vfNew.setFlipInterval(2000);
            // Flipping starts only when there is more than one title, switching every 2000 ms with
            // the in and out animations set above.
            if (mData.getIndex_3().getData().size() > 1) {
                binding.vfNew.startFlipping();
            }
            binding.vfNew.setAutoStart(true);
        } else {
            binding.llNews.setVisibility(View.GONE);
        }
        // this.mData is the same object as the parameter, since it was assigned above.
        if (this.mData.getIndex_4() != null && this.mData.getIndex_4().getData() != null && this.mData.getIndex_4().getData().size() > 0) {
            binding.ivVip.setVisibility(View.VISIBLE);
            GlideUtils.display(this.mData.getIndex_4().getData().get(0).getUrl(), binding.ivVip, false);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        // Requires exactly four entries for the tile row, while the tile click handlers accept
        // four or more.
        if (mData.getIndex_5() != null && mData.getIndex_5().getData() != null && mData.getIndex_5().getData().size() == 4) {
            binding.rlActivi.setVisibility(View.VISIBLE);

            UIUtils.glideLoad(binding.ivActivi1, mData.getIndex_5().getData().get(0).getUrl(), true, true);
            UIUtils.glideLoad(binding.ivActivi2, mData.getIndex_5().getData().get(1).getUrl(), true, true);
            UIUtils.glideLoad(binding.ivActivi3, mData.getIndex_5().getData().get(2).getUrl(), true, true);
            UIUtils.glideLoad(binding.ivActivi4, mData.getIndex_5().getData().get(3).getUrl(), true, true);
        } else {
            binding.rlActivi.setVisibility(View.GONE);
        }

        // Only the first index_6 entry is used, for both the image and the click target.
        if (mData.getIndex_6() != null && mData.getIndex_6().getData() != null && mData.getIndex_6().getData().size() > 0) {
            binding.imgHot.setVisibility(View.VISIBLE);
            UIUtils.glideLoad(binding.imgHot, mData.getIndex_6().getData().get(0).getUrl(), true, true);
        } else {
            binding.imgHot.setVisibility(View.GONE);
        }
    }

    @Override
    public void queryIndexDataAfter() {
        // Only closes the refresh header or footer; showing and hiding the loading views is left
        // to the success and error callbacks.
        binding.refresh.closeHeaderOrFooter();

    }

    @Override
    public void queryStoreListError() {
        // After a store-list failure, load-more stops; the next pull-to-refresh or location event
        // clears the flag.
        binding.refresh.setNoMoreData(true);
    }

    /**
     * Shows the server's update message. Confirming asks for storage permission and then has the
     * presenter download from the DOWNLOAD address with a progress dialog. A denial opens this
     * app's system settings page. checkVersionSuccess is its only caller.
     */
    private void shopUpdate(CheckVersionBean.DataBean.AndroidBean androidBean) {
        CustomDialog3 dialog = new CustomDialog3(getActivity(), R.style.CustomDialog);
        dialog.setTitle("发现新版本！");
        final String updateDescription = androidBean.getMSG();
        dialog.setContent(updateDescription);
        dialog.setCancel("取消", dialog::dismiss);
        dialog.setConfirm("更新", () -> {
            dialog.dismiss();
            RxPermissions rxPermissions = new RxPermissions(getActivity());
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    DownloadProDialog progressDialog = new DownloadProDialog(getActivity(), R.style.CustomDialog);
                    presenter.updateApk(androidBean.getDOWNLOAD(), progressDialog);
                } else {
                    Toast.makeText(Latte.getApplicationContext(), "获取下载权限失败,请手动打开权限", Toast.LENGTH_SHORT).show();
                    // Builds the application-details settings Intent for this package; NEW_TASK is
                    // set on the flag before it starts.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", Latte.getApplicationContext().getPackageName(), null));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            });
        });
        dialog.create();
        dialog.show();
    }

    /**
     * Starts at 1. Refresh, retry and location events reset it, and load-more increments it.
     */
    private int mCurrentPage = 1;

    @Override
    public void queryStoreListSuccess(RecommendGoodBean.DataEntity data) {
        binding.refresh.closeHeaderOrFooter();
        // Page 1 always replaces the list. A later page appends its items, or, if it comes back
        // empty, marks no more data. For example, an empty page 3 sets the flag and mCurrentPage
        // stays 3.
        if (mCurrentPage == 1) {
            storeList.clear();
            storeList.addAll(data.getList());
            storeAdapter.notifyDataSetChanged();
        } else {
            if (data.getList() != null && data.getList().size() > 0) {
                storeList.addAll(data.getList());
                storeAdapter.notifyDataSetChanged();
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * Runs on the main thread. It resets paging and scroll, rereads the city label from prefs, and
     * reloads all three queries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(LocationEvent event) {
        mCurrentPage = 1;
        binding.refresh.setNoMoreData(false);
        binding.scrollView.scrollTo(0, 0);
        binding.toTop.setVisibility(View.GONE);
        bindBaseInfo();
        presenter.queryIndex1();
        presenter.queryStoreList(mCurrentPage);
        presenter.queryWeather();
    }

    @Override
    public void queryWeatherSuccess(WeatherBean.DataEntity data) {
        // The weather label is hidden when the data is null or the temperature is empty; otherwise
        // the temperature is formatted into a string resource.
        if (data != null && !TextUtils.isEmpty(data.getTemp())) {
            binding.tvWeather.setVisibility(View.VISIBLE);
            binding.tvWeather.setText(String.format(UIUtils.getString(R.string.text_index_weather), data.getTemp()));
        } else {
            binding.tvWeather.setVisibility(View.GONE);
        }

    }

    @Override
    public void checkVersionError(String msg) {
        // Shows the server's message as a short toast.
        Toast.makeText(Latte.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void checkVersionSuccess(CheckVersionBean.DataBean.AndroidBean androidBean) {
        // The server's VERSION is compared with the fixed value 12, and the dialog opens only when
        // it is strictly greater: 13 shows it, 12 does not.
        int oldCode = androidBean.getVERSION();
        int newCode = 12;
        if (oldCode > newCode) {
            shopUpdate(androidBean);
        }
    }

    /**
     * Created when the fragment is constructed, before initView clears it. After a successful load
     * it holds one dot per bannerList page, in the same order.
     */
    private List<ImageView> indicatorImages = new ArrayList<>();

}
