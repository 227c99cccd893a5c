/*
 * Wraps one OkHttpRequest and lazily creates a single OkHttp Request and Call from it, shared by
 * execute, cancel and the getters. execute sends FileCallBack downloads through its own enqueue
 * path and every other callback through OkHttpUtils. Download outcomes are posted to the main
 * thread through Platform, with onAfter always following onResponse or onError.
 */
package com.quatalio.trilateralshop.framework.okhttputils.request;

import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.Callback;
import com.quatalio.trilateralshop.framework.okhttputils.callback.FileCallBack;
import com.quatalio.trilateralshop.framework.okhttputils.utils.Platform;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * build() 的结果：持有请求和它的 okhttp Call，execute(callback) 发出请求，cancel() 取消。
 */
public class RequestCall {

    private final OkHttpRequest okHttpRequest;
    /**
     * request and call stay null until buildCall first runs.
     */
    private Request request;
    private Call call;

    public RequestCall(OkHttpRequest request) {
        this.okHttpRequest = request;
    }

    /**
     * Synchronized, so concurrent first calls create only one Call; every later call returns that
     * same Call, which OkHttp lets run only once.
     */
    private synchronized Call buildCall() {
        if (call == null) {
            request = okHttpRequest.generateRequest();
            call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        }
        return call;
    }

    /**
     * 接口请求交给 OkHttpUtils 按它的规则处理（缓存、code/err、登录失效）；
     * 文件下载（FileCallBack）的应答不是 JSON 文本，直接保存到文件。
     */
    public void execute(Callback callback) {
        // The Call must exist before either path runs, because download uses the call field
        // directly.
        buildCall();
        if (callback instanceof FileCallBack) {
            download(callback);
        } else {
            OkHttpUtils.getInstance().execute(this, callback, okHttpRequest);
        }
    }

    private void download(final Callback callback) {
        final int id = okHttpRequest.getId();
        final Platform platform = Platform.get();
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                platform.execute(() -> {
                    callback.onError(call, e, id);
                    callback.onAfter(id);
                });
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    // A cancelled call can still reach onResponse, so it is turned into an error
                    // and the callback gets onError instead of a result.
                    if (call.isCanceled()) {
                        throw new IOException("Canceled");
                    }
                    if (!response.isSuccessful()) {
                        throw new IOException("下载失败：" + response.code());
                    }
                    // parseNetworkResponse runs here on OkHttp's background thread, so saving the
                    // file does not block the main thread; only the delivery of the result is
                    // posted.
                    final Object file = callback.parseNetworkResponse(response, id);
                    platform.execute(() -> {
                        callback.onResponse(file, id);
                        callback.onAfter(id);
                    });
                } catch (final Exception e) {
                    platform.execute(() -> {
                        callback.onError(call, e, id);
                        callback.onAfter(id);
                    });
                } finally {
                    // The response is closed on success, on a bad status and on a parse error
                    // alike, which frees its connection.
                    response.close();
                }
            }
        });
    }

    public Call getCall() {
        return buildCall();
    }

    public Request getRequest() {
        buildCall();
        return request;
    }

    public OkHttpRequest getOkHttpRequest() {
        return okHttpRequest;
    }

    /**
     * Cancelling before execute still builds the Call, so a later execute uses a call that is
     * already cancelled.
     */
    public void cancel() {
        buildCall().cancel();
    }
}
