/*
 * Base class for OkHttpUtils callbacks: subclasses turn a reply into a result of type T and then
 * receive either that result or the error. There are two parse hooks, one on the raw Response and
 * one on text that is already read, such as cached text. The text hook returns null unless a
 * subclass overrides it.
 */
package com.quatalio.trilateralshop.framework.okhttputils.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * OkHttpUtils 请求的回调：onResponse/onError 之后总会调用 onAfter，都在主线程。
 */
public abstract class Callback<T> {

    /**
     * 下载进度（0~1），只有文件下载会调用。
     */
    public void inProgress(float progress, long total, int id) {
    }

    /**
     * 从应答解析结果（在网络线程调用）。
     */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /**
     * 从已读出的应答文本（或缓存的文本）解析结果；不能解析文本的回调返回 null。
     */
    public T parseNetworkResponse(String json, int id) throws Exception {
        return null;
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    public void onAfter(int id) {
    }

    /**
     * 调用方没给回调时使用：什么都不做。
     */
    public static Callback CALLBACK_DEFAULT = new Callback() {

        @Override
        public Object parseNetworkResponse(Response response, int id) {
            return null;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(Object response, int id) {
        }
    };
}
