/*
 * Loads iconfont.ttf from the app assets on each call and applies it to every TextView passed in.
 */
package com.quatalio.trilateralshop.utils;

import android.graphics.Typeface;
import android.widget.TextView;

public class TypefaceUtils {

    public static void setTypeface(TextView... tv) {

        Typeface typeface = Typeface.createFromAsset(UIUtils.getContext().getAssets(), "iconfont.ttf");

        for (TextView textView : tv) {
            textView.setTypeface(typeface);
        }
    }
}
