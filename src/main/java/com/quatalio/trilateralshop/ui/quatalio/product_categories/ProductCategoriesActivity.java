/*
 * Two-pane category browser. It fetches the category tree with one GET request and shows the
 * top-level categories in a left list through CategoryTypeAdapter. The children of the selected
 * category appear in a three-column grid on the right through CategoryItemAdapter. Clicking a left
 * row moves the highlight and rebinds the right pane from the shared mData list. Clicking a child
 * opens SearchResultActivity, the search field opens GoodSearchActivity and the back icon closes
 * the screen.
 */
package com.quatalio.trilateralshop.ui.quatalio.product_categories;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.bean.ProductCategoryBean;
import com.quatalio.trilateralshop.bean.ProductCategoryItemBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.quatalio.GoodSearchActivity;
import com.quatalio.trilateralshop.ui.quatalio.search_result.SearchResultActivity;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;

import java.util.List;

import okhttp3.Call;

/**
 * des:商品分类
 */
public class ProductCategoriesActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_left_back)
    ImageView     mIvLeftBack;
    @BindView(R.id.et_search)
    TextView      mEtSearch;
    @BindView(R.id.rv_category)
    RecyclerView  mRvCategory;
    @BindView(R.id.iv_activi)
    ImageView     mIvActivi;
    @BindView(R.id.ll_cetegory)
    LinearLayout  mLlCetegory;
    @BindView(R.id.rv_category_item)
    RecyclerView  mRvCategoryItem;
    @BindView(R.id.loading_layout)
    LoadingLayout mLoadingLayout;

    /**
     * Filled by the network response and read again by the left list's click listener, which
     * indexes it by the clicked position.
     */
    private List<ProductCategoryBean.DataEntity>                  mData;
    private List<ProductCategoryItemBean.DataEntityX.DataEntity>  mItemData;
    //标题的适配器
    private CategoryTypeAdapter                                   mCategoryTypeAdapter;
    //右侧分类的适配器
    private CategoryItemAdapter                                   mCategoryItemAdapter;
    private InputMethodManager                                    manager;
    private static RequestOptions                                 options = new RequestOptions().placeholder(R.mipmap.ppp)
            .fallback(R.mipmap.ppp)
            .error(R.mipmap.ppp);

    /**
     * Launches with a shared-element transition: searchLayout animates into the view in this
     * screen's layout that carries the transition name "search_2".
     */
    public static void startActivity(Activity mActivity, View searchLayout) {
        Intent intent = new Intent(mActivity, ProductCategoriesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(mActivity,
                searchLayout,
                "search_2")
                .toBundle());
    }


    /**
     * Plain launch without a transition; the new-task flag lets a non-Activity context such as the
     * application context start it.
     */
    public static void startActivity(Context mContext) {
        Intent intent = new Intent(mContext, ProductCategoriesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_product_categories);
        // Must run before init, which reads mIvLeftBack, and before initView and initListener,
        // which use other bound views.
        ButterKnife.bind(this);
        init();
        // Only starts the request. The lists are bound later in the callback, after initView and
        // initListener have already run.
        loadData();
        initView();
        initListener();
    }

    private void initListener() {
        mEtSearch.setOnClickListener(v -> {
            startActivity(new Intent(ProductCategoriesActivity.this, GoodSearchActivity.class));
        });
    }

    private static final String PRODUCT_CATEGORY = "https://api.shop.example/Shopping/GetGroup";

    private void loadData() {

        OkHttpUtils.get()
                .url(PRODUCT_CATEGORY)
                .build()
                .execute(new GsonCallBack<ProductCategoryBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                        // Each tap on the error view's retry action issues the same request again,
                        // with no limit on the number of retries.
                        mLoadingLayout.showError(v -> loadData());
                    }

                    @Override
                    public void onResponse(ProductCategoryBean response, int id) {

                        JSONObject.toJSONString(response);
                        mData = response.getData();
                        // With a null or empty list nothing is bound, yet the content view is
                        // still shown, leaving both panes empty.
                        if (mData != null && mData.size() > 0) {
                            bindCategoryType();
                            // Preselects the first category on the right, matching the type
                            // adapter's initial selected index of 0.
                            bindCategoryItem(mData.get(0));
                        }

                        mLoadingLayout.showContent();
                    }

                    @Override
                    public void onAfter(int id) {
                        super.onAfter(id);
                    }
                });
    }

    /**
     * 初始化右侧view（包括顶部活动和分类广告）
     */
    private void bindCategoryItem(ProductCategoryBean.DataEntity data) {
        //设置顶部活动图片
        if ("".equals(data.getImg())) {
            // Only an exact empty string hides the banner; a null image fails "".equals and takes
            // the visible branch.
            mIvActivi.setVisibility(View.GONE);
        } else {
            mIvActivi.setVisibility(View.VISIBLE);
            UIUtils.glideLoad(mIvActivi, data.getImg(), false, false);
            Glide.with(Latte.getApplicationContext()).load(data.getImg()).apply(options).into(mIvActivi);
        }
        // The grid layout, adapter and click listener are set up on the first call only; later
        // calls reuse them. The fallback picture the adapter holds therefore stays the image of
        // the category it was created with.
        if (mCategoryItemAdapter == null) {
            mRvCategoryItem.setLayoutManager(new GridLayoutManager(this, 3));
            mCategoryItemAdapter = new CategoryItemAdapter(R.layout.item_category_item,
                    data);
            mCategoryItemAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter,
                                        View view,
                                        int position) {
                    // Reads from the adapter's current list, so after setNewData the position maps
                    // to the newly shown category's children.
                    ProductCategoryBean.DataEntity.ChildEntity childEntity = (ProductCategoryBean.DataEntity.ChildEntity) adapter.getData()
                            .get(position);
                    // Passes the child id as a string together with its brand flag.
                    SearchResultActivity.startActivity(ProductCategoriesActivity.this,
                            "",
                            String.valueOf(childEntity.getId()),
                            childEntity.isBrand());
                }
            });
            mRvCategoryItem.setAdapter(mCategoryItemAdapter);
        } else {

            // Replaces only the child list and leaves the layout manager and listener already
            // attached.
            mCategoryItemAdapter.setNewData(data.get_child());
        }
    }

    /**
     * 初始化标题
     */
    private void bindCategoryType() {

        // Builds a fresh adapter on every successful response, so the selection goes back to row
        // 0, consistent with binding mData.get(0) right after.
        mRvCategory.setLayoutManager(new LinearLayoutManager(this));
        mCategoryTypeAdapter = new CategoryTypeAdapter(R.layout.item_category_type, mData);
        mRvCategory.setAdapter(mCategoryTypeAdapter);
        mCategoryTypeAdapter.setOnItemClickListener((adapter,
                                                     view,
                                                     position) -> {
            // Moves the highlight first and then rebinds the right pane. Position indexes mData
            // directly because the adapter was built from that same list.
            mCategoryTypeAdapter.setSelectIndex(position);
            bindCategoryItem(mData.get(position));
        });
    }

    /**
     * 初始化view
     */
    private void initView() {

        mIvLeftBack.setOnClickListener(this);

        // Hides the soft keyboard for the search field's window when the screen opens; the flags
        // argument 0 requests no special behaviour.
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//取得getSystemService参数

        manager.hideSoftInputFromWindow(mEtSearch.getWindowToken(),
                0);

    }

    private void init() {
        ToolbarUtils.setTransparentBar(this, mIvLeftBack);
    }


    @Override
    public void onClick(View v) {
        // Clicks rejected by ViewUtils.isValidClick are dropped before any action is taken.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()) {
            // The back icon is the only view registered with this listener, in initView.
            case R.id.iv_left_back:
                finish();
                break;

            default:
                break;
        }
    }

}
