/*
 * Builds a HEAD request with the same URL, parameters and cache settings as GetBuilder, reusing
 * its withCache step.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.HeadRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

/**
 * HEAD 请求构建器。
 */
public class HeadBuilder extends GetBuilder {

    @Override
    public RequestCall build() {
        return withCache(new HeadRequest(url, tag, params, id));
    }
}
