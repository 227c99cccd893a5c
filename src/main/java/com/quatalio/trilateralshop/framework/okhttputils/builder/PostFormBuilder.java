/*
 * Builds a PostFormRequest from the common URL, tag and parameters only, with no settings of its
 * own.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.PostFormRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

/**
 * 表单 POST 请求构建器。
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    @Override
    public RequestCall build() {
        return new PostFormRequest(url, tag, params, id).build();
    }
}
