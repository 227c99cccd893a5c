/*
 * Keeps a static list of live activities so that finishAll can close all of them at once, for
 * example to exit the app. Activities are expected to call add on creation and remove on
 * destruction. add ignores an activity that is already listed, and finishAll skips any that are
 * already finishing, then empties the list.
 */
package com.quatalio.trilateralshop.utils;

import android.app.Activity;

import com.quatalio.framework.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity管理和信息收集, 处理退出程序
 */
public class ActivityCollectorUtils {
    private static final String TAG = "ActivityCollectorUtils";
    private static List<Activity> mList = new ArrayList<Activity>();

    public static void add(Activity activity) {
        if (!mList.contains(activity))
            // 把当前 activity 收集在自己的队列中
            mList.add(activity);
        LogUtil.d(TAG, " add(" + activity.toString() + ": ActivityCollectorUtils.size() = " + mList.size());
    }

    public static void remove(Activity activity) {
        // 把当前 activity 从队列中移除
        mList.remove(activity);
        LogUtil.d(TAG, "remove(" + activity.toString() + ": ActivityCollectorUtils.size() = " + mList.size());
    }

    public static void finishAll() {
        // 遍历收集到的 activity, 找到即把它finish()掉
        for (Activity activity : mList) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        mList.clear();
        LogUtil.d(TAG, "finishAll: ActivityCollectorUtils.size() = " + mList.size());
    }

}
