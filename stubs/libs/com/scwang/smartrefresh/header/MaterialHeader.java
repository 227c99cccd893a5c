// Stand-in for SmartRefreshLayout 1.x's com.scwang.smartrefresh.header.MaterialHeader (not served by any
// registry here). Written for this project: a round spinner that slides in over the top of the content
// while the list is pulled down and spins while it refreshes.
package com.scwang.smartrefresh.header;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

public class MaterialHeader extends FrameLayout implements RefreshHeader {
    private final ProgressBar mProgress;

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaterialHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setMinimumHeight((int) (60 * density));
        int size = (int) (40 * density);
        mProgress = new ProgressBar(context);
        mProgress.setIndeterminate(true);
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.WHITE);
        mProgress.setBackground(circle);
        int pad = (int) (6 * density);
        mProgress.setPadding(pad, pad, pad, pad);
        mProgress.setElevation(4 * density);
        addView(mProgress, new LayoutParams(size, size, Gravity.CENTER));
        onFinish();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(float percent) {
        float scale = Math.min(1f, Math.max(0f, percent));
        mProgress.setScaleX(scale);
        mProgress.setScaleY(scale);
        mProgress.setRotation(270f * scale);
    }

    @Override
    public void onStartAnimator() {
        mProgress.setScaleX(1f);
        mProgress.setScaleY(1f);
    }

    @Override
    public void onFinish() {
        onMoving(0f);
    }
}
