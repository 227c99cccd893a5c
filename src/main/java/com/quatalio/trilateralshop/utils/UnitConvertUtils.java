/*
 * Converts dp to pixels using the given context's density, rounding to nearest: 10 dp at density
 * 2.75 gives 28.
 */
package com.quatalio.trilateralshop.utils;

import android.content.Context;

public class UnitConvertUtils {

    //将dp转为px，与 UIUtils.dp2Px 相同的换算（四舍五入到整像素），但使用传入的 context
    public static int dip2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
