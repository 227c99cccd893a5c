// Stand-in for the okhttputils library's com.zhy.http.okhttp.request.RequestCall (not served by any registry
// here). Written for this project from how it uses it: runs the built request in the background and
// reports to the callback on the main thread; a cancelled call reports nothing.
package com.zhy.http.okhttp.request;

import androidx.annotation.NonNull;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private static final int ID = 0;

    private final Request mRequest;
    private Call mCall;
    private boolean mCanceled;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public <T> void execute(final Callback<T> callback) {
        final OkHttpUtils utils = OkHttpUtils.getInstance();
        synchronized (this) {
            if (mCanceled) {
                return;
            }
            mCall = utils.getOkHttpClient().newCall(mRequest);
        }
        mCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(call, new IOException("request failed, response's code is : " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response, ID);
                    if (!call.isCanceled()) {
                        utils.runOnMain(() -> callback.onResponse(result, ID));
                    }
                } catch (Exception e) {
                    fail(call, e);
                } finally {
                    response.close();
                }
            }

            private void fail(Call call, Exception e) {
                if (!call.isCanceled()) {
                    utils.runOnMain(() -> callback.onError(call, e, ID));
                }
            }
        });
    }

    public synchronized void cancel() {
        mCanceled = true;
        if (mCall != null) {
            mCall.cancel();
        }
    }
}
