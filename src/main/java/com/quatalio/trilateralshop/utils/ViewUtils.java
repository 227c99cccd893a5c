/*
 * Debounces clicks per view by storing the last accepted click time in the view's tag under
 * R.id.tag_timestamp.
 */
package com.quatalio.trilateralshop.utils;

import android.view.View;

import com.quatalio.trilateralshop.R;

public class ViewUtils {

    /**
     * Accepts a click when none was recorded or when at least 500 ms have passed since the last
     * accepted one. Rejected clicks do not refresh the time, so clicks at 0, 300 and 600 ms give
     * true, false, true.
     */
    public static boolean isValidClick(View view) {
        long currentTime = System.currentTimeMillis();
        Long mTimeStamp = (Long) view.getTag(R.id.tag_timestamp);
        if (mTimeStamp == null) {
            view.setTag(R.id.tag_timestamp, currentTime);
            return true;
        }
        if ((currentTime - mTimeStamp) >= 500) {
            view.setTag(R.id.tag_timestamp, currentTime);
            return true;
        }
        return false;
    }
}
