/*
 * Shows toasts through one Toast object held in static fields, so a new message replaces the text
 * of the existing toast instead of stacking another. showToast and showErrorToast share the last
 * message and the time of the last call, and use them to suppress an identical message repeated
 * too soon. The resource-id overloads resolve the string and delegate.
 */
package com.quatalio.trilateralshop.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    protected static Toast toast = null;
    private static long lastTime = 0;
    private static long now = 0;
    private static String oldMsg;

    /**
     * s must not be null. A repeat of the last message is shown again only when more than
     * toastTime has passed since lastTime.
     */
    public static void showToast(Context context, String s, int toastTime) {
        if (toast == null) {
            toast = Toast.makeText(context, s, toastTime);
            toast.show();
            now = System.currentTimeMillis();
            oldMsg = s;
        } else {
            now = System.currentTimeMillis();
            if (s.equals(oldMsg)) {
                if (now - lastTime > toastTime) {
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
            }
        }
        // lastTime is updated on every call, even a suppressed one, so steady repeats keep being
        // suppressed: with a 5000 window, calls at 0, 3000 and 6000 show only the first.
        lastTime = now;
    }

    public static void showErrorToast(Context context, String s, int toastTime) {
        if (toast == null) {
            toast = Toast.makeText(context, s, toastTime);
            toast.show();
            now = System.currentTimeMillis();
            oldMsg = s;
        } else {
            now = System.currentTimeMillis();
            if (s.equals(oldMsg)) {
                // Unlike showToast, the repeat window here is fixed at 5000 ms; toastTime sets the
                // Toast duration only when the toast is first created.
                if (now - lastTime > 5000) {
                    toast.show();
                }
            } else {
                oldMsg = s;
                toast.setText(s);
                toast.show();
            }
        }
        lastTime = now;
    }

    public static void showErrorToast(Context context, int resId, int toastTime) {
        showErrorToast(context, context.getString(resId), toastTime);
    }

    public static void showToast(Context context, int resId, int toastTime) {
        showToast(context, context.getString(resId), toastTime);
    }

}
