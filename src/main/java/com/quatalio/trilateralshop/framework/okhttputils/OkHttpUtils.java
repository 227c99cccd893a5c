/*
 * Sends HTTP requests through one shared OkHttpClient, either synchronously or on OkHttp's
 * dispatcher, and falls back to cached JSON text when the network or the reply fails. The static
 * factory methods return request builders; the two execute overloads then run the finished call.
 * Both execute paths read the request's cache mode, key, time and store, serve cached bodies when
 * offline or on error, and store successful bodies. The asynchronous path reports mostly through
 * useCache, sendFailResultCallback and sendSuccessResultCallback, which pass onError or
 * onResponse, then onAfter, to the platform executor. The main-thread Handler closes loading
 * dialogs, shows toasts and starts re-login.
 */
package com.quatalio.trilateralshop.framework.okhttputils;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.okhttputils.builder.GetBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.HeadBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.OtherRequestBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.PostFileBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.PostFormBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.PostStringBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.callback.Callback;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.framework.okhttputils.request.OkHttpRequest;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;
import com.quatalio.trilateralshop.framework.okhttputils.utils.ExecuteUtil;
import com.quatalio.trilateralshop.framework.okhttputils.utils.Platform;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.net.ConnectivityUtils;
import com.quatalio.trilateralshop.utils.net.JSONUtil;
import com.quatalio.trilateralshop.utils.net.NetWorkUtil;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 功能描述：okhttp的业务处理类
 */
public class OkHttpUtils {
    /**
     * Ten seconds, expressed in milliseconds.
     */
    public static final long DEFAULT_MILLISECONDS = 10000;      //默认的超时时间

    /**
     * volatile so that the double-checked locking in initClient never lets another thread see a
     * partly built instance.
     */
    private static volatile OkHttpUtils mInstance;                //单例
    private OkHttpClient mOkHttpClient;                         //okHttpClient 实例
    private Handler mDelivery;                                   //主线程Handler
    private Platform mPlatform;                                 //执行回调的平台
    private int serversLoadTimes;
    /**
     * Each asynchronous listener copies this value when it is created as its own retry budget;
     * sendSuccessResultCallback sets it back to 2.
     */
    private int maxRetryCounts = 2;                            //最大重连次数

    /**
     * 初始化RequestManager
     */
    public OkHttpUtils(OkHttpClient okHttpClient) {
        if (okHttpClient == null) {
            mOkHttpClient = new OkHttpClient();
        } else {
            mOkHttpClient = okHttpClient;
        }
        if (mDelivery == null) {
            mDelivery = new Handler(Looper.getMainLooper());
        }
        mPlatform = Platform.get();
    }

