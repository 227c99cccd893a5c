/*
 * Runnable that shows a short error toast reporting that the data could not be parsed, using the
 * application context from UIUtils.
 */
package com.quatalio.trilateralshop.framework.okhttputils;

import android.widget.Toast;

import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

/**
 * 数据解析错误的时候，显示信息
 */

class ParseErrorToastRunnable implements Runnable {
    final OkHttpUtils okHttpUtils;

    ParseErrorToastRunnable(OkHttpUtils okHttpUtils) {
        this.okHttpUtils = okHttpUtils;
    }

    @Override
    public void run() {
        ToastUtils.showErrorToast(UIUtils.getContext(), "数据解析错误，请重试！", Toast.LENGTH_SHORT);
    }
}
