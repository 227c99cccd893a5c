/*
 * Opens the login screen after the session has been dropped. It posts to the given handler, so a
 * caller on a network thread can start the activity, using the application context rather than an
 * activity.
 */
package com.quatalio.trilateralshop.framework.okhttputils.utils;

import android.os.Handler;

import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.account.LoginActivity;

/**
 * 登录失效（code -2，令牌已被清除）后的处理。
 */
public class ExecuteUtil {

    /**
     * 在主线程打开登录页。
     */
    public static void newReLogin(Handler mainHandler) {
        mainHandler.post(() -> LoginActivity.startActivity(Latte.getApplicationContext()));
    }
}
