/*
 * Keeps process-wide settings that the network and storage code read: the application Context, the
 * base URL for relative request paths and the shared OkHttpClient. init must run before any getter
 * is used; until then each getter returns null.
 */
package com.quatalio.trilateralshop.framework.net.app;

import android.content.Context;

import okhttp3.OkHttpClient;

/**
 * 全局配置：应用的 Context、接口主机（相对路径以它为基准）和全应用共用的 OkHttpClient。
 * 由 Application 在 onCreate 里调用 {@link #init} 填好。
 */
public final class Latte {

    private static Context sApplicationContext;
    private static String sApiHost;
    private static OkHttpClient sOkHttpClient;

    private Latte() {
    }

    public static void init(Context context, String apiHost, OkHttpClient okHttpClient) {
        // Taking the application context means this static field holds no Activity.
        sApplicationContext = context.getApplicationContext();
        sApiHost = apiHost;
        sOkHttpClient = okHttpClient;
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }

    public static String getApiHost() {
        return sApiHost;
    }

    public static OkHttpClient getOkHttpClient() {
        return sOkHttpClient;
    }
}
