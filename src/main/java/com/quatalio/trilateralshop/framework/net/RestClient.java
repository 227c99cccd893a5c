/*
 * Sends one HTTP call through Latte's shared OkHttp client and hands the result back on the main
 * thread. A RestClientBuilder fills the fields. Then get() puts the non-null parameters in the
 * query string, or post() puts them in a form body. Both resolve a relative URL against Latte's
 * API host and enqueue the call. A 2xx body reaches ISuccess as text, other status codes reach
 * IError, and a missing reply or an unreadable body reaches IFailure. Any callback may be null and
 * is then skipped.
 */
package com.quatalio.trilateralshop.framework.net;

import android.os.Handler;
import android.os.Looper;

import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 一次网络请求：RestClient.builder().url(..).params(..).success(..).error(..).failure(..).build().get() / post()。
 * 应答原样交给 success（HTTP 2xx），其它状态码交给 error(code, msg)，没有应答时调用 failure；回调都在主线程。
 * 访问令牌和服务器地址的设置由共用 OkHttpClient 上的 {@link AppHostInterceptor} 处理。
 */
public final class RestClient {

    /**
     * Bound to the main looper, so every callback runs on the UI thread, whichever OkHttp thread
     * finished the call.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private final Map<String, Object> mParams;
    private final ISuccess mSuccess;
    private final IError mError;
    private final IFailure mFailure;

    RestClient(String url, Map<String, Object> params, ISuccess success, IError error, IFailure failure) {
        this.mUrl = url;
        this.mParams = params;
        this.mSuccess = success;
        this.mError = error;
        this.mFailure = failure;
    }

    public static RestClientBuilder builder() {
        return new RestClientBuilder();
    }

    public final void get() {
        HttpUrl.Builder urlBuilder = resolveUrl().newBuilder();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            // A null value drops the key entirely, here and in post(). Other values go through
            // String.valueOf, so 5 becomes "5" and true becomes "true".
            if (entry.getValue() != null) {
                urlBuilder.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        request(new Request.Builder().url(urlBuilder.build()).get().build());
    }

    public final void post() {
        FormBody.Builder body = new FormBody.Builder();
        for (Map.Entry<String, Object> entry : mParams.entrySet()) {
            if (entry.getValue() != null) {
                body.add(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        request(new Request.Builder().url(resolveUrl()).post(body.build()).build());
    }

    /**
     * 相对路径以 Latte 配置的接口主机为基准解析，完整地址不变。
     */
    private HttpUrl resolveUrl() {
        HttpUrl absolute = HttpUrl.parse(mUrl);
        if (absolute != null) {
            return absolute;
        }
        HttpUrl resolved = HttpUrl.get(Latte.getApiHost()).resolve(mUrl);
        if (resolved == null) {
            throw new IllegalArgumentException("无效的请求地址：" + mUrl);
        }
        return resolved;
    }

    private void request(Request request) {
        Latte.getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                HANDLER.post(() -> {
                    if (mFailure != null) {
                        mFailure.onFailure();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String text;
                try (ResponseBody body = response.body()) {
                    // The body is read and closed on the OkHttp thread before anything is posted.
                    // A read error goes down the failure path instead of reaching success with
                    // partial text.
                    text = body == null ? "" : body.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final int code = response.code();
                final String message = response.message();
                HANDLER.post(() -> {
                    if (code >= 200 && code < 300) {
                        if (mSuccess != null) {
                            mSuccess.onSuccess(text);
                        }
                    } else if (mError != null) {
                        mError.onError(code, message);
                    }
                });
            }
        });
    }
}
