/*
 * Shows one category of notices as a paged list with pull-to-refresh and load-more. The category
 * comes from the "current_category" argument set by newInstance. onCreateView builds the views,
 * requests the current page and then wires the listeners. The presenter answers through
 * queryNoticeSuccess, which replaces the rows on page 1 and appends them on later pages, or
 * queryNoticeError, which steps the page back. Tapping a notice in category 0 renders its HTML
 * content in a bottom popup WebView; any other category shows the notice text in a dialog instead.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.NoticeBean;
import com.quatalio.trilateralshop.databinding.FragmentNewsBinding;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.news.p.NewsPresenter;
import com.quatalio.trilateralshop.ui.mine.news.p.NewsPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.news.v.NewsView;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment implements NewsView {

    private static final String TAG = "NewsFragment";
    private FragmentNewsBinding binding;
    private EasyPopup easyPopup;
    private NewsPresenter presenter;
    /**
     * Read once from the arguments in initView and sent with every query.
     */
    private int category;
    /**
     * Number of the page last requested: set to 1 on refresh, raised before each load-more, and
     * lowered again when a later page fails.
     */
    private int page = 1;
    /**
     * Shared with the adapter and changed only in place, so notifyDataSetChanged reflects each
     * update.
     */
    private List<NoticeBean.DataBeanX.DataBean> noticeList;
    private NoticeAdapter adapter;
    private WebView webView;
    private CustomDialog3 dialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news, container, false);
        // initView creates the presenter and adapter that initData and initListener use, so it
        // must run first.
        initView();
        initData();
        initListener();
        return binding.getRoot();
    }

    /**
     * The category is stored under "current_category", which initView and the click handler read
     * back.
     */
    public static NewsFragment newInstance(int category) {
        NewsFragment fragment = new NewsFragment();
        Bundle args = new Bundle();
        args.putInt("current_category", category);
        fragment.setArguments(args);
        return fragment;
    }

    private void initListener() {
        binding.srlNews.setOnRefreshListener(refreshLayout -> {
            // Refresh restarts at page 1 and clears the no-more-data flag, so load-more works
            // again after an empty page had ended it.
            page = 1;
            binding.srlNews.setNoMoreData(false);
            presenter.queryNotice(category, page);
            // The header closes after a fixed 500 ms, not when the response arrives.
            refreshLayout.finishRefresh(500);
        });

        binding.srlNews.setOnLoadMoreListener(refreshLayout -> {
            // The page is raised before the request, so the callbacks see the page that was asked
            // for. For example, on page 2 a load-more asks for 3, and a failure sets it back to 2.
            page++;
            presenter.queryNotice(category, page);
            refreshLayout.finishLoadMore(500);
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // This reads the argument rather than the category field; both hold the value set
                // by newInstance.
                if (NewsFragment.this.getArguments().getInt("current_category") == 0) {
                    // Adapter positions index noticeList, because the adapter was built on that
                    // same list. The content is loaded as an HTML string with no base URL.
                    webView.loadDataWithBaseURL(null, noticeList.get(position).getContent(), "text/html", "utf-8", null);
                    easyPopup.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
                } else {
                    // A new dialog is built on each tap and replaces the one held in the field.
                    dialog = new CustomDialog3(getContext(), R.style.CustomDialog);
                    dialog.setTitle(noticeList.get(position).getText());
                    dialog.setConfirm("确定", () -> {
                        dialog.dismiss();
                    });
                    dialog.create();
                    dialog.show();
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void initView() {
        presenter = new NewsPresenterImpl(this);
        noticeList = new ArrayList<>();
        category = getArguments().getInt("current_category");
        adapter = new NoticeAdapter(getContext(), R.layout.item_news, noticeList, category);
        binding.srlNews.setRefreshHeader(new MaterialHeader(getContext()));
        binding.srlNews.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.rvNews.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rvNews.setAdapter(adapter);

        //点击公告查看详情
        easyPopup = EasyPopup.create()
                .setContentView(getContext(), R.layout.popup_web)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(UIUtils.dp2Px(450))
                .setBackgroundDimEnable(true)
                .setDimValue(0.4F)
                .apply();

        // The WebView lives inside the popup's content, so it is looked up through the popup
        // rather than the binding.
        webView = easyPopup.findViewById(R.id.web);
        final WebSettings mWebSettings = webView.getSettings();
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 允许JavaScript自动打开窗口
        mWebSettings.setJavaScriptEnabled(true);

        // 支持缩放
        mWebSettings.setSupportZoom(true);

        // 不使用内置的缩放控件
        mWebSettings.setBuiltInZoomControls(false);

        mWebSettings.setUseWideViewPort(false);
        mWebSettings.setLoadWithOverviewMode(true);

        // 不使用应用缓存
        mWebSettings.setAppCacheEnabled(false);
        //支持HTML5的“DOM store”功能.
        mWebSettings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            mWebSettings.setMixedContentMode(0); // 允许混合内容

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                //重写此方法表明点击网页里面的链接还是在当前的webView里跳转，不跳到浏览器那边
                webView.loadUrl(s); //根据传入的参数再去加载新的网页

                //表示当前WebView可以处理打开新网页的请求，不用借助系统浏览器
                return true;
            }
        });
    }

    private void initData() {
        presenter.queryNotice(category,page);
    }

    @Override
    public void queryNoticeError(String msg) {
        // An error keeps rows loaded from earlier pages, so a failed later page is asked for again,
        // and shows the empty view only when there are none.
        Toast.makeText(Latte.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        if (page > 1) {
            page--;
        }
        binding.srlNews.setVisibility(View.VISIBLE);
        binding.noData.setVisibility(noticeList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void queryNoticeSuccess(List<NoticeBean.DataBeanX.DataBean> data) {
        // On page 1 the rows are cleared before adding, so a refresh replaces the old rows instead
        // of stacking on them.
        if (page == 1) {
            noticeList.clear();
            if (data.size() > 0) {
                noticeList.addAll(data);
                adapter.notifyDataSetChanged();
                binding.noData.setVisibility(View.GONE);
                binding.srlNews.setVisibility(View.VISIBLE);
            } else {
                // An empty first page still notifies after the clear, so rows from before the
                // refresh disappear and the empty view shows.
                adapter.notifyDataSetChanged();
                binding.srlNews.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.VISIBLE);
            }
        } else {
            if (data.size() > 0) {
                // Later pages append to the rows already loaded; a page with no rows marks the
                // end, and further load-more is blocked until the next refresh.
                noticeList.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                binding.srlNews.setNoMoreData(true);
            }
        }
    }

}
