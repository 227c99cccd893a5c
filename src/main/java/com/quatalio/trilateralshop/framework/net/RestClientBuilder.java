/*
 * Collects the URL, parameters and three callbacks for one RestClient. build() hands over a copy
 * of the parameters, so the builder can be changed or reused without touching clients already
 * built.
 */
package com.quatalio.trilateralshop.framework.net;

import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * RestClient 的构建器：url、参数和三个回调，按任意顺序设置，最后 build()。
 */
public final class RestClientBuilder {

    private String mUrl;
    /**
     * Insertion order is kept, so parameters are sent in the order they were added. Adding a key
     * again replaces its value in place. Null values are stored here but skipped when sending.
     */
    private final Map<String, Object> mParams = new LinkedHashMap<>();
    private ISuccess mSuccess;
    private IError mError;
    private IFailure mFailure;

    RestClientBuilder() {
    }

    /**
     * 相对路径（如 "Auth/rmBank"）以 Application 配置的接口主机为基准，完整地址原样使用。
     */
    public final RestClientBuilder url(String url) {
        this.mUrl = url;
        return this;
    }

    public final RestClientBuilder params(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    public final RestClientBuilder params(Map<String, ?> params) {
        // A null map is ignored, and entries of a non-null map overwrite keys already set.
        if (params != null) {
            mParams.putAll(params);
        }
        return this;
    }

    public final RestClientBuilder success(ISuccess success) {
        this.mSuccess = success;
        return this;
    }

    public final RestClientBuilder error(IError error) {
        this.mError = error;
        return this;
    }

    public final RestClientBuilder failure(IFailure failure) {
        this.mFailure = failure;
        return this;
    }

    public final RestClient build() {
        return new RestClient(mUrl, new LinkedHashMap<>(mParams), mSuccess, mError, mFailure);
    }
}
