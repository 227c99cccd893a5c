/*
 * Bottom popup that offers take photo, choose from album and cancel. The constructor inflates the
 * given layout, which must contain the three ids, and wires the buttons. Take and select forward
 * to the OnPickListener, and cancel dismisses. show dims the hosting Activity window from 1.0 to
 * 0.5 over 360 ms and opens the popup at the bottom, and dismiss animates the alpha back. The
 * listener has to be set before take or select is tapped, because their clicks call it directly.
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
import android.widget.TextView;

import com.quatalio.trilateralshop.R;

/**
 * 选取照片来源 popup window
 */
public class PhotoPickPopupWindow extends PopupWindow {

    private TextView tvTakePhoto;
    private TextView tvSelectPhoto;
    private TextView tvCancel;

    private OnPickListener listener;
    private Context mContext;
    private float mAlpha = 0.5f;

    public PhotoPickPopupWindow(Context context, int layout) {
        super(context);
        mContext = context;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // With focus and a non-null background drawable, touching outside the popup dismisses it.
        setOutsideTouchable(true);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
        View view = LayoutInflater.from(context).inflate(layout, null, false);
        tvTakePhoto = view.findViewById(R.id.tv_take_photo);
        tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTakePhoto();
            }
        });
        tvSelectPhoto = view.findViewById(R.id.tv_select_photo);
        tvSelectPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSelectPhoto();
            }
        });
        tvCancel = view.findViewById(R.id.tv_cancel_pick);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        setContentView(view);
        // Measures the content immediately so its size is known before the popup is shown.
        view.measure(makeDropDownMeasureSpec(getWidth()),makeDropDownMeasureSpec(getHeight()));
    }

    /**
     * Takes a LayoutParams width or height value rather than a spec. WRAP_CONTENT maps to
     * UNSPECIFIED, and any other value maps to EXACTLY with that value's size bits.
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

    /**
     * @param parent 可以是任何view
     */
    public void show(View parent) {
        // The dimming animation starts, then the popup is placed at the bottom centre of parent's
        // window.
        showWindowBackgroundAlphaAnimator(true);
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 设置窗口透明度
     *
     * @param alpha
     */
    private void setWindowBackgroundAlpha(float alpha) {
        if (mContext == null) {
            return;
        }

        // A non-Activity context has no window to change, so no dimming happens.
        if (mContext instanceof Activity) {
            final Window window = ((Activity) mContext).getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.alpha = alpha;
            window.setAttributes(lp);
        }
    }

    /**
     * 显示窗口后，背景透明度的属性动画
     * @param isShow 是否为显示动画
     */
    private void showWindowBackgroundAlphaAnimator(boolean isShow) {
        ValueAnimator valueAnimator;
        if (isShow) {
            // Showing animates from fully opaque down to mAlpha, and hiding animates back up to
            // 1.0.
            valueAnimator = ValueAnimator.ofFloat(1.0f, mAlpha);
        } else {
            valueAnimator = ValueAnimator.ofFloat(mAlpha, 1.0f);
        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (float) animation.getAnimatedValue();
                setWindowBackgroundAlpha(alpha);
            }
        });
        valueAnimator.setDuration(360);
        valueAnimator.start();
    }

    @Override
    public void dismiss() {
        showWindowBackgroundAlphaAnimator(false);
        // The popup is removed at once, while the animation started above keeps restoring the
        // Activity window's alpha afterwards.
        super.dismiss();
    }

    /**
     * 点击监听
     *
     * @param listener
     */
    public void setPickListener(OnPickListener listener) {
        // The listener replaces any earlier one and is called directly by the take and select
        // buttons.
        this.listener = listener;
    }

    public interface OnPickListener {

        /**
         * 拍照事件
         */
        void onTakePhoto();

        /**
         * 从相册选择照片
         */
        void onSelectPhoto();
    }

}
