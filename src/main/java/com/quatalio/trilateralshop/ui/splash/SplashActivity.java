/*
 * Shows the splash screen with a transparent status bar, then after a 3000 ms delay on the
 * inherited sHandler opens the main activity and finishes itself, so pressing back does not return
 * here.
 */
package com.quatalio.trilateralshop.ui.splash;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.base.BaseActivity;

/**
 *
 * @describe  splash页面
 */

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.startActivity(SplashActivity.this, 0);
                finish();
            }
        }, 3000);

        ImmersionBar.with(this).transparentStatusBar().init();
    }

}
