/*
 * Sends the params as a URL-encoded form in a POST body. buildFormBody is protected, so a subclass
 * can reuse the same encoding.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 表单 POST 请求。
 */
public class PostFormRequest extends OkHttpRequest {

    public PostFormRequest(String url, Object tag, Map<String, String> params, int id) {
        super(url, tag, params, id);
    }

    /**
     * Each map entry becomes one form field, in the map's iteration order; an empty map gives an
     * empty body that is still posted.
     */
    protected FormBody buildFormBody() {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    @Override
    public Request generateRequest() {
        return new Request.Builder().url(url).tag(tag).post(buildFormBody()).build();
    }
}
