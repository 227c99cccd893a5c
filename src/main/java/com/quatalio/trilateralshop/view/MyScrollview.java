/*
 * Forwards every scroll offset change of this NestedScrollView to one listener, after the base
 * class has handled it.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that reports every scroll change to {@link OnScrollListener}.
 */
public class MyScrollview extends NestedScrollView {

    private OnScrollListener mOnScrollListener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Holds one listener only: a new call replaces the old one, and null stops the reports.
     */
    public void setOnScrollListener(OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mOnScrollListener != null) {
            // Offsets are in pixels; oldY is the offset before this change, so y - oldY is the
            // step just scrolled.
            mOnScrollListener.onScroll(x, y, oldX, oldY);
        }
    }

    public interface OnScrollListener {
        void onScroll(int x, int y, int oldX, int oldY);
    }
}
