/*
 * Shows one product's detail page: it fetches the product by id and an optional flash-sale id,
 * fills the banner, price, specs, delivery, guarantee text and HTML detail, and lets the user pick
 * a spec combination, quantity and address before adding to the cart or going to order
 * confirmation. onCreate runs init, initView, initListener, loadData and loadAddress in that
 * order. A successful loadData calls bindData, which fans out to the bind methods; these share
 * mData, mSpu, mSelectSku and mMsId. A slide-up cart panel, toggled by showPop, shows the chosen
 * spec, and the mShowCart and mIsFisrtBuy flags decide whether the add-cart and buy buttons open
 * the panel or act. Actions that need login start the login screen for a result, onActivityResult
 * reloads the page or applies a chosen address, and an EventBus OrderPayEvent closes the screen.
 */
package com.quatalio.trilateralshop.ui.good.good_detail;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.bean.BaseInfoBean;
import com.quatalio.trilateralshop.bean.GoodCategoryBean;
import com.quatalio.trilateralshop.bean.GoodDetailBean;
import com.quatalio.trilateralshop.bean.OrderPayEvent;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.quatalio.trilateralshop.bean.SkuEntity;
import com.quatalio.trilateralshop.databinding.ActivityGoodDetailBinding;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.cart.CartActivity;
import com.quatalio.trilateralshop.ui.index.adapter.AppBarStateChangeListener;
import com.quatalio.trilateralshop.ui.index.open_vip.OpenVipActivity;
import com.quatalio.trilateralshop.ui.quatalio.confirm_order.ConfirmOrderActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.ui.shop.shop_facility_detail.PictureActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.DateUtil;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.quatalio.trilateralshop.utils.ShareUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.TypefaceUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CategoryDialog;
import com.ms.banner.holder.BannerViewHolder;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds all screen state; mId and mMsId come from the launching intent, and every view is reached
 * through mBinding.
 */
public class GoodDetailActivity extends BaseActivity implements View.OnClickListener {

