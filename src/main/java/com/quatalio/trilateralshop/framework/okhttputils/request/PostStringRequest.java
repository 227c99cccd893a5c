/*
 * Posts one text as a UTF-8 plain-text body; the params map goes to the parent but is not added to
 * this request.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * 以文本为请求体的 POST 请求。
 */
public class PostStringRequest extends OkHttpRequest {

    private static final MediaType MEDIA_TYPE_PLAIN = MediaType.get("text/plain;charset=utf-8");

    private final String content;

    public PostStringRequest(String url, Object tag, Map<String, String> params, int id, String content) {
        super(url, tag, params, id);
        // A null content is kept as an empty string, so generateRequest never passes null to
        // RequestBody.create and sends an empty POST instead.
        this.content = content == null ? "" : content;
    }

    @Override
    public Request generateRequest() {
        return new Request.Builder().url(url).tag(tag).post(RequestBody.create(MEDIA_TYPE_PLAIN, content)).build();
    }
}
