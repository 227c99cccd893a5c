/*
 * Paints a TextView's text with a linear gradient shader set on its Paint, then invalidates the
 * view so it redraws.
 */
package com.quatalio.trilateralshop.utils;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class TextViewUtils {

    /**
     * The gradient runs horizontally over the first 55 dp; CLAMP keeps the end color for any text
     * past that width.
     */
    public static void setTextViewStyles(TextView textView, int mStartColor, int mEndColor) {
        LinearGradient linearGradient = new LinearGradient(0, 0,
                UIUtils.dp2Px(55), 0, mStartColor, mEndColor, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }

    /**
     * Repeating each color at stop 0.5 gives a hard split instead of a blend: the top half uses
     * the start color and the bottom half the end color. The height comes from getMeasuredHeight,
     * so the view must already be measured.
     */
    public static void setTextViewLinearGradient(TextView textView, int mStartColor, int mEndColor) {
        //实现字体渐变效果。int值为0xARGB如：白色为0xffffffff。A透明度，R红色，G绿色，B蓝色;
        //float数组为每种颜色分布的位置0为开始，1为结束，中间的为比例. Shader.TileMode.CLAMP shader 平铺 ，
        LinearGradient linearGradient = new LinearGradient(0, 0,
                0, textView.getMeasuredHeight(), new int[]{mStartColor,
                mStartColor, mEndColor, mEndColor}, new float[]{0, (float) 0.5,
                (float) 0.5, 1}, Shader.TileMode.CLAMP);
        textView.getPaint().setShader(linearGradient);
        textView.invalidate();
    }
}
