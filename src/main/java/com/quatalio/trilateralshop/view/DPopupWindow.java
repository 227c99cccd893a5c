/*
 * A PopupWindow that sizes itself to its content, places itself in one of eight positions around
 * an anchor view, and dims the host Activity window while it is shown. The constructor inflates
 * the layout and measures it at once, so `setOffset` can use the content's measured size before
 * the popup has ever been laid out. `showAsDropDownWithGravity` first computes the offsets and
 * gravity from the option constant, then starts the dimming animation, and then shows the popup
 * through PopupWindowCompat. `dismiss` animates the window alpha back to 1.
 */
package com.quatalio.trilateralshop.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

/**
 * 类描述：封装PopupWindow
 */
public class DPopupWindow extends PopupWindow {

    /* 左侧底部对齐*/
    public static final int GRAVITY_TO_BOTTOM_LEFT = 0b0001;
    /* 底部居中对齐*/
    public static final int GRAVITY_TO_BOTTOM_CENTER = 0b0010;
    /* 右侧底部对齐*/
    public static final int GRAVITY_ALIGN_BOTTOM_RIGHT = 0b0011;
    /* 左侧居中对齐*/
    public static final int GRAVITY_TO_CENTER_LEFT = 0b0100;
    /* 右侧居中对齐*/
    public static final int GRAVITY_TO_CENTER_RIGHT = 0b0101;
    /* 左侧顶部对齐*/
    public static final int GRAVITY_TO_TOP_LEFT = 0b0110;
    /* 顶部居中对齐*/
    public static final int GRAVITY_TO_TOP_CENTER = 0b0111;
    /* 右侧顶部对齐*/
    public static final int GRAVITY_ALIGN_TOP_RIGHT = 0b1000;

    /**
     * 例子：
     * 当设置为Gravity.LEFT ，解析不同的组合：
     * START | CENTER_VERTICAL ：该 View 水平靠左，垂直居中；
     * START | BOTTOM ：该 View 水平靠左，底部靠齐；
     * START | TOP ：该 View 水平靠左，顶部靠齐；
     */
    private int mGravity = Gravity.START;
    /**
     * Offsets computed by `setOffset` and used by the next show call. They are measured from the
     * default drop-down position, which is below the anchor with the popup's left edge at the
     * anchor's left edge.
     */
    private int mOffsetX;
    private int mOffsetY;
    private Context mContext;
    /**
     * The Activity window fades from 1.0 to this alpha when the popup opens and back to 1.0 when
     * it closes.
     */
    private float mAlpha = 0.5f;//popup弹出背景透明度

