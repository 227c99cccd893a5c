/*
 * Builds a request whose HTTP method name is given to the constructor and passed unchanged to
 * OtherRequest, together with the common URL, tag and parameters.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.OtherRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

/**
 * PUT / DELETE / PATCH 请求构建器。
 */
public class OtherRequestBuilder extends OkHttpRequestBuilder<OtherRequestBuilder> {

    private final String method;

    public OtherRequestBuilder(String method) {
        this.method = method;
    }

    @Override
    public RequestCall build() {
        return new OtherRequest(url, tag, params, id, method).build();
    }
}