    private ActivityGoodDetailBinding mBinding;
    private int mId;
    /**
     * Flash-sale id from the intent, where 0 means a normal purchase; it picks sec_kill_sku over
     * sku in checkSku and the flash-sale price label in bindSku, and countDown resets it to 0 once
     * the sale has ended.
     */
    private int mMsId;
    private GoodDetailBean.DataEntity mData;
    /**
     * True while the cart panel is slid up; only showPop flips it, right after starting the open
     * or close animation.
     */
    private boolean mShowCart = false;
    private GoodDetailBean.DataEntity.SpuEntity mSpu;
    /**
     * Name of the first activity entry, handed to the order screen in justBuy; stays empty when
     * the product has no activity.
     */
    private String mActiviName = "";
    private boolean mIsCollect = false;
    private boolean mIsVip = false;
    private boolean mIsMultiattribute = false;
    private GoodCategoryAdapter mGoodCategoryAdapter;
    /**
     * Sku matched from the server list by checkSku; it stays null for single-spec products, and
     * then justBuy and addCart build the request from mSpu alone.
     */
    private SkuEntity mSelectSku;
    private AddressBean.DataEntityX.DataEntity mSelectAddress;
    /**
     * Makes the first buy tap only open the panel; the close animation sets it back to true.
     */
    private boolean mIsFisrtBuy = true;
    private ObjectAnimator mOpenCartAnimator;
    private ObjectAnimator mCloseCartAnimator;
    /**
     * First banner image, used as the picture of a single-spec order in justBuy.
     */
    private String mFirstImage = "";
    /**
     * Badge value: seeded from the server count in bindData and raised by bindCart after each
     * successful add.
     */
    private int mCartNum = 0;
    private CountDownTimer mCountDownTimer;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context launch this screen; id and ms_id are read
     * back in init with 0 as the default.
     */
    public static void startActivity(Context context, int id, int msId) {
        final Intent intent = new Intent(context, GoodDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("id", id);
        intent.putExtra("ms_id", msId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_detail);
        // The data-binding inflation supplies mBinding, which init already uses for typefaces, so
        // it has to come before init.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_good_detail);
        // Order matters: init reads the ids that loadData sends, and initListener attaches
        // handlers before any data arrives.
        init();
        initView();
        initListener();
        loadData();
        loadAddress();
    }

    private void initView() {

        // A transparent status bar with dark icons suits the expanded header; the app bar listener
        // switches the icon colour when the header collapses.
        ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).init();

        WebSettings webSettings = mBinding.tvDetail.getSettings();
        //允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //支持js
        webSettings.setJavaScriptEnabled(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启动内置缩放装置
        webSettings.setBuiltInZoomControls(true);
        //将图片调整到适合webView大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕大小
        webSettings.setLoadWithOverviewMode(true);
        //关闭缓存
        webSettings.setAppCacheEnabled(false);
        //开启DOM storage API功能
        webSettings.setDomStorageEnabled(true);

        // Mixed-content mode only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            //混合内容使用兼容模式
            webSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Every link tapped inside the detail HTML is loaded in this same view rather than handed
        // to an outside browser.
        mBinding.tvDetail.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
            //链接跳转都会走这个方法
            @Override
            public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView webView, String s) {
                webView.loadUrl(s);
                //true在当前页中打开。如果为false则调用手机自带浏览器打开
                return true;
            }
        });

    }

    /**
     * Only a logged-in user (non-empty token) has addresses to fetch, and the first address
     * returned becomes the default. bindAddress runs in onAfter, so the label updates whether the
     * request succeeds or fails, and it runs directly when logged out.
     */
    private void loadAddress() {
        if (!TextUtils.isEmpty(SharedPrefs.getInstance().getAccessToken())) {
            OkHttpUtils.get()
                    .url("https://api.shop.example/Auth/ShoppingAddress")
                    .build()
                    .execute(new GsonCallBack<AddressBean>() {
                        @Override
                        public void onResponse(AddressBean response, int id) {
                            AddressBean.DataEntityX data = response.getData();
                            if (data != null) {
                                if (data.getData() != null && data.getData().size() > 0) {
                                    mSelectAddress = data.getData().get(0);
                                }
                            }
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onAfter(int id) {
                            super.onAfter(id);
                            bindAddress();
                        }
                    });
        } else {
            bindAddress();
        }
    }

    private void bindAddress() {
        if (mSelectAddress == null) {
            mBinding.tvAddress.setText("请添加地址");
        } else {
            // For example, province A, city B, county C and detail D give "A-B-C  D".
            String address = mSelectAddress.getProvince_zh() + "-" + mSelectAddress.getCity_zh() + "-" + mSelectAddress.getCounty_zh() + "  " + mSelectAddress.getDetailed();
            mBinding.tvAddress.setText(address);
        }
    }

    /**
     * Sends id and ms to the detail endpoint, where a code of 1 means success; both error and
     * failure switch the loading layout to its error state, whose retry calls loadData again.
     */
    private void loadData() {

        WeakHashMap<String, Object> map = new WeakHashMap<>();
        map.put("id", mId);
        map.put("ms", mMsId);
        RestClient.builder()
                .url("https://api.shop.example/Shopping/particulars")
                .params(map)
                .success(response -> {
                    GoodDetailBean bean = JSONObject.parseObject(response, GoodDetailBean.class);
                    if (bean.getCode() == 1) {
                        mData = bean.getData();
                        // Products with pay_type "2" are shown as a web page instead, so this
                        // screen opens the product URL and closes without binding anything.
                        if (mData.getSpu() != null && mData.getSpu().getPay_type() != null && "2".equals(mData.getSpu().getPay_type())) {
                            ActJumpUtils.jumpWeb(this, true, mData.getProductDetailsUrl());
                            finish();
                            return;
                        }
                        // Without an spu nothing is bound, yet the content view is still revealed
                        // below.
                        if (mData.getSpu() != null) {
                            mSpu = mData.getSpu();
                            bindData();
                        }
                        mBinding.loadingLayout.showContent();
                    } else {
                        // Any other code shows the server's err text and closes the screen.
                        Toast.makeText(this, bean.getErr(), Toast.LENGTH_SHORT).show();
                        finish();
                    }
                })
                .error((code, msg) -> mBinding.loadingLayout.showError(v -> loadData()))
                .failure(() -> mBinding.loadingLayout.showError(v -> loadData()))
                .build()
                .get();

    }

    //填充数据至控件
    private void bindData() {
        // The order counts: bindCategory may set mSelectSku through checkSku, and each step reads
        // the mSpu stored by loadData. The quantity counter resets to 1 on every load, including
        // reloads after login or a finished flash sale.
        bindVip();
        bindBanner();
        bindSkillInfo();
        bindBaseInfo();
        bindDetail();
        bindCategory();
        mBinding.countview.setCount(1);
        bindParams();
        mCartNum = mData.getShopping_cart_quantity();
        // A delta of 0 only redraws the badge from the server count.
        bindCart(0);

        mIsCollect = mData.getCollection() == 1;
        setCollect();
    }


    private void bindVip() {
        mIsVip = mData.getUser_is_vip() == 1;
        if (mData.getIcon() != null) {
            UIUtils.glideLoad(mBinding.goodDiscount, mData.getIcon(), true, false);
        }
        // Ratio comes straight from the server and is shown after a fixed prefix, with no
        // formatting.
        mBinding.goodRatio.setText("当前商品1积贝价值≈ ¥ " + mData.getRatio());
    }

    //购物车
    private void bindCart(int num) {
        // num is added to the running count, not assigned; a total of 0 or less hides the badge.
        mCartNum += num;
        if (mCartNum > 0) {
            mBinding.tvCartNum.setVisibility(View.VISIBLE);
            mBinding.tvCartNum.setText(String.valueOf(mCartNum));
        } else {
            mBinding.tvCartNum.setVisibility(View.GONE);
        }
    }

    //设置秒杀倒计时
    private void bindSkillInfo() {
        // Without a flash-sale id the countdown stays hidden; otherwise the stop time of the first
        // sec_kill_info entry, given in seconds, is multiplied by 1000 to get the milliseconds
        // countDown needs.
        if (mMsId == 0) {
            mBinding.tvActiviCountdowm.setVisibility(View.GONE);
        } else {
            List<GoodDetailBean.DataEntity.SecKillInfoEntity> secKillInfo = mData.getSec_kill_info();
            if (secKillInfo != null && secKillInfo.size() > 0) {
                countDown(secKillInfo.get(0).getStop_timestamp() * 1000L);
                mBinding.tvActiviCountdowm.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvActiviCountdowm.setVisibility(View.GONE);
            }
        }
    }

    private void countDown(long timestamp) {
        // Cancelling the old timer keeps a reload from leaving two timers writing to the same
        // label.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        //进行倒计时
        long currentTimeMillis = System.currentTimeMillis();
        long l = timestamp - currentTimeMillis;
        // An end time already past drops the flash sale: mMsId becomes 0 and the page reloads, so
        // the reload takes the normal path and does not come back here.
        if (l <= 0) {
            mMsId = 0;
            Toast.makeText(UIUtils.getContext(), "活动已结束～", Toast.LENGTH_SHORT).show();
            loadData();
            return;
        }
        // Ticks once a second for the remaining l milliseconds.
        mCountDownTimer = new CountDownTimer(l, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                //剩余毫秒数转为秒
                long longTemp = millisUntilFinished / 1000;
                String dateTime = DateUtil.timeStamp2Date(String.valueOf(longTemp), "HH:mm:ss");
                mBinding.tvActiviCountdowm.setText("距离结束还剩 ".concat(dateTime));
            }

            @Override
            public void onFinish() {
                // When time runs out only the label is hidden; mMsId and the flash-sale price stay
                // as bound until a reload.
                mBinding.tvActiviCountdowm.setVisibility(View.GONE);
            }
        };
        mCountDownTimer.start();//开始计时
    }

    //是否有规格参数
    private void bindParams() {
        String params = mSpu.getParams();
        // Both an empty string and an empty JSON array "[]" mean no parameters, so the row that
        // opens CategoryDialog is hidden.
        if (TextUtils.isEmpty(params) || "[]".equals(params)) {
            mBinding.llParam.setVisibility(View.GONE);
        } else {
            mBinding.llParam.setVisibility(View.VISIBLE);
        }
    }

    //填充规格
    private void bindCategory() {
        // Multiattribute "1" means sku_key holds a JSON array of spec names and sku_value a
        // parallel array of option lists; otherwise bindSku runs with mSelectSku null and shows
        // the spu-level price.
        mIsMultiattribute = "1".equals(mSpu.getMultiattribute());
        if (!mIsMultiattribute) {
            bindSku();
        } else {
            String skuKey = mSpu.getSku_key();
            String skuValue = mSpu.getSku_value();
            Gson gson = new Gson();
            List<String> skuKeyList = gson.fromJson(skuKey, new TypeToken<List<String>>() {
            }.getType());
            List<List<String>> skuValueList = gson.fromJson(skuValue, new TypeToken<List<List<String>>>() {
            }.getType());

            List<GoodCategoryBean> categoryList = new ArrayList<>();
            // Each spec starts at option 0. For example, keys ["color","size"] with values
            // [["red","blue"],["S","M"]] give two rows and a default index of [0,0], which is
            // checked at once below.
            int[] defaultIndex = new int[skuKeyList.size()];

            for (int i = 0; i < skuKeyList.size(); i++) {
                defaultIndex[i] = 0;
                // skuValueList must hold at least as many lists as skuKeyList has names, matched
                // by position.
                GoodCategoryBean categoryBean = new GoodCategoryBean(skuKeyList.get(i), skuValueList.get(i));
                categoryList.add(categoryBean);
            }

            mBinding.rvCategory.setLayoutManager(new LinearLayoutManager(this));
            mGoodCategoryAdapter = new GoodCategoryAdapter(R.layout.item_good_category, categoryList, defaultIndex);
            mBinding.rvCategory.setAdapter(mGoodCategoryAdapter);
            // The adapter reports the full index array after each change, and checkSku resolves it
            // to a sku.
            mGoodCategoryAdapter.setOnChangeListener(indexS -> {
                checkSku(indexS);
            });
            checkSku(defaultIndex);
        }
    }

    /**
     * Joins the option indexes with "|", so [0,1] becomes "0|1", then looks for the sku whose
     * sku_index equals that key, using the flash-sale list when mMsId is set. A match becomes
     * mSelectSku and is bound; with no match, mSelectSku and the views keep their earlier values.
     */
    private void checkSku(int[] indexS) {
        //选择不同的规格，价格不一样
        String skuIndex = "";
        for (int j = 0; j < indexS.length; j++) {
            skuIndex = skuIndex + indexS[j] + "|";
        }
        // Drops the trailing "|"; indexS must hold at least one entry, since an empty array leaves
        // skuIndex empty and substring(0, -1) throws.
        skuIndex = skuIndex.substring(0, skuIndex.length() - 1);
        LogUtil.d("sku", skuIndex);

        List<SkuEntity> skuList;
        if (mMsId != 0) {
            skuList = mData.getSec_kill_sku();
        } else {
            skuList = mData.getSku();
        }
        if (skuList != null && skuList.size() != 0) {
            for (int i = 0; i < skuList.size(); i++) {
                SkuEntity skuEntity = skuList.get(i);
                LogUtil.d("sku-", skuEntity.getSku_index());
                if (skuIndex.equals(skuEntity.getSku_index())) {
                    mSelectSku = skuEntity;
                    bindSku();
                    return;
                }
            }
        } else {
            // An empty or missing list falls back to whatever mSelectSku already holds, usually
            // null, so the spu price shows.
            bindSku();
        }

    }

    //选择规格之后的价格改变
    private void bindSku() {
        // Null means no spec chosen: the spec row is hidden and the panel shows the spu title,
        // first picture and price; the main price label is set here only for single-spec products.
        if (mSelectSku == null) {
            mBinding.llCategory.setVisibility(View.GONE);
            if (!mIsMultiattribute) {
                mBinding.tvJifen.setText(mSpu.getPrice().concat("积贝"));
            }

            //购物车display
            mBinding.tvCartName.setText(mSpu.getTitle());
            GlideUtils.display(mSpu.getFirst_picture(), mBinding.ivChecked, true);
            mBinding.tvCartPrice.setText("积贝：".concat(mSpu.getPrice()));
            mBinding.tvCartSelect.setVisibility(View.GONE);
        } else {
            mBinding.llCategory.setVisibility(View.VISIBLE);

            //购物车display
            GlideUtils.display(mSelectSku.getImage(), mBinding.ivChecked, true);
            mBinding.tvCartPrice.setText("积贝：".concat(mSelectSku.getPrice()));
            mBinding.tvCartSelect.setText("已选：".concat(mSelectSku.getSku_zh()));
            mBinding.tvCartName.setText(mSpu.getTitle());

            mBinding.tvSelectCategory.setText("已选：".concat(mSelectSku.getSku_zh()));
            // In flash-sale mode the sku price gets a flash-sale prefix instead of the points
            // suffix.
            if (mMsId != 0) {
                mBinding.tvJifen.setText("秒杀价：".concat(mSelectSku.getPrice()));
            } else {
                mBinding.tvJifen.setText(mSelectSku.getPrice().concat("积贝"));
            }
        }
    }

    private void bindDetail() {
        // The detail is an HTML string from the server, rendered in the web view rather than
        // loaded from a URL.
        mBinding.tvDetail.loadDataWithBaseURL(null, mData.getDetails(), "text/html", "utf-8", null);
        mBinding.tvNum.setText("累计兑换 " + mData.getSpu().getSales());
        if (mData.getGuarantee() != null && mData.getGuarantee().size() > 0) {
            mBinding.llFxg.setVisibility(View.VISIBLE);
            String fxgString = "";
            // Each guarantee name gets two leading spaces and is appended, so names X and Y give "
            // X  Y".
            for (int i = 0; i < mData.getGuarantee().size(); i++) {
                final String fxg = "  " + mData.getGuarantee().get(i).getName();
                fxgString += fxg;
            }
            mBinding.ffDes.setText(fxgString);
        } else {
            mBinding.llFxg.setVisibility(View.GONE);
        }
    }

    //填充基本信息：活动名称、商品名字、配送城市等
    private void bindBaseInfo() {
        // Only the first activity is shown; its name is kept in mActiviName for the order screen.
        List<GoodDetailBean.DataEntity.ActivityEntity> activityEntities = mData.getActivity();
        if (activityEntities != null && activityEntities.size() > 0) {
            final GoodDetailBean.DataEntity.ActivityEntity activityEntity = activityEntities.get(0);
            mActiviName = activityEntity.getName();
            mBinding.tvActiviName.setText(mActiviName);
            setCountdown();
        } else {
            mBinding.llActivi.setVisibility(View.GONE);
        }
        mBinding.tvGoodName.setText(mSpu.getTitle());
        if (TextUtils.isEmpty(mData.getPlace_dispatch())) {
            mBinding.llDelivery.setVisibility(View.GONE);
        } else {
            mBinding.tvCity.setText(mData.getPlace_dispatch());
            mBinding.llDelivery.setVisibility(View.VISIBLE);
        }
    }

    private void bindBanner() {
        // Images is a JSON array of picture URLs; an empty string leaves the banner and its
        // indicator untouched.
        String imageString = mSpu.getImages();
        if (!TextUtils.isEmpty(imageString)) {
            Gson gson = new Gson();
            List<String> list = gson.fromJson(imageString, new TypeToken<List<String>>() {
            }.getType());
            mBinding.banner.setPages(list, new BannerViewHolder<String>() {
                @Override
                public View createView(Context context, int position, String bean) {
                    ImageView iv = new ImageView(getApplicationContext());
                    iv.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideUtils.display(bean, iv, false);
                    return iv;
                }
            });
            mBinding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int i) {
                    // ViewPager pages count from 0, so page 0 of 5 reads "1/5".
                    mBinding.tvBannerIndicator.setText((i + 1) + "" + "/" + list.size());
                }

                @Override
                public void onPageScrollStateChanged(int position) {

                }
            });
            // The indicator starts at page 1 before any page change is reported.
            mBinding.tvBannerIndicator.setText("1" + "/" + list.size());
            mBinding.banner.setIndicatorRes(0, 0);
            mBinding.banner.start();
            mBinding.banner.setAutoPlay(true);
            // An empty array leaves mFirstImage as the empty string.
            if (list.size() > 0) {
                mFirstImage = list.get(0);
            }
        }
    }


    private void init() {
        // Registration here is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
        mId = getIntent().getIntExtra("id", 0);
        mMsId = getIntent().getIntExtra("ms_id", 0);
        //字体
        TypefaceUtils.setTypeface(mBinding.tvKefu, mBinding.tvCart, mBinding.tvLove);
    }

    /**
     * Any OrderPayEvent posted on the default bus closes this screen.
     */
    @Subscribe
    public void closeThis(OrderPayEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops further ticks from writing to views of a destroyed activity.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Panel and navigation buttons all route to onClick; the share, activity and banner handlers
     * are set as lambdas below.
     */
    private void initListener() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvAddCart.setOnClickListener(this);
        mBinding.rlCartBg.setOnClickListener(this);
        mBinding.llCartContent.setOnClickListener(this);
        mBinding.tvBuy.setOnClickListener(this);
        mBinding.llCategory.setOnClickListener(this);
        mBinding.llAddress.setOnClickListener(this);
        mBinding.llParam.setOnClickListener(this);
        mBinding.tvOpenVip.setOnClickListener(this);

        mBinding.toCart.setOnClickListener(this);
        mBinding.toCollect.setOnClickListener(this);

        final List<Boolean> list = new ArrayList<>();
        list.add(false);
        list.add(true);
        mBinding.topBar.addOnOffsetChangedListener(new AppBarStateChangeListener(list, mBinding.topBg, mBinding.backBg) {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int offset) {
                // Expanded header gives dark status-bar icons and no title; collapsed gives light
                // icons and a title; any state in between only shows the title.
                if (state == State.EXPANDED) {
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(true).init();
                    mBinding.title.setVisibility(View.GONE);
                } else if (state == State.COLLAPSED) {
                    mBinding.title.setVisibility(View.VISIBLE);
                    ImmersionBar.with(mContext).transparentStatusBar().statusBarDarkFont(false).init();
                } else {
                    mBinding.title.setVisibility(View.VISIBLE);
                }
            }
        });

        mBinding.goodShare.setOnClickListener(v -> {
            // Sharing waits for mData, so a tap before loading finishes does nothing.
            if (mData != null) {
                final ShareBean bean = new ShareBean();
                bean.setDec(mData.getSpu().getSub_title());
                bean.setTitle(mData.getSpu().getTitle());
                bean.setUrl(mData.getProductDetailsUrl());
                bean.setImgUrl(mData.getSpu().getFirst_picture());
                ShareUtils.share(bean, this);
            }
        });

        mBinding.llActivi.setOnClickListener(v -> {
            String token = SharedPrefs.getInstance().getAccessToken();
            // A null token opens login for a result; onActivityResult reloads the product when the
            // result code is 1002.
            if (token == null) {
                final Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("login_type", 1002);
                startActivityForResult(intent, 1002);
                return;
            }
            if (mData != null && mData.getActivity_url() != null) {
                ActJumpUtils.jumpWeb(mContext, true, mData.getActivity_url());
            }
        });

        mBinding.banner.setOnBannerClickListener((data, position) -> {
            // The images JSON is parsed again so the picture viewer gets the whole list plus the
            // tapped position.
            if (!TextUtils.isEmpty(mSpu.getImages())) {
                Gson gson = new Gson();
                ArrayList<String> arrayList = gson.fromJson(mSpu.getImages(), new TypeToken<List<String>>() {
                }.getType());
                final Intent intent = new Intent(this, PictureActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putStringArrayList("data", arrayList);
                intent.putExtra("position", position);
                intent.putExtras(mBundle);
                startActivity(intent);
            }
        });

    }

    @Override
    public void onClick(View v) {
        // Cart, buy, go-to-cart and collect first check for a token and send the user to login
        // with request code 1002 if there is none.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_cart:
                String token = SharedPrefs.getInstance().getAccessToken();
                if (token == null) {
                    final Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login_type", 1002);
                    startActivityForResult(intent, 1002);
                    return;
                }
                // With the panel already open, add-cart sends the selection; otherwise the tap
                // only opens the panel.
                if (mShowCart) {
                    //添加购物车
                    addCart();
                } else {
                    showPop();
                }
                break;
            case R.id.rl_cart_bg:
                showPop();
                break;
            case R.id.tv_buy:
                token = SharedPrefs.getInstance().getAccessToken();
                if (token == null) {
                    final Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login_type", 1002);
                    startActivityForResult(intent, 1002);
                    return;
                }
                // A first buy tap while the panel is closed only opens it and clears mIsFisrtBuy;
                // a buy tap while the panel is open goes to justBuy.
                if (mIsFisrtBuy && !mShowCart) {
                    mIsFisrtBuy = false;
                    //展开
                    showPop();
                } else {
                    justBuy();
                }
                break;
            case R.id.ll_category:
                showPop();
                break;
            case R.id.ll_address:
                // Request code 10000; the chosen address comes back with result code 10001 in
                // onActivityResult.
                AddressManageActivity.startResultActivity(this, true, 10000);
                break;
            case R.id.ll_param:
                // CategoryDialog receives the raw params string that bindParams checked for
                // emptiness.
                new CategoryDialog(this, mSpu.getParams()).show();
                break;
            case R.id.tv_open_vip:
                OpenVipActivity.startActivity(this);
                break;

            case R.id.to_cart:
                token = SharedPrefs.getInstance().getAccessToken();
                if (token == null) {
                    final Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login_type", 1002);
                    startActivityForResult(intent, 1002);
                    return;
                }
                CartActivity.startActivity(this);
                break;
            case R.id.to_collect:
                token = SharedPrefs.getInstance().getAccessToken();
                if (token == null) {
                    final Intent intent = new Intent(this, LoginActivity.class);
                    intent.putExtra("login_type", 1002);
                    startActivityForResult(intent, 1002);
                    return;
                }
                collectGood();
                break;
            default:
                break;
        }
    }

    /**
     * A haitao value of "1" is passed on as isInput. Without a chosen spec, a SkuEntity is built
     * from mSpu with the counter quantity and mFirstImage; otherwise the chosen sku is used.
     * Either way ConfirmOrderActivity gets a one-item list and the current address, which may be
     * null, and showPop then toggles the panel.
     */
    private void justBuy() {
        List<SkuEntity> skuEntityList = new ArrayList<>();
        final boolean isInput = "1".equals(mSpu.getHaitao());
        if (mSelectSku == null) {
            final SkuEntity entity
                    = new SkuEntity();
            entity.setSpu_id(mSpu.getId());
            entity.setPrice(mSpu.getPrice());
            entity.setVip_price(mSpu.getVip_price());
            entity.setGood_name(mSpu.getTitle());
            if (!TextUtils.isEmpty(mSpu.getSub_title())) {
                entity.setSku_zh(mSpu.getSub_title());
            }
            entity.setNum(mBinding.countview.getCount());
            entity.setGood_name(mSpu.getTitle());
            entity.setIs_vip(mIsVip);
            entity.setImage(mFirstImage);
            skuEntityList.add(entity);
            ConfirmOrderActivity.startActivity(this, mSelectAddress
                    , skuEntityList, mActiviName, mIsVip, isInput, mData.getOpenVipH5Url());
        } else {
            // The selected sku object itself is changed, so its quantity and name stay set on
            // mSelectSku afterwards.
            mSelectSku.setNum(mBinding.countview.getCount());
            mSelectSku.setGood_name(mSpu.getTitle());
            mSelectSku.setIs_vip(mIsVip);
            skuEntityList.add(mSelectSku);
            ConfirmOrderActivity.startActivity(this, mSelectAddress
                    , skuEntityList, mActiviName, mIsVip, isInput, mData.getOpenVipH5Url());
        }
        //关闭
        showPop();
    }

    /**
     * Posts spu_id, the selected sku_index (an empty string for single-spec products) and the
     * quantity. On success the badge grows by that quantity and the panel toggles; onAfter closes
     * the loading dialog whatever the outcome.
     */
    private void addCart() {
        showLoadingDialog();
        Map<String, String> map = new HashMap<>();
        map.put("spu_id", String.valueOf(mSpu.getId()));
        if (mSelectSku != null) {
            map.put("sku_index", mSelectSku.getSku_index());
        } else {
            map.put("sku_index", "");
        }
        map.put("num", String.valueOf(mBinding.countview.getCount()));

        OkHttpUtils.post()
                .url("https://api.shop.example/ShoppingAuth/AddToShoppingCart")
                .params(map)
                .build()
                .execute(new GsonCallBack<BaseInfoBean>() {
                    @Override
                    public void onResponse(BaseInfoBean response, int id) {
                        Toast.makeText(UIUtils.getContext(), "添加成功～", Toast.LENGTH_SHORT).show();
                        bindCart(mBinding.countview.getCount());
                        showPop();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(UIUtils.getContext(), "添加失败～", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeLoadingDialog();
                    }
                });
    }

    /**
     * Picks the remove or the add endpoint from mIsCollect; the flag flips only when a response
     * arrives, and an error leaves the heart colour as it was.
     */
    private void collectGood() {
        showLoadingDialog();
        String url;
        if (mIsCollect) {
            url = "https://api.shop.example/ShoppingAuth/rmCollectGoods";
        } else {
            url = "https://api.shop.example/ShoppingAuth/CollectGoods";
        }
        OkHttpUtils.post()
                .url(url) //POST--URL
                .addParams("spu_id", String.valueOf(mSpu.getId()))
                .build()
                .execute(new GsonCallBack<BaseInfoBean>() {
                    @Override
                    public void onResponse(BaseInfoBean response, int id) {
                        mIsCollect = !mIsCollect;
                        String desc = mIsCollect ? "收藏成功～" : "取消收藏～";
                        Toast.makeText(UIUtils.getContext(), desc, Toast.LENGTH_SHORT).show();
                        setCollect();
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                        closeLoadingDialog();
                    }
                });
    }

    private void setCollect() {
        // Red marks a collected product; the other colour marks one not collected.
        if (mIsCollect) {
            mBinding.tvLove.setTextColor(UIUtils.getColor(R.color.red));
        } else {
            mBinding.tvLove.setTextColor(UIUtils.getColor(R.color.text_color_3));
        }
    }

    private void setCountdown() {

    }

    /**
     * The flag flips after the animation starts, so each call reverses the previous one.
     */
    private void showPop() {
        if (mShowCart) {
            closeAnimation();
        } else {
            openAnimation();
        }
        mShowCart = !mShowCart;
    }

    public void openAnimation() {
        if (mOpenCartAnimator == null) {
            // Slides the panel up from 800 px below into its laid-out place, showing the backdrop
            // as the slide starts; the animator is built once and reused.
            mOpenCartAnimator = ObjectAnimator.ofFloat(mBinding.llCartContent, "translationY", 800f, 0f);
            mOpenCartAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mBinding.rlCartBg.setVisibility(View.VISIBLE);

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                }


                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        mOpenCartAnimator.start();
    }

    public void closeAnimation() {

        if (mCloseCartAnimator == null) {
            // The end offset is the panel height measured when this animator is first built, then
            // reused. mIsFisrtBuy is reset when the slide starts, so the next buy tap opens the
            // panel first, and the backdrop hides only when the slide ends.
            mCloseCartAnimator = ObjectAnimator.ofFloat(mBinding.llCartContent, "translationY", 0f, mBinding.llCartContent.getMeasuredHeight());
            mCloseCartAnimator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    mIsFisrtBuy = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    mBinding.rlCartBg.setVisibility(View.GONE);

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        mCloseCartAnimator.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 10001 carries the address picked in the address screen; result 1002 from login
        // reloads the product.
        if (resultCode == 10001) {
            mSelectAddress = (AddressBean.DataEntityX.DataEntity) data.getSerializableExtra("address");
            bindAddress();
        } else if (resultCode == 1002) {
            //登录成功
            loadData();
        }
    }
}
