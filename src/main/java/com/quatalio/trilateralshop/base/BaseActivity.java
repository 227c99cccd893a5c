/*
 * Base for the app's screens. onCreate records the screen in ActivityCollectorUtils, and onDestroy
 * closes the loading dialog and then removes the record. Each screen lazily creates one loading
 * dialog and shows and closes it through two methods.
 */
package com.quatalio.trilateralshop.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.quatalio.trilateralshop.utils.ActivityCollectorUtils;
import com.quatalio.trilateralshop.view.dialog.LoadingDialog;

/**
 * 页面基类：mContext、主线程 Handler、加载框、收起软键盘，并把页面登记到 ActivityCollectorUtils。
 */
public class BaseActivity extends AppCompatActivity {

    /** 主线程 Handler，各页面共用（如启动页的延时跳转）。 */
    protected static Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Set in onCreate, so it stays null until then.
     */
    protected Activity mContext;

    private LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityCollectorUtils.add(this);
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the screen is destroyed, so a dialog that is still showing is not left
        // on a destroyed window.
        closeLoadingDialog();
        ActivityCollectorUtils.remove(this);
        super.onDestroy();
    }

    public void showLoadingDialog() {
        // A finishing screen gets no dialog, since its window is about to go.
        if (isFinishing()) {
            return;
        }
        // The dialog is created once and reused. Repeated show calls while it is visible do
        // nothing, so one close call hides it no matter how many shows came before.
        if (mLoadingDialog == null) {
            mLoadingDialog = new LoadingDialog(this);
        }
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * 收起 view 所在窗口的软键盘。
     */
    public void hideInputMethod(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a view there is no window token to pass, so the keyboard is left as it is.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
