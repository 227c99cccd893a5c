/*
 * Builds a GET request by appending each parameter to the URL's query string and attaching the
 * tag.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * GET 请求：参数拼在地址的查询串里。
 */
public class GetRequest extends OkHttpRequest {

    public GetRequest(String url, Object tag, Map<String, String> params, int id) {
        super(url, tag, params, id);
    }

    protected HttpUrl buildUrl() {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public Request generateRequest() {
        return new Request.Builder().url(buildUrl()).tag(tag).get().build();
    }
}
