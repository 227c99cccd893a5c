/*
 * Shows a full-screen translucent dialog with an image that spins while the dialog is visible, and
 * blocks ordinary cancelling. onCreate inflates the layout, sizes the frame and image from the
 * screen width in initView, then makes the status bar transparent. onStart starts the rotation and
 * onStop cancels it, so the spin follows each show and hide. A back press first reports to an
 * optional listener, and closes the dialog only when openBackPressedToDismiss(true) was set.
 */
package com.quatalio.trilateralshop.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.quatalio.trilateralshop.R;

import java.lang.reflect.Field;

public class LoadingDialog extends Dialog {
    /**
     * Defaults to false, so back presses leave the dialog open unless
     * openBackPressedToDismiss(true) is called.
     */
    private boolean mBackPressedToDismiss;
    private RotateAnimation animation;
    private ImageView iv_loading;
    private DialogInterface.OnClickListener mOnBackPressedListener;

    public void setOnBackPressedListener(DialogInterface.OnClickListener onBackPressedListener) {
        mOnBackPressedListener = onBackPressedListener;
    }

    public LoadingDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // initView must run here, before onStart, because startAnim uses the image view that
        // initView looks up.
        initView();
        //不允许用户点击外部或者按返回键直接取消
        setCancelable(false);

        Window win = getWindow();
        if (Build.VERSION.SDK_INT >= 21 && win != null) {
            //允许绘制系统栏背景
            win.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //透明状态栏
            win.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏背景色
            win.setStatusBarColor(Color.TRANSPARENT);

            if (Build.VERSION.SDK_INT >= 24) {
                try {
                    // On API 24 and up, this hidden decor view field is overwritten by reflection
                    // to remove its semi-transparent tint. Any failure is swallowed, so the flags
                    // set above are then the only effect.
                    Class decorViewClazz = Class.forName("com.android.internal.policy.DecorView");
                    Field field = decorViewClazz.getDeclaredField("mSemiTransparentStatusBarColor");
                    field.setAccessible(true);
                    field.setInt(getWindow().getDecorView(), Color.TRANSPARENT);  //改为透明

                } catch (Exception e) {
                }
            }
        }

    }
    @Override
    public void onBackPressed() {
        if (mOnBackPressedListener != null) {
            // The listener receives this dialog and -1 as the which argument, before any
            // dismissal.
            mOnBackPressedListener.onClick(this, -1);
        }

        if (mBackPressedToDismiss) {
            dismiss();
        }
        // Because the dialog is not cancelable, this super call does not cancel it, so closing on
        // back relies on the flag checked above.
        super.onBackPressed();

    }
    private void initView() {

        View mFlRoot=findViewById(R.id.fl_root);
        iv_loading=findViewById(R.id.iv_loading);
        int screenWidth = getContext().getResources().getDisplayMetrics().widthPixels;
        // Both views are square and scale with the screen width: on a 1080-pixel-wide screen the
        // frame becomes 270 by 270 and the image 135 by 135.
        int rootWidth = screenWidth / 4;
        int imgWidth = screenWidth /8;
        ViewGroup.LayoutParams mFlRootLayoutParams = mFlRoot.getLayoutParams();
        mFlRootLayoutParams.width = rootWidth;
        mFlRootLayoutParams.height = rootWidth;
        mFlRoot.setLayoutParams(mFlRootLayoutParams);
        ViewGroup.LayoutParams iv_loadingLayoutParams = iv_loading.getLayoutParams();
        iv_loadingLayoutParams.width = imgWidth;
        iv_loadingLayoutParams.height = imgWidth;
        iv_loading.setLayoutParams(iv_loadingLayoutParams);

    }
    private void startAnim() {
        // The animation is built only once, at one full linear turn per 1000 ms, repeating
        // forever. Later starts reset it, so each show restarts from 0 degrees.
        if(null==animation){
            animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);
            animation.setInterpolator(new LinearInterpolator());
            animation.setRepeatCount(Animation.INFINITE);//无限循环
            animation.setRepeatMode(Animation.RESTART);
        }else{
            animation.reset();
        }
        iv_loading.startAnimation(animation);
    }
    private void stopAnim() {
        if(null!=animation){
            animation.cancel();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        startAnim();
    }
    @Override
    protected void onStop() {
        super.onStop();
        stopAnim();
    }


    public void openBackPressedToDismiss(boolean backPressedToDismiss) {
        mBackPressedToDismiss = backPressedToDismiss;
    }



}
