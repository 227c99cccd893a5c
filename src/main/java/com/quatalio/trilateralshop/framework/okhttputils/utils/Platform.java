/*
 * A single shared instance whose execute posts each runnable to the main looper; RequestCall uses
 * it to deliver callbacks from OkHttp's threads.
 */
package com.quatalio.trilateralshop.framework.okhttputils.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 回调执行的平台：把回调送到主线程执行。
 */
public class Platform {

    private static final Platform PLATFORM = new Platform();

    /**
     * A new main-looper Handler is made for each command; the post is queued, so a runnable runs
     * later in posting order, even when posted from the main thread.
     */
    private final Executor mainThreadExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    public static Platform get() {
        return PLATFORM;
    }

    public Executor defaultCallbackExecutor() {
        return mainThreadExecutor;
    }

    public void execute(Runnable runnable) {
        defaultCallbackExecutor().execute(runnable);
    }
}
