/*
 * Base for one pending request. It keeps the URL, tag, parameters and id, derives a cache key, and
 * becomes a RequestCall through build(); subclasses only supply generateRequest. The public cache
 * and toast fields are set after construction, for example by GetBuilder.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.CacheUtiles;

import java.util.Map;

import okhttp3.Request;

/**
 * 一个待发的请求：地址、参数、标签，以及 OkHttpUtils 读取的缓存和提示设置。
 */
public abstract class OkHttpRequest {

    protected final String url;
    protected final Object tag;
    protected final Map<String, String> params;
    protected final int id;

    /** 缓存模式：1 先网络、失败用缓存；2 先缓存、没有再网络；4 遇到 429 用缓存；其它只走网络。 */
    public int cacheMode;
    /** 缓存保存时长，毫秒（不大于 0 为不过期）。 */
    public int cacheTime;
    public CacheUtiles mCacheUtils;
    /** 缓存的键：地址加参数。 */
    public String cacheKey;
    /** 出错时是否弹出提示。 */
    public boolean useErrorToast;
    /** 特殊接口：不按 code/err 公共格式检查应答。 */
    public boolean useOtherStatus;

    protected OkHttpRequest(String url, Object tag, Map<String, String> params, int id) {
        // params must also be non-null, because the constructor iterates it. Latte.init must have
        // run for the cache lookup.
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        this.url = url;
        this.tag = tag;
        this.params = params;
        this.id = id;
        this.mCacheUtils = CacheUtiles.get(Latte.getApplicationContext());
        StringBuilder key = new StringBuilder(url);
        char separator = '?';
        for (Map.Entry<String, String> entry : params.entrySet()) {
            key.append(separator).append(entry.getKey()).append('=').append(entry.getValue());
            separator = '&';
        }
        this.cacheKey = key.toString();
    }

    /**
     * 生成 okhttp 的 Request。
     */
    public abstract Request generateRequest();

    public RequestCall build() {
        return new RequestCall(this);
    }

    public int getId() {
        return id;
    }

    /**
     * 构建器里没有把请求和页面绑定的调用：需要加载框的页面自己调用 BaseActivity.showLoadingDialog，这里不显示。
     */
    public void showLoadingDialog() {
    }

    /**
     * 见 {@link #showLoadingDialog()}。
     */
    public void closeLoadingDialog() {
    }
}
