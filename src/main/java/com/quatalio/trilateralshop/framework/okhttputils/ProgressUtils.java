/*
 * Shows and closes a BaseActivity's loading dialog through a weak reference, so holding this
 * helper does not keep the activity alive. Both calls do nothing once the activity has been
 * collected or is finishing.
 */
package com.quatalio.trilateralshop.framework.okhttputils;

import com.quatalio.trilateralshop.base.BaseActivity;

import java.lang.ref.WeakReference;

/**
 *  功能：在页面上显示或关闭加载框
 */
public class ProgressUtils {

    private final WeakReference<BaseActivity> activityWeakReference;

    public ProgressUtils(BaseActivity activity) {
        activityWeakReference = new WeakReference<>(activity);
    }

    public void applyProgressBar() {
        BaseActivity activity = activityWeakReference.get();
        if (activity != null && !activity.isFinishing()) {
            activity.showLoadingDialog();
        }
    }

    public void close() {
        BaseActivity activity = activityWeakReference.get();
        if (activity != null && !activity.isFinishing()) {
            activity.closeLoadingDialog();
        }
    }
}
