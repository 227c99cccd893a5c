// Stand-in for the okhttputils library's com.zhy.http.okhttp.callback.Callback (not served by any registry
// here). Written for this project from how it uses it: turns the response into a result in the background;
// the other methods are called on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    /** Called in the background with a successful response. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    /** Download progress: fraction 0..1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);
}