    public DPopupWindow(Context context, int resId) {
        super(context);
        this.mContext = context;

        // WRAP_CONTENT here makes the measure call below measure the content at its natural size
        // rather than at a fixed size.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        this.setFocusable(true);
        // 背景透明
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));

        // Inflating with a null root keeps the content from being attached anywhere before
        // `setContentView`.
        View contentView = LayoutInflater.from(context).inflate(resId, null, false);
        setContentView(contentView);

        // 测量
        contentView.measure(makeDropDownMeasureSpec(getWidth()),
                makeDropDownMeasureSpec(getHeight()));
    }

    /**
     * 计算composition与anchor之间的偏移量
     *
     * @param anchor composition的附着view
     * @param options 停靠方位
     */
    public void showAsDropDownWithGravity(View anchor, int options) {
        // The offsets and gravity must be set before the show call, which reads them.
        setOffset(anchor, options);
        showWindowBackgroundAlphaAnimator(true);
        PopupWindowCompat.showAsDropDown(this, anchor, mOffsetX, mOffsetY, mGravity);
    }

    private void setOffset(View anchor, int options) {
        // These sizes come from the measure in the constructor, so content that changes after
        // construction is placed by its old size.
        int contentMeasuredWidth = getContentView().getMeasuredWidth();
        int contentMeasuredHeight = getContentView().getMeasuredHeight();

        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();

        int offX = 0;
        int offY = 0;
        mGravity = Gravity.START;
        switch (options) {
            case GRAVITY_TO_BOTTOM_LEFT:
                offY = 0;
                // For a content width of 200, offX is -200: the popup's right edge meets the
                // anchor's left edge, and its top meets the anchor's bottom.
                offX = -contentMeasuredWidth;
                break;
            case GRAVITY_TO_BOTTOM_CENTER:
                offY = 0;
                if (contentMeasuredWidth > anchorWidth) {
                    // The popup is centered on the anchor. With content 300 wide and an anchor 100
                    // wide, offX is -100; with content 60 wide, offX is 20; with equal widths it
                    // stays 0.
                    offX = -(contentMeasuredWidth - anchorWidth) / 2;
                } else if (contentMeasuredWidth < anchorWidth) {
                    offX = (anchorWidth - contentMeasuredWidth) / 2;
                }
                break;
            case GRAVITY_ALIGN_BOTTOM_RIGHT:
                offY = 0;
                if (contentMeasuredWidth > anchorWidth) {
                    // The right edges are aligned. With content 300 wide and an anchor 100 wide,
                    // offX is -200, which leaves the right edge at 100.
                    offX = -(contentMeasuredWidth - anchorWidth);
                } else if (contentMeasuredWidth < anchorWidth) {
                    offX = anchorWidth - contentMeasuredWidth;
                }
                break;
            case GRAVITY_TO_CENTER_LEFT:
                offX = -contentMeasuredWidth;
                // The popup is moved up from below the anchor so the two vertical centers line up.
                // With content 80 high and an anchor 40 high, offY is -60: the popup's top sits 20
                // above the anchor's top, and its center matches the anchor's center.
                offY = -(contentMeasuredHeight + anchorHeight) / 2;
                break;
            case GRAVITY_TO_CENTER_RIGHT:
                // With the WRAP_CONTENT width, END puts the popup's left edge at the anchor's right
                // edge; mGravity is reset on each call.
                mGravity = Gravity.END;
                offX = 0;
                offY = -(contentMeasuredHeight + anchorHeight) / 2;
                break;
            case GRAVITY_TO_TOP_LEFT:
                offX = -contentMeasuredWidth;
                // Moving up by both heights puts the popup's bottom edge on the anchor's top edge.
                offY = -(contentMeasuredHeight + anchorHeight);
                break;
            case GRAVITY_TO_TOP_CENTER:
                if (contentMeasuredWidth > anchorWidth) {
                    offX = -(contentMeasuredWidth - anchorWidth) / 2;
                } else if (contentMeasuredWidth < anchorWidth) {
                    offX = (anchorWidth - contentMeasuredWidth) / 2;
                }
                offY = -(contentMeasuredHeight + anchorHeight);
                break;
            case GRAVITY_ALIGN_TOP_RIGHT:
                if (contentMeasuredWidth > anchorWidth) {
                    offX = -(contentMeasuredWidth - anchorWidth);
                } else if (contentMeasuredWidth < anchorWidth) {
                    offX = anchorWidth - contentMeasuredWidth;
                }
                offY = -(contentMeasuredHeight + anchorHeight);
                break;
            // An unknown option leaves both offsets at 0, so the popup drops directly below the
            // anchor, left-aligned.
            default:
                break;
        }

        mOffsetX = offX;
        mOffsetY = offY;
    }

    /**
     * Converts a layout size into a MeasureSpec: WRAP_CONTENT becomes UNSPECIFIED, and any other
     * value becomes EXACTLY with that size.
     */
    private int makeDropDownMeasureSpec(int measureSpec) {
        int mode;
        if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            mode = View.MeasureSpec.UNSPECIFIED;
        } else {
            mode = View.MeasureSpec.EXACTLY;
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode);
    }

    private void setWindowBackgroundAlpha(float alpha) {
        // With a context that is not an Activity, the popup still shows, but nothing is dimmed.
        if (null == mContext) {
            return;
        }
        if (mContext instanceof Activity) {
            Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // This alpha applies to the whole Activity window, so everything behind the popup
            // fades.
            layoutParams.alpha = alpha;
            window.setAttributes(layoutParams);
        }
    }

    private void showWindowBackgroundAlphaAnimator(boolean show) {
        ValueAnimator anim;
        if (show) {
            // Opening runs from 1.0 down to `mAlpha`, and closing runs the reverse, each over 360
            // ms, with every frame pushing the current value into the window.
            anim = ValueAnimator.ofFloat(1.0f, mAlpha);
        } else {
            anim = ValueAnimator.ofFloat(mAlpha, 1.0f);
        }
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                setWindowBackgroundAlpha(alpha);
            }
        });
        anim.setDuration(360);
        anim.start();
    }

    @Override
    public void dismiss() {
        // `super.dismiss()` runs at once, so the popup disappears while the Activity window is
        // still fading back in.
        showWindowBackgroundAlphaAnimator(false);
        super.dismiss();
    }
}
