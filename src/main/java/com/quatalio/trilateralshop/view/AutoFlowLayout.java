/*
 * Gives every child added to this FlowLayout a click listener that reports the child's current
 * index and view to one registered listener.
 */
package com.quatalio.trilateralshop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * FlowLayout whose children report taps through {@link OnItemClickListener} with their index.
 */
public class AutoFlowLayout extends FlowLayout {

    private OnItemClickListener mOnItemClickListener;

    public AutoFlowLayout(Context context) {
        super(context);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // The field is read at tap time, so the listener can be set or cleared after children are
        // added.
        mOnItemClickListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // This replaces any click listener the child had before it was added.
        child.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The index is looked up per tap, so it stays correct after children are inserted
                // or removed.
                mOnItemClickListener.onItemClick(indexOfChild(v), v);
            }
        });
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
