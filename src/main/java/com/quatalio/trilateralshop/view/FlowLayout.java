/*
 * Arranges children left to right and wraps to a new row when the next child plus its margins
 * would pass the right edge. onMeasure measures the children first, then compute places each one
 * and stores its bounds as a Rect in the child's tag. onLayout only reads those tags back, so it
 * relies on a measure pass having run for the same children. The layout params overrides give
 * every child MarginLayoutParams, and compute casts to that type without checking.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

/**
 * 流式布局
 */
public class FlowLayout extends ViewGroup {


    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // compute reads getMeasuredWidth and getMeasuredHeight, so the children must be measured
        // before it runs.
        measureChildren(widthMeasureSpec, heightMeasureSpec);//测量子控件，需要先测量子控件

        int widthSpecModel = MeasureSpec.getMode(widthMeasureSpec);
        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSpecModel = MeasureSpec.getMode(heightMeasureSpec);
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        // Right padding is taken off the available width so rows wrap before it, while compute
        // adds left padding through its starting x.
        Map<String, Integer> map = compute(widthSpecSize - getPaddingRight());

        int width = 0;
        switch (widthSpecModel) {
            case MeasureSpec.EXACTLY:
                width = widthSpecSize;
                break;
            case MeasureSpec.AT_MOST:
                width = map.get("allChildWidth");
                break;
        }

        int height = 0;
        switch (heightSpecModel) {
            case MeasureSpec.EXACTLY:
                height = heightSpecSize;
                break;
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                // Sum of all row heights plus top and bottom padding, as computed below.
                height = map.get("allChildHeight");
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int j = 0; j < getChildCount(); j++) {
            View childView = getChildAt(j);
            // This Rect was stored by compute during onMeasure and already excludes the child's
            // margins.
            Rect rect = (Rect) getChildAt(j).getTag();
            childView.layout(rect.left, rect.top, rect.right, rect.bottom);
        }
    }

    /**
     * Returns "allChildWidth" and "allChildHeight" and sets each child's tag. Example with zero
     * padding, specSizeWidth 300 and three children each 120 wide including margins: they start at
     * x 0 and 120, then 240 + 120 = 360 > 300 wraps the third child to x 0 on the next row, so
     * allChildWidth becomes 300.
     */
    private Map<String, Integer> compute(int specSizeWidth) {
        int curX = getPaddingLeft();
        int curY = getPaddingTop();
        int curHeight = 0;
        // Stays true only while every child fits on the first row.
        boolean isAligning = true;

        for (int i = 0; i < getChildCount(); i++) {
            View childView = getChildAt(i);
            int width = childView.getMeasuredWidth();
            int height = childView.getMeasuredHeight();

            // Every child gets MarginLayoutParams from the overrides below.
            MarginLayoutParams mp = (MarginLayoutParams) childView.getLayoutParams();

            int childAllWidth = width + mp.leftMargin + mp.rightMargin;
            int childAllHeight = height + mp.topMargin + mp.bottomMargin;

            // This also triggers for the first child of a row when that child alone is wider than
            // the row; curHeight is then 0, so curY does not move.
            if (curX + childAllWidth > specSizeWidth) {
                curX = getPaddingLeft();
                curY += curHeight;
                // The new row's height starts from this child and grows through the max below.
                curHeight = childAllHeight;
                isAligning = false;
            }
            curHeight = Math.max(curHeight, childAllHeight);
            int left = curX + mp.leftMargin;
            int top = curY + mp.topMargin;
            int right = curX + childAllWidth - mp.rightMargin;
            int bottom = curY + childAllHeight - mp.bottomMargin;

            childView.setTag(new Rect(left, top, right, bottom));
            curX += childAllWidth;
        }

        Map<String, Integer> map = new HashMap<>();
        // With one row, the width ends at the last child's right edge, which includes left padding
        // but not right padding. With several rows, the full available width is used.
        if (isAligning) {
            map.put("allChildWidth", curX);
        } else {
            map.put("allChildWidth", specSizeWidth);
        }

        map.put("allChildHeight", curY + curHeight + getPaddingBottom());

        return map;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Copying as MarginLayoutParams keeps the margins, while plain params get zero margins.
        if (p instanceof MarginLayoutParams) {
            return new MarginLayoutParams((MarginLayoutParams) p);
        }
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other params makes ViewGroup convert them through
        // generateLayoutParams when a child is added.
        return p instanceof MarginLayoutParams;
    }
}
