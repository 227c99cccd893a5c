// Stand-in for the okhttputils library's com.zhy.http.okhttp.builder.GetBuilder (not served by any registry
// here). Written for this project from how it uses it: the address and tag of a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {
    private String mUrl;
    private Object mTag;

    public GetBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public GetBuilder tag(Object tag) {
        mTag = tag;
        return this;
    }

    public RequestCall build() {
        Request.Builder builder = new Request.Builder().url(mUrl).get();
        if (mTag != null) {
            builder.tag(mTag);
        }
        return new RequestCall(builder.build());
    }
}
