package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * NestedScrollView with sticky headers: a descendant whose tag is the string "sticky" stays pinned
 * at the top once it is scrolled past, until the next sticky view pushes it up. The header is
 * moved with a translation, so it keeps taking taps where it is drawn.
 */
public class StickyScrollView extends NestedScrollView {

    public static final String STICKY_TAG = "sticky";

    private final List<View> mStickyViews = new ArrayList<>();

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mStickyViews.clear();
        if (getChildCount() > 0) {
            findStickyViews(getChildAt(0));
        }
        updateStickyViews();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        updateStickyViews();
    }

    private void findStickyViews(View view) {
        if (STICKY_TAG.equals(view.getTag())) {
            mStickyViews.add(view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                findStickyViews(group.getChildAt(i));
            }
        }
    }

    /**
     * Top of the view in this scroll view's content coordinates, without translations.
     */
    private int contentTop(View view) {
        int top = 0;
        while (view != null && view != this) {
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return top;
    }

    private void updateStickyViews() {
        int scrollY = getScrollY();
        View current = null;
        int currentTop = 0;
        int nextTop = Integer.MAX_VALUE;
        // The views are found in document order: the current one is the last that has reached the top.
        for (View view : mStickyViews) {
            int top = contentTop(view);
            if (top <= scrollY) {
                current = view;
                currentTop = top;
            } else if (top < nextTop) {
                nextTop = top;
            }
        }
        for (View view : mStickyViews) {
            if (view != current) {
                view.setTranslationY(0);
                view.setTranslationZ(0);
            }
        }
        if (current != null) {
            int offset = scrollY - currentTop;
            // The next sticky view pushes the current one out of the way.
            if (nextTop != Integer.MAX_VALUE) {
                offset = Math.min(offset, nextTop - currentTop - current.getHeight());
            }
            current.setTranslationY(Math.max(0, offset));
            current.setTranslationZ(1);
        }
    }
}
