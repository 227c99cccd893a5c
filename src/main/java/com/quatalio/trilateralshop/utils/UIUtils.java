/*
 * Gathers static UI helpers that resolve resources through Latte's application context: resource
 * lookups, dp and px conversion, and a holder for the current activity. It also loads images with
 * Glide using fixed placeholders, does decimal arithmetic through BigDecimal, formats prices, and
 * adjusts TabLayout tab widths by reflection.
 */
package com.quatalio.trilateralshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.app.Latte;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.DecimalFormat;

public class UIUtils {


    public static Context getContext() {
        return Latte.getApplicationContext();
    }


    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int id) {
        return getResources().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return getResources().getString(id, formatArgs);
    }

    public static int getColor(int id) {
        return getResources().getColor(id);
    }

    //将dp转为px
    public static int dp2Px(int dp) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        return (int) (dp * density + 0.5f);
    }

    //将px转为dp
    public static int px2Dp(int px) {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float density = metrics.density;
        return (int) (px / density + 0.5f);
    }

    /**
     * Holds whichever activity was last passed to setCurrentActivity, and is null until one is
     * set.
     */
    private static Activity current_activity;

    public static void setCurrentActivity(Activity activity) {
        current_activity = activity;
    }

    public static Activity getCurrentActivity() {
        return current_activity;
    }

    /**
     * isGlide selects 3 dp rounded corners, and isError selects mmmm instead of nnnn as the
     * placeholder and fallback. The error image is mmmm in all four cases. The request is tied to
     * the application context, not to the view's activity.
     */
    public static void glideLoad(ImageView imageView, String url, boolean isGlide, boolean isError) {
        RequestOptions requestOptions;
        if (isGlide) {
            RoundedCorners corners = new RoundedCorners(dp2Px(3));
            if (isError) {
                requestOptions = RequestOptions.bitmapTransform(corners).
                        placeholder(R.mipmap.mmmm).
                        fallback(R.mipmap.mmmm).
                        error(R.mipmap.mmmm);
            } else {
                requestOptions = RequestOptions.bitmapTransform(corners).
                        placeholder(R.mipmap.nnnn).
                        fallback(R.mipmap.nnnn).
                        error(R.mipmap.mmmm);
            }
        } else {
            if (isError) {
                requestOptions = new RequestOptions().
                        placeholder(R.mipmap.mmmm).
                        fallback(R.mipmap.mmmm).
                        error(R.mipmap.mmmm);
            } else {
                requestOptions = new RequestOptions().
                        placeholder(R.mipmap.nnnn).
                        fallback(R.mipmap.nnnn).
                        error(R.mipmap.mmmm);
            }
        }
        Glide.with(Latte
                .getApplicationContext())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    //两数相加
    public static double add(double v1, double v2) {
        // Going through Double.toString keeps the short decimal form of each value, so 0.1 + 0.2
        // returns 0.3 instead of 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供（相对）精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }


    //价格处理
    public static String priceTransformation(double price) {
        // Keeps at most two decimals and drops trailing zeros: 12.0 becomes "12", 12.5 becomes
        // "12.5", and 3.456 becomes "3.46".
        DecimalFormat df = new DecimalFormat("#.##");
        return df.format(price);
    }


    //反射处理，动态设置TabLayout宽度
    public static void setTabLayoutWidth(final int marginLeft, final int marginRight, TabLayout mTabLayout,
                                         Activity activity) {
        Class<?> tabLayout = mTabLayout.getClass();
        Field tabs;
        try {
            // Reads the private tab strip, and then each tab's TextView, by field name; the names
            // are chosen by whether the SDK level is at least 28.
            if (Build.VERSION.SDK_INT >= 28) {
                tabs = tabLayout.getDeclaredField("slidingTabIndicator");//主要时跟据版本来判断通过名字取到哪个
            } else {
                tabs = tabLayout.getDeclaredField("mTabStrip");//主要时跟据版本来判断通过名字取到哪个
            }

            tabs.setAccessible(true);
            LinearLayout ll_tab = (LinearLayout) tabs.get(mTabLayout);
            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field textView;
                if (Build.VERSION.SDK_INT >= 28) {
                    textView = child.getClass().getDeclaredField("textView");
                } else {
                    textView = child.getClass().getDeclaredField("mTextView");//主要时跟据版本来判断通过名字取到哪个
                }
                textView.setAccessible(true);
                TextView mTextView = (TextView) textView.get(child);

                // Padding is cleared so that the width set below equals the text width alone.
                child.setPadding(0, 0, 0, 0);

                //得到TextView的实际宽度，然后设置给TabLayout的child
                int width = mTextView.getWidth();

                // Before layout the width is 0, so the text is measured with unspecified specs,
                // measure(0, 0), to get its natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }


                //设置tab左右间距 注意这里不能使用Padding 因为源码中线的宽度是根据 tabView的宽度来设置的
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                params.width = width;
                params.leftMargin = marginLeft;
                params.rightMargin = marginRight;
                child.setLayoutParams(params);

                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            // A missing field or denied access only prints the trace; tabs changed before the
            // failure stay changed.
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }


}