    /**
     * 单例获取该对象
     *
     * @return
     */
    public static OkHttpUtils initClient(OkHttpClient okHttpClient) {
        if (mInstance == null) {
            synchronized (OkHttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new OkHttpUtils(okHttpClient);
                }
            }
        }
        return mInstance;
    }

    /**
     * 单例获取该对象
     *
     * @return
     */
    public static OkHttpUtils getInstance() {
        return initClient(null);
    }

    /**
     * Returns the platform's callback executor, not the main-thread Handler held in mDelivery.
     */
    public Executor getDelivery() {
        return mPlatform.defaultCallbackExecutor();
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    /**
     * 静态内部类：api的请求方式
     */
    public static class METHOD {
        public static final String PUT = "PUT";
        public static final String DELETE = "DELETE";
        public static final String HEAD = "HEAD";
        public static final String PATCH = "PATCH";
    }

    /**
     * 单独发送GET请求：返回绑定为GetBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static GetBuilder get() {
        return new GetBuilder();
    }

    /**
     * 单独发送POST请求：返回绑定为PostStringBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static PostStringBuilder postString() {
        return new PostStringBuilder();
    }

    /**
     * 单独发送文件请求：返回绑定为PostFileBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static PostFileBuilder postFile() {
        return new PostFileBuilder();
    }

    /**
     * 单独发送表单请求：返回绑定为PostFormBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    /**
     * 单独发送PUT请求：返回绑定为OtherRequestBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static OtherRequestBuilder put() {
        return new OtherRequestBuilder(METHOD.PUT);
    }

    /**
     * 单独发送HEAD请求：返回绑定为HeadBuilder的okhttpRequestBuilder
     */
    public static HeadBuilder head() {
        return new HeadBuilder();
    }

    /**
     * 单独发送DELETE请求：返回绑定为OtherRequestBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static OtherRequestBuilder delete() {
        return new OtherRequestBuilder(METHOD.DELETE);
    }

    /**
     * 单独发送PATCH请求：返回绑定为OtherRequestBuilder的okhttpRequestBuilder
     *
     * @return
     */
    public static OtherRequestBuilder patch() {
        return new OtherRequestBuilder(METHOD.PATCH);
    }

    /**
     * 同步执行请求，并按缓存模式读写缓存
     *
     * @param requestCall
     * @param request
     * @return
     */
    public Response execute(final RequestCall requestCall, OkHttpRequest request, Call call) {
        Response response = null;
        try {

            ConnectivityUtils.isConnectivity(UIUtils.getContext());

            LogUtil.i("OkHttpUtils-tongbu-thread", Thread.currentThread().getName());
            int cacheMode = request.cacheMode;
            int cacheTime = request.cacheTime;
            CacheUtiles mCacheUtils = request.mCacheUtils;
            String cacheKey = request.cacheKey;

            // Offline, the response is rebuilt from the cached body, or is null without one.
            if (!checkConnectivity()) {
                // Offline path: the call is never executed, so nothing is sent.
                String s = mCacheUtils.getAsString(cacheKey);
                response = cachedResponse(call, s);
                return response;
            }

            // Mode 1 is network first. On a non-2xx status the cached copy replaces the response,
            // and a 200 response's body is stored for cacheTime.
            if (cacheMode == 1) {
                response = call.execute();
                if (!response.isSuccessful()) {
                    String s = mCacheUtils.getAsString(cacheKey);
                    if (!TextUtils.isEmpty(s)) {
                        // The network body is closed before it is replaced so that its connection
                        // is released.
                        response.body().close();
                        response = cachedResponse(call, s);
                    }
                } else {
                    int code = response.code();
                    if (code == 200) {
                        // peekBody copies the body without consuming it, so the returned response
                        // can still be read by the caller.
                        String netJson = response.peekBody(Long.MAX_VALUE).string();
                        mCacheUtils.put(cacheKey, netJson, cacheTime);
                    }
                }
            } else if (cacheMode == 2) {
                // Cache first: the network is used only when no cached text exists; a 200 reply is
                // then stored for cacheTime.
                String s = mCacheUtils.getAsString(cacheKey);
                if (TextUtils.isEmpty(s)) {
                    response = call.execute();
                    if (response.isSuccessful() && response.code() == 200) {
                        String netJson = response.peekBody(Long.MAX_VALUE).string();
                        mCacheUtils.put(cacheKey, netJson, cacheTime);
                    }
                } else {
                    response = cachedResponse(call, s);
                }
            } else { //其他模式：只使用网络请求
                response = call.execute();
            }

            // A status of -2 clears the stored access token and starts re-login through the
            // main-thread Handler, but the response is still returned.
            if (response.code() == -2) {
                SharedPrefs.getInstance().setAccessToKen(null);
                ExecuteUtil.newReLogin(mDelivery);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the body is closed so the connection is not held, and the method returns
            // null.
            if (response != null && response.body() != null) {
                response.body().close();
            }
            return null;
        }
        return response;
    }

    /**
     * 缓存的应答文本作为这次请求的 200 应答；没有缓存时为 null
     */
    private static Response cachedResponse(Call call, String body) {
        if (TextUtils.isEmpty(body)) {
            return null;
        }
        return new Response.Builder().request(call.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8"), body)).build();
    }

    /**
     * 发送异步请求
     *
     * @param requestCall
     * @param callback
     */
    public void execute(final RequestCall requestCall, final Callback callback, final OkHttpRequest okHttpRequest) {
        Callback finalCallback = callback == null ? Callback.CALLBACK_DEFAULT : callback;

        final int id = requestCall.getOkHttpRequest().getId();
        final int cacheMode = okHttpRequest.cacheMode;
        final int cacheTime = okHttpRequest.cacheTime;
        final CacheUtiles cacheUtils = okHttpRequest.mCacheUtils;
        final String cacheKey = okHttpRequest.cacheKey;
        final boolean useErrorToast = okHttpRequest.useErrorToast;//是否使用错误提示框
        final boolean useOtherStatus = okHttpRequest.useOtherStatus;//是否特殊接口

        // 显示加载进度条
        okHttpRequest.showLoadingDialog();

        final Callback finalCallback1 = finalCallback;
        requestCall.getCall().enqueue(new okhttp3.Callback() {
            // Belongs to this listener only, starting from maxRetryCounts as it stood when execute
            // was called.
            private int retryCounts = maxRetryCounts;

            @Override
            public void onFailure(final Call call, final IOException e) {
                mDelivery.post(new Runnable() {
                    @Override
                    public void run() {
                        // 关闭进度条
                        okHttpRequest.closeLoadingDialog();
                    }
                });

                e.printStackTrace();
                LogUtil.i("getMessage:--" + e.getMessage());
                LogUtil.i("getLocalizedMessage:--" + e.getLocalizedMessage());
                useCache(cacheUtils, cacheMode, cacheKey, call, e, finalCallback1, id, useErrorToast);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                int code = -100;
                try {
                    mDelivery.post(new Runnable() {
                        @Override
                        public void run() {
                            // 关闭进度条
                            okHttpRequest.closeLoadingDialog();
                        }
                    });

                    code = response.code();

                    LogUtil.i("OkHttpUtils-code", code + "");
                    // The body can only be read once, so it is read here into a string that the
                    // later checks, the Gson parse and the cache store all reuse.
                    final String responseString = response.body().string();

                    LogUtil.i("okhttp", responseString);

                    boolean canceled = call.isCanceled();
                    LogUtil.i("OkHttpUtils-canceled", canceled + "");
                    // A canceled call reports onError with a "Canceled" IOException and then
                    // onAfter, directly on this OkHttp thread rather than through the platform
                    // executor.
                    if (canceled) {
                        finalCallback1.onError(call, new IOException                     ("Canceled"), id);
                        finalCallback1.onAfter(id);
                        return;
                    }

                    // HTTP status -2 clears the token and starts re-login; the callback gets
                    // neither onError nor onAfter.
                    if (code == -2) {
                        SharedPrefs.getInstance().setAccessToKen(null);
                        ExecuteUtil.newReLogin(mDelivery);
                        return;
                    }

                    // Network-first mode: a non-2xx status with cached text delivers the parsed
                    // cache instead; a null parse hands over to useCache, which parses the same
                    // cache text once more.
                    if (cacheMode == 1) {
                        if (!response.isSuccessful()) {
                            if (!TextUtils.isEmpty(cacheUtils.getAsString(cacheKey))) {
                                Object o = finalCallback1.parseNetworkResponse(cacheUtils.getAsString(cacheKey), id);
                                if (o == null) {
                                    useCache(cacheUtils, cacheMode, cacheKey, call, new Exception("reLogin!"), finalCallback1, id, useErrorToast);
                                } else {
                                    sendSuccessResultCallback(o, finalCallback1, id);
                                    LogUtil.i("REQUEST_FAILED_READ_CACHE" + "使用缓存");
                                }
                                return;
                            }
                        }
                    } else if (cacheMode == 4) {
                        if (response.code() == 429) {
                            if (!TextUtils.isEmpty(cacheUtils.getAsString(cacheKey))) {
                                Object o = finalCallback1.parseNetworkResponse(cacheUtils.getAsString(cacheKey), id);
                                if (o == null) {
                                    useCache(cacheUtils, cacheMode, cacheKey, call, new Exception("reLogin!"), finalCallback1, id, useErrorToast);
                                } else {
                                    sendSuccessResultCallback(o, finalCallback1, id);
                                    LogUtil.i("429使用缓存");
                                }
                                return;
                            }
                        }
                    }

                    //如果不是特殊接口则解析公共参数
                    if (!useOtherStatus) {
                        final int status = JSONUtil.getInt(responseString, "code", -1);
                        if (status == -2) { // 登录失效
                            mPlatform.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (useErrorToast && status == -2) {
                                        Toast.makeText(UIUtils.getContext(), "登录已失效", Toast.LENGTH_SHORT).show();
                                    }
                                    finalCallback1.onError(call, new Exception("登录已失效"), id);
                                    finalCallback1.onAfter(id);
                                    // The token is cleared only after the callback has been told
                                    // about the error.
                                    SharedPrefs.getInstance().setAccessToKen(null);
                                    ExecuteUtil.newReLogin(mDelivery);
                                }
                            });
                            return;
                        }

                        if (status != 1) {
                            final String fmessage = JSONUtil.getString(responseString, "err", UIUtils.getString(R.string.text_service_error_content));
                            mPlatform.execute(new Runnable() {
                                @Override
                                public void run() {
                                    if (useErrorToast) {
                                        Toast.makeText(UIUtils.getContext(), fmessage, Toast.LENGTH_SHORT).show();
                                    }
                                    finalCallback1.onError(call, new Exception(fmessage), id);
                                    finalCallback1.onAfter(id);

                                }
                            });
                            return;
                        }
                    }

                    // 公共解析：如果没有出现网络异常的话，执行解析结果
                    if (finalCallback1 instanceof GsonCallBack) {
                        Object o = finalCallback1.parseNetworkResponse(responseString, id);
                        if (o!=null) {
                            sendSuccessResultCallback(o, finalCallback1, id);
                            if (response.isSuccessful() && (cacheMode == 1 || cacheMode == 2
                                    || cacheMode == 4)) {
                                cacheUtils.put(cacheKey, responseString, cacheTime);
                                LogUtil.i("缓存了");
                            }
                        } else {
                            useCache(cacheUtils, cacheMode, cacheKey, call, new Exception("reLogin!"), finalCallback1, id, useErrorToast);
                        }
                    } else {
                        // Other callbacks receive the Response object itself, and the result is
                        // delivered even if it is null.
                        Object o = finalCallback1.parseNetworkResponse(response, id);
                        sendSuccessResultCallback(o, finalCallback1, id);
                    }
                } catch (Exception e) {
                    LogUtil.i("okhttp-errer", e.getClass().getSimpleName() + "----+tag:" + requestCall.getRequest().url().toString());

                    e.printStackTrace();
                    // The class is compared exactly, so a subclass of JsonSyntaxException does not
                    // count as a parse error here.
                    if (JsonSyntaxException.class.equals(e.getClass())) {
                        // This request's counter starts at 2, so the first JsonSyntaxException
                        // gives 1 and resends the request, and a second gives 0 and falls through
                        // to useCache. The counter belongs to this listener, so other requests do
                        // not share it.
                        if (--retryCounts > 0) {//json数据解析出错时重新请求
                            // The same request is resent on a new Call with this same listener, so
                            // its retry counter carries over to the new attempt.
                            mOkHttpClient.newCall(call.request()).enqueue(this);
                            return;
                        }
                    }
                    useCache(cacheUtils, cacheMode, cacheKey, call, e, finalCallback1, id, useErrorToast);
                } finally {//回收资源
                    // Also runs after a retry is enqueued or a return is taken, so the old
                    // response is always closed.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });


    }

    /**
     * 请求失败时按缓存模式读取缓存，无可用缓存则返回错误
     *
     * @param cacheUtils
     * @param cacheMode
     * @param cacheKey
     * @param call
     * @param e
     * @param finalCallback1
     * @param id
     */
    public void useCache(CacheUtiles cacheUtils, int cacheMode, String cacheKey, Call call, Exception e, Callback finalCallback1, final int id, boolean useErrorToast) {
        try {
            final Exception finalE = e;
            if (cacheMode == 1
                    || cacheMode == 2
                    || cacheMode == 4) {//读取缓存
                if (!TextUtils.isEmpty(cacheUtils.getAsString(cacheKey))) {
                    Object o = finalCallback1.parseNetworkResponse(cacheUtils.getAsString(cacheKey), id);
                    if (o == null) {
                        sendFailResultCallback(call, e, finalCallback1, id, useErrorToast);
                    } else {
                        sendSuccessResultCallback(o, finalCallback1, id);
                        // Runs on the main thread; failures whose message is "Canceled" or "Socket
                        // closed" deliver the cache silently, and any other failure also toasts
                        // that cached data was used.
                        mDelivery.post(new Runnable() {
                            @Override
                            public void run() {
                                String message = finalE.getMessage();
                                if (!"Canceled".equals(message) && !"Socket closed".equals(message)) {
                                    ToastUtils.showToast(UIUtils.getContext(), "数据有误，使用了缓存-.-", 2000);
                                }
                            }
                        });
                        LogUtil.i(cacheMode + "使用缓存---Exception:" + e.getMessage());
                    }
                } else {
                    sendFailResultCallback(call, e, finalCallback1, id, useErrorToast);//缓存文件不存在
                }
            } else {
                sendFailResultCallback(call, e, finalCallback1, id, useErrorToast);//未使用缓存数据模式
            }
        } catch (Exception e1) {
            e1.printStackTrace();
            sendFailResultCallback(call, e, finalCallback1, id, useErrorToast);
        }
    }

    /**
     * 发送失败的回调
     * 统一为请求失败
     *
     * @param call
     * @param e
     * @param callback
     */
    public void sendFailResultCallback(final Call call, final Exception e, final Callback callback, final int id, final boolean useErrorToast) {
        if (callback == null) return;
        mPlatform.execute(new Runnable() {
            @Override
            public void run() {

                if (useErrorToast) {// 弹出请求错误信息
                    if (checkConnectivity()) {
                        if (JsonSyntaxException.class.equals(e.getClass())) {
                            Toast.makeText(UIUtils.getContext(), "数据解析出错", Toast.LENGTH_SHORT).show();
                        } else if (SocketTimeoutException.class.equals(e.getClass())) {
                            Toast.makeText(UIUtils.getContext(), "请求超时，请稍后重试！", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(UIUtils.getContext(), "服务器内部错误", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UIUtils.getContext(), "请检查网络后再重试", Toast.LENGTH_SHORT).show();
                    }
                }

                callback.onError(call, e, id);
                callback.onAfter(id);
            }
        });
    }

    /**
     * 服务器返回响应正常的话处理
     *
     * @param object
     * @param callback
     */
    public void sendSuccessResultCallback(final Object object, final Callback callback, final int id) {
        // Resets the shared retry budget on the whole instance, so only listeners created after
        // this point start from 2 again.
        maxRetryCounts = 2;
        if (callback == null) return;
        // When the device is offline, the result, for example cached data, is still delivered,
        // alongside a network-unavailable toast.
        if (!NetWorkUtil.isNetworkAvailable(UIUtils.getContext())) {
            mDelivery.post(new Runnable() {
                @Override
                public void run() {
                    ToastUtils.showErrorToast(UIUtils.getContext(), "当前网络不可用，请检测网络！", Toast.LENGTH_SHORT);
                }
            });
        }
        mPlatform.execute(new Runnable() {
            @Override
            public void run() {
                callback.onResponse(object, id);
                callback.onAfter(id);
            }
        });
    }

    /**
     * 根据tag取消请求
     *
     * @param tag
     */
    public void cancelTag(Object tag) {
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 检测网络连接
     *
     * @return
     */

    public boolean checkConnectivity() {
        // Delegates to ConnectivityUtils using the application context.
        return ConnectivityUtils.isConnectivity(UIUtils.getContext());
    }
    
    /**
     * Returns the text between the first "com" and the next "?"; the unescaped dot matches any
     * character. For a URL whose host ends in .com followed by /user/info?id=1, the result is
     * /user/info. A URL with no "?" after such a point is returned whole.
     */
    private String getRequestName(String  url) {
        Pattern pattern = Pattern.compile(".com(.*?)\\?");
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            return matcher.group(1);
        }
        return url;
    }
}
