/*
 * Adds one file to the common builder fields and hands it to PostFileRequest at build time. The
 * file stays null if file() was never called.
 */
package com.quatalio.trilateralshop.framework.okhttputils.builder;

import com.quatalio.trilateralshop.framework.okhttputils.request.PostFileRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

import java.io.File;

/**
 * 文件上传构建器。
 */
public class PostFileBuilder extends OkHttpRequestBuilder<PostFileBuilder> {

    private File file;

    public PostFileBuilder file(File file) {
        this.file = file;
        return this;
    }

    @Override
    public RequestCall build() {
        return new PostFileRequest(url, tag, params, id, file).build();
    }
}
