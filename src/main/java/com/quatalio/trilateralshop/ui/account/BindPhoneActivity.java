/*
 * Binds a phone number to an account reached through an external login, using the id and the
 * login-source code passed in the launching Intent. onCreate gets the BindPhoneViewModel and binds
 * the layout to it. It then copies the three extras into the ViewModel's LiveData and, on Lollipop
 * and later, draws the screen under a transparent status bar. The ViewModel decides the outcome:
 * text sent through message becomes a toast, and a status of 1 closes the screen.
 */
package com.quatalio.trilateralshop.ui.account;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityBindPhoneBinding;
import com.quatalio.trilateralshop.utils.ToastUtils;

public class BindPhoneActivity extends AppCompatActivity {
    private static final String TAG = "BindPhoneActivity";

    private ActivityBindPhoneBinding binding;
    private BindPhoneViewModel viewModel;

    /**
     * Puts the three values under the keys that onCreate reads back. FLAG_ACTIVITY_NEW_TASK lets
     * callers start this screen from a context that is not an Activity.
     */
    public static void start(Context context, String phoneNo, String openId, int loginForm) {
        Intent starter = new Intent(context, BindPhoneActivity.class);
        starter.putExtra("phone_no", phoneNo);
        starter.putExtra("open_id", openId);
        starter.putExtra("login_form", loginForm);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(BindPhoneViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_phone);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // A missing login_form reads as -1, which matches neither branch in
        // BindPhoneViewModel.bindPhone. A missing string extra reads as null.
        if(getIntent() != null){
            String openId = getIntent().getStringExtra("open_id");
            viewModel.openId.setValue(openId);

            int loginFrom = getIntent().getIntExtra("login_form", -1);
            viewModel.loginFrom.setValue(loginFrom);

            String phoneNo = getIntent().getStringExtra("phone_no");
            viewModel.phone.setValue(phoneNo);
        }

        // setStatusBarColor and the window flags used in init() only exist from API 21, so older
        // devices keep the default status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initEvent();
        initObserver();
    }

    private void init() {
        //状态栏透明
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(
                window.getDecorView().getSystemUiVisibility() |
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | //保持Activity稳定
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//有状态栏
        );
        window.setStatusBarColor(Color.TRANSPARENT);

        //状态栏的高
        Resources resources = getResources();
        // Looks up the platform's status bar height by resource name, because the layout is drawn
        // full screen behind the bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);

        //状态栏的高加到margin上
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initObserver() {
        // Only status 1, which the ViewModel sets after a successful bind, closes the screen. Any
        // other value is ignored.
        viewModel.status.observe(this, integer -> {
            if(integer == 1) {
                finish();
            }
        });

        // Using the application context keeps the toast from holding a reference to this Activity.
        viewModel.message.observe(this, message -> {
            ToastUtils.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
        });
    }
}
