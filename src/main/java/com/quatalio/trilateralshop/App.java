/*
 * Builds a single OkHttpClient when the process starts and hands it to both Latte and OkHttpUtils,
 * so both helpers share its timeouts and host interceptor.
 */
package com.quatalio.trilateralshop;

import android.app.Application;

import com.quatalio.trilateralshop.base.Config;
import com.quatalio.trilateralshop.framework.net.AppHostInterceptor;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * 应用入口：配置 Latte（应用 Context，也就是 UIUtils.getContext()；接口主机），
 * 以及 OkHttpUtils 和 RestClient 共用的 OkHttpClient。
 * 服务器地址可用系统属性 quatalio.server 改指（见 AppHostInterceptor）。
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // All three timeouts use OkHttpUtils.DEFAULT_MILLISECONDS. Because the interceptor is
        // added here, every request through either helper passes through AppHostInterceptor.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(OkHttpUtils.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .readTimeout(OkHttpUtils.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .writeTimeout(OkHttpUtils.DEFAULT_MILLISECONDS, TimeUnit.MILLISECONDS)
                .addInterceptor(new AppHostInterceptor())
                .build();
        // Runs in Application.onCreate, before any screen is created, so both network helpers are
        // configured before their first use.
        Latte.init(this, Config.URL.SERVER_HOST, okHttpClient);
        OkHttpUtils.initClient(okHttpClient);
    }
}
