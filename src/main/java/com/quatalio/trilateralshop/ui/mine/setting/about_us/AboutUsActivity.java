/*
 * Shows a server-provided web page for a settings entry. start passes an index key and a title,
 * and onCreate configures the web view before initData asks App/Protocol for the page address and
 * loads it. SettingActivity uses this screen for the user agreement, the privacy policy and the
 * about page, choosing among them by the index it sends.
 */
package com.quatalio.trilateralshop.ui.mine.setting.about_us;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ProtocolBean;
import com.quatalio.trilateralshop.databinding.ActivityAboutUsBinding;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AboutUsActivity extends BaseActivity {

    private static final String TAG = "AboutUsActivity";

    private ActivityAboutUsBinding binding;

    /**
     * url is not an address but the index key sent to App/Protocol. It is stored under the extra
     * protocol, and title fills the header text.
     */
    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        intent.putExtra("protocol", url);
        intent.putExtra("title", title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about_us);
        // initView configures the web view before initData starts the request, so the settings are
        // in place when the response loads a URL.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
    }

    private void initData() {
        String protocol = getIntent().getStringExtra("protocol");
        RestClient.builder()
                .url("App/Protocol")
                .params("index", protocol)
                .success(response -> {
                    ProtocolBean protocolBean = JSONObject.parseObject(response, ProtocolBean.class);
                    // Code 1 loads the returned URL, and any other code shows the server's err
                    // text. Appending "&show=0" with an ampersand assumes the returned URL already
                    // has a query part.
                    if (protocolBean.getCode() == 1) {
                        binding.web.loadUrl(protocolBean.getData().getUrl() + "&show=" + 0);
                    } else {
                        Toast.makeText(this, protocolBean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((code, msg) -> Log.e("TAG", "关于我们：" + msg + code))
                .failure(() -> Log.e("TAG", "获取关于我们H5错误"))
                .build().get();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        WebSettings settings = binding.web.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置在WebView内部是否允许使用js
        settings.setJavaScriptEnabled(true);
        //设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放
        settings.setSupportZoom(true);
        //设置WebView是否使用其内置的变焦机制，该机制集合屏幕缩放控件使用，默认是false，不使用内置变焦机制。
        settings.setBuiltInZoomControls(true);
        //让WebView读取网页设置的宽
        settings.setUseWideViewPort(true);
        //页面内容缩放至适应WebView宽度
        settings.setLoadWithOverviewMode(true);
        // The app cache is off, so protocol pages are fetched from the network rather than served
        // from that cache.
        settings.setAppCacheEnabled(false);
        //允许网页访问本地存储
        settings.setDomStorageEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载图片等被动混合内容，脚本等主动混合内容不加载
            settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // Each link the page navigates to is loaded back into the same web view instead of an
        // external browser, and returning true marks the navigation as handled here.
        binding.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView web, String url) {
                web.loadUrl(url);
                return true;
            }
        });
        binding.shopDetailTop.setText(getIntent().getStringExtra("title"));

    }

}
