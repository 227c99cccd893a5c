/*
 * Builds the URL the same way as GetRequest, query parameters included, but sends HEAD, so the
 * reply carries no body.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.util.Map;

import okhttp3.Request;

/**
 * HEAD 请求。
 */
public class HeadRequest extends GetRequest {

    public HeadRequest(String url, Object tag, Map<String, String> params, int id) {
        super(url, tag, params, id);
    }

    @Override
    public Request generateRequest() {
        return new Request.Builder().url(buildUrl()).tag(tag).head().build();
    }
}
