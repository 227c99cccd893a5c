/*
 * Adds a cache mode and a cache time to the common builder and copies both onto the request before
 * building the RequestCall. HeadBuilder reuses this through withCache.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.GetRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.OkHttpRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

/**
 * GET 请求构建器，可设置缓存模式和缓存时长（见 OkHttpUtils）。
 */
public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {

    /**
     * Both default to 0. Mode 0 means network only, and time 0 means entries never expire.
     */
    protected int cacheMode;
    protected int cacheTime;

    public GetBuilder cacheMode(int cacheMode) {
        this.cacheMode = cacheMode;
        return this;
    }

    /**
     * 缓存保存时长，毫秒。
     */
    public GetBuilder cacheTime(int cacheTime) {
        this.cacheTime = cacheTime;
        return this;
    }

    protected RequestCall withCache(OkHttpRequest request) {
        request.cacheMode = cacheMode;
        request.cacheTime = cacheTime;
        return request.build();
    }

    @Override
    public RequestCall build() {
        return withCache(new GetRequest(url, tag, params, id));
    }
}
