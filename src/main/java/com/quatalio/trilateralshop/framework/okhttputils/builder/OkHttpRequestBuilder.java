/*
 * Holds the URL, tag and string parameters shared by every request builder. Each setter returns
 * the concrete subclass through an unchecked cast, so chains such as url(..).cacheMode(..) keep
 * the subclass methods.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求构建器的公共部分：地址、标签和参数（值为 null 的参数不发送）。每个设置方法返回具体的构建器。
 */
@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Object tag;
    /**
     * Subclasses hand this same map to the request they build; it is not copied.
     */
    protected Map<String, String> params = new LinkedHashMap<>();
    protected int id;

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T params(Map<String, ?> params) {
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                // Values become text via String.valueOf, so 3 gives "3". Nulls are passed on and
                // then dropped by addParams.
                addParams(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
        return (T) this;
    }

    public T addParams(String key, String val) {
        if (key != null && val != null) {
            params.put(key, val);
        }
        return (T) this;
    }

    public abstract RequestCall build();
}
