/*
 * Makes an activity's status bar transparent with content drawn beneath it, then pushes a title
 * view down by the status bar height so the bar does not cover it. The two overloads do the same
 * window work and differ only in the parent layout type assumed for the view's layout params.
 */
package com.quatalio.trilateralshop.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ToolbarUtils {
    //设置状态栏透明并且留出StatusBar的高度
    public static void setTransparentBar(Activity activity, View view) {
        Window window = activity.getWindow();
        // The translucent flag is cleared and the system bar background flag is set, because
        // setStatusBarColor takes effect only under those flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Layout-stable plus layout-fullscreen lets content extend under the status bar while
        // keeping the insets stable.
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources resources = activity.getResources();
        // Reads the pixel height from the platform's status_bar_height dimension resource.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier
                ("status_bar_height", "dimen", "android"));
        // The cast requires the view's parent to be a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        lp.topMargin = statusBarHeight;
        view.setLayoutParams(lp);
    }

    public static void setTransparentBar(Activity activity, LinearLayout llTitleBar) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources resources = activity.getResources();
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier
                ("status_bar_height", "dimen", "android"));
        // Here the parent must be a RelativeLayout for the cast to succeed.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.topMargin = statusBarHeight;
        llTitleBar.setLayoutParams(lp);
    }


}
