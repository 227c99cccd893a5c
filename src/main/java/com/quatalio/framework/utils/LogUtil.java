package com.quatalio.framework.utils;

import android.util.Log;

/**
 * 日志工具：android.util.Log 的简单封装。
 * A null message is logged as "null" (Log itself refuses null messages).
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "LogUtil";

    /**
     * Set to false to silence all logging.
     */
    public static boolean isDebug = true;

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (isDebug) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (isDebug) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (isDebug) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (isDebug) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
