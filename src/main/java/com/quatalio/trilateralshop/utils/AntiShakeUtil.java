/*
 * Filters repeated clicks by storing the last accepted click time in the view's own tag. A click
 * counts as valid when no time is stored yet, or when at least the interval has passed since the
 * last accepted click.
 */
package com.quatalio.trilateralshop.utils;

import android.view.View;

import com.quatalio.trilateralshop.R;

public class AntiShakeUtil {
    private static final long INTERNAL_TIME = 2000L;

    public static boolean isValidClick(View v,long interval) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Object lastClickTime = v.getTag(R.id.last_click_time);
        boolean isValid = true;
        if (lastClickTime == null) {
            v.setTag(R.id.last_click_time,currentTimeMillis);
        } else {
            long last = (Long) lastClickTime;
            // Rejected clicks keep the old time. With a 2000 ms interval, clicks at 0, 1500 and
            // 2100 give valid, invalid, valid, because 2100 is measured from 0.
            if (currentTimeMillis-last < interval) {
                isValid = false;
            } else {
                isValid = true;
            }
        }
        if (isValid) {
            v.setTag(R.id.last_click_time,currentTimeMillis);
        }
        return isValid;
    }
    
    public static boolean isValidClick(View v) {
        return isValidClick(v,INTERNAL_TIME);
    }
}
