/*
 * Adds a text body to the common builder fields and passes it to PostStringRequest at build time.
 * The content stays null if content() was never called.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.PostStringRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

/**
 * 文本请求体的 POST 构建器。
 */
public class PostStringBuilder extends OkHttpRequestBuilder<PostStringBuilder> {

    private String content;

    public PostStringBuilder content(String content) {
        this.content = content;
        return this;
    }

    @Override
    public RequestCall build() {
        return new PostStringRequest(url, tag, params, id, content).build();
    }
}
