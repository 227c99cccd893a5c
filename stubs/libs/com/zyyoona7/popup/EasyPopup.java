// Stand-in for the EasyPopup library's com.zyyoona7.popup.EasyPopup (not served by any registry here).
// Written for this project from how its screens use it: a builder around a PopupWindow with a layout as
// content, optional dismiss on outside touch, and a dimmed screen behind it while it shows.
package com.zyyoona7.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.PopupWindow;

public class EasyPopup {
    private View mContentView;
    private PopupWindow mPopupWindow;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private boolean mFocusAndOutsideEnable = true;
    private int mAnimationStyle = -1;
    private int mSoftInputMode = -1;
    private boolean mBackgroundDimEnable;
    private float mDimValue = 0.7f;
    private ColorDrawable mDimDrawable;
    private ViewGroup mDimRoot;
    private PopupWindow.OnDismissListener mOnDismissListener;

    public static EasyPopup create() {
        return new EasyPopup();
    }

    public EasyPopup setContentView(Context context, int layoutId) {
        mContentView = LayoutInflater.from(context).inflate(layoutId, null, false);
        return this;
    }

    /** true: a touch outside the popup closes it; false: only the popup's own buttons (or back) close it. */
    public EasyPopup setFocusAndOutsideEnable(boolean focusAndOutsideEnable) {
        mFocusAndOutsideEnable = focusAndOutsideEnable;
        return this;
    }

    public EasyPopup setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public EasyPopup setWidth(int width) {
        mWidth = width;
        return this;
    }

    public EasyPopup setHeight(int height) {
        mHeight = height;
        return this;
    }

    public EasyPopup setSoftInputMode(int softInputMode) {
        mSoftInputMode = softInputMode;
        return this;
    }

    public EasyPopup setBackgroundDimEnable(boolean backgroundDimEnable) {
        mBackgroundDimEnable = backgroundDimEnable;
        return this;
    }

    /** Darkness of the dimmed screen behind the popup, 0 (none) to 1 (black). */
    public EasyPopup setDimValue(float dimValue) {
        mDimValue = dimValue;
        return this;
    }

    /** Builds the PopupWindow from the settings made so far. */
    public EasyPopup apply() {
        if (mContentView == null) {
            throw new IllegalStateException("setContentView must be called before apply");
        }
        PopupWindow popup = new PopupWindow(mContentView, mWidth, mHeight, true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(mFocusAndOutsideEnable);
        popup.setTouchInterceptor((v, event) -> {
            if (mFocusAndOutsideEnable) {
                return false;
            }
            // swallow touches outside the content so that they do not close the popup
            int x = (int) event.getX();
            int y = (int) event.getY();
            return event.getAction() == MotionEvent.ACTION_OUTSIDE
                    || (event.getAction() == MotionEvent.ACTION_DOWN
                    && (x < 0 || y < 0 || x >= v.getWidth() || y >= v.getHeight()));
        });
        if (mAnimationStyle != -1) {
            popup.setAnimationStyle(mAnimationStyle);
        }
        if (mSoftInputMode != -1) {
            popup.setSoftInputMode(mSoftInputMode);
        }
        popup.setOnDismissListener(() -> {
            clearDim();
            if (mOnDismissListener != null) {
                mOnDismissListener.onDismiss();
            }
        });
        mPopupWindow = popup;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return mContentView == null ? null : (T) mContentView.findViewById(id);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mPopupWindow == null) {
            apply();
        }
        if (mPopupWindow.isShowing()) {
            return;
        }
        applyDim(parent);
        mPopupWindow.showAtLocation(parent, gravity, x, y);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public EasyPopup setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
        return this;
    }

    private void applyDim(View anchor) {
        if (!mBackgroundDimEnable || !(anchor.getRootView() instanceof ViewGroup)) {
            return;
        }
        clearDim();
        ViewGroup root = (ViewGroup) anchor.getRootView();
        ColorDrawable dim = new ColorDrawable(Color.BLACK);
        dim.setBounds(0, 0, root.getWidth(), root.getHeight());
        dim.setAlpha((int) (255 * Math.max(0f, Math.min(1f, mDimValue))));
        ViewGroupOverlay overlay = root.getOverlay();
        overlay.add(dim);
        mDimDrawable = dim;
        mDimRoot = root;
    }

    private void clearDim() {
        if (mDimRoot != null && mDimDrawable != null) {
            mDimRoot.getOverlay().remove(mDimDrawable);
        }
        mDimRoot = null;
        mDimDrawable = null;
    }
}
