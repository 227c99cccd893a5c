/*
 * Turns the url, tag and params held by OkHttpRequest into an OkHttp Request whose verb is the
 * method string given to the constructor, passed through as is. The form body is always built
 * first, and the empty-DELETE case is checked only afterwards.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * PUT / DELETE / PATCH 请求：参数作为表单请求体（DELETE 没有参数时不带请求体）。
 */
public class OtherRequest extends OkHttpRequest {

    private final String method;

    public OtherRequest(String url, Object tag, Map<String, String> params, int id, String method) {
        super(url, tag, params, id);
        this.method = method;
    }

    @Override
    public Request generateRequest() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            body.add(entry.getKey(), entry.getValue());
        }
        Request.Builder builder = new Request.Builder().url(url).tag(tag);
        // The comparison is case-sensitive, so a lowercase "delete" with no params still takes the
        // method() path below. For example, "DELETE" with params {} uses builder.delete(), while
        // "DELETE" with {id=5} sends the form field id=5.
        if ("DELETE".equals(method) && params.isEmpty()) {
            return builder.delete().build();
        }
        // Every other case lands here, and a PUT or PATCH with no params gets an empty form body.
        return builder.method(method, body.build()).build();
    }
}
