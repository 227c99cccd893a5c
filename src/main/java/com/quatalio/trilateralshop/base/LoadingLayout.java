/*
 * Wraps whatever children the layout declares and switches their visibility so that either those
 * children, the empty page or the error page is shown. Each status page is built in code the first
 * time a show or set call needs it, then added as a full-size child. Every show call goes through
 * showOnly, which walks all children each time, so the content children need no registration.
 */
package com.quatalio.trilateralshop.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;

/**
 * 状态布局：包住页面内容（布局里的子控件），在内容、空页面和错误页面之间切换。
 * 错误页面点击后调用 showError 传入的重试操作。
 */
public class LoadingLayout extends FrameLayout {

    /**
     * Null until ensureEmptyView runs; the image and text fields below are its first and second
     * children and are set in the same step.
     */
    private LinearLayout mEmptyView;
    private ImageView mEmptyImage;
    private TextView mEmptyText;

    private LinearLayout mErrorView;
    private ImageView mErrorImage;
    private TextView mErrorText;

    public LoadingLayout(Context context) {
        super(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 显示内容，隐藏空页面和错误页面。
     */
    public void showContent() {
        // Null selects every child that is not a status page, so all content children become
        // visible, including any that were gone before.
        showOnly(null);
    }

    public void showEmpty() {
        ensureEmptyView();
        showOnly(mEmptyView);
    }

    /**
     * 显示错误页面，点击它时执行 retry。
     */
    public void showError(View.OnClickListener retry) {
        ensureErrorView();
        // The listener is replaced on every call, so showError() with no argument clears a retry
        // set earlier.
        mErrorView.setOnClickListener(retry);
        showOnly(mErrorView);
    }

    public void showError() {
        showError(null);
    }

    public void setEmptyImage(int resId) {
        ensureEmptyView();
        mEmptyImage.setImageResource(resId);
        // Needed because ensureEmptyView hides the empty image until one is set; the error page
        // gets a default image instead.
        mEmptyImage.setVisibility(VISIBLE);
    }

    public void setEmptyText(String text) {
        ensureEmptyView();
        mEmptyText.setText(text);
    }

    public void setErrorImage(int resId) {
        ensureErrorView();
        mErrorImage.setImageResource(resId);
    }

    public void setErrorText(String text) {
        ensureErrorView();
        mErrorText.setText(text);
    }

    private void showOnly(View statusView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // With neither page created both fields are null, so every child counts as content.
            // Example: children [content, empty, error] and statusView = error give gone, gone,
            // visible.
            boolean isStatusView = child == mEmptyView || child == mErrorView;
            if (statusView == null) {
                child.setVisibility(isStatusView ? GONE : VISIBLE);
            } else {
                child.setVisibility(child == statusView ? VISIBLE : GONE);
            }
        }
    }

    private void ensureEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = createStatusView();
            // The casts rely on createStatusView adding the ImageView first and the TextView
            // second.
            mEmptyImage = (ImageView) mEmptyView.getChildAt(0);
            mEmptyImage.setVisibility(GONE);
            mEmptyText = (TextView) mEmptyView.getChildAt(1);
            // The default text is set only on creation, so a text from setEmptyText survives later
            // showEmpty calls.
            mEmptyText.setText("暂无数据");
        }
    }

    private void ensureErrorView() {
        if (mErrorView == null) {
            mErrorView = createStatusView();
            mErrorImage = (ImageView) mErrorView.getChildAt(0);
            mErrorImage.setImageResource(R.mipmap.ic_error_page);
            mErrorText = (TextView) mErrorView.getChildAt(1);
            mErrorText.setText("加载失败，点击重试");
        }
    }

    /**
     * 居中的一张图和一行字，铺满本布局，初始隐藏。
     */
    private LinearLayout createStatusView() {
        LinearLayout view = new LinearLayout(getContext());
        view.setOrientation(LinearLayout.VERTICAL);
        view.setGravity(Gravity.CENTER);
        view.setClickable(true);
        // Starts gone so that a setter which creates the page does not display it; only showOnly
        // makes it visible.
        view.setVisibility(GONE);

        ImageView image = new ImageView(getContext());
        view.addView(image, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        TextView text = new TextView(getContext());
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setTextColor(0xFF999999);
        text.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams =
                new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 12 dp to pixels for the screen density, e.g. 12 × 3.0 = 36 px; the cast drops
        // any fraction.
        textParams.topMargin = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics());
        view.addView(text, textParams);

        // Added after the content children, so FrameLayout draws it above them.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }
}
