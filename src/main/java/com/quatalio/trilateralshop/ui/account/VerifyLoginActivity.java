/*
 * Screen that takes a phone number from a user arriving through a third-party login, carrying
 * along the open id and login type it was started with. onCreate binds the layout to
 * VerifyLoginViewModel, copies the intent extras into it, adjusts the window for a transparent
 * status bar, then attaches observers. When the view model reports whether the phone number
 * belongs to an existing user, the screen passes phone number, open id and login type to the
 * bind-phone or registration screen and closes itself. Messages from the view model appear as
 * toasts.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityVerifyLoginBinding;
import com.quatalio.trilateralshop.utils.ToastUtils;

/**
 * 验证手机号码登录
 */
public class VerifyLoginActivity extends AppCompatActivity {
    private static final String TAG = "VerifyLoginActivity";
    private VerifyLoginViewModel viewModel;
    private ActivityVerifyLoginBinding binding;

    /**
     * The extra keys must match those read in onCreate; FLAG_ACTIVITY_NEW_TASK lets a context that
     * is not an activity start this screen.
     */
    public static void start(Context context, String openId, int loginType) {
        Intent intent = new Intent(context, VerifyLoginActivity.class);
        intent.putExtra("open_id", openId);
        intent.putExtra("login_form", loginType);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewModel = ViewModelProviders.of(this).get(VerifyLoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verify_login);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, views bound to the LiveData fields would not refresh.
        binding.setLifecycleOwner(this);

        if (getIntent() != null) {
            String openId = getIntent().getStringExtra("open_id");
            viewModel.openId.setValue(openId);
            // A missing login_form extra yields -1, the same as the view model default.
            int loginForm = getIntent().getIntExtra("login_form", -1);
            viewModel.loginFrom.setValue(loginForm);

        }

        // setStatusBarColor needs API 21, so older versions keep the default window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }

        initEvent();
        initObserver();
    }

    private void init() {
        Window window = getWindow();
        // clear FLAG_TRANSLUCENT_STATUS flag:
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | flag);
        window.setStatusBarColor(Color.TRANSPARENT);

        Resources resources = getResources();
        // Reads the platform status-bar height; because LAYOUT_FULLSCREEN draws content under the
        // transparent bar, this top margin keeps the back button below it.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = resources.getDimensionPixelSize(id);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void initObserver() {
        // 根据手机号是否已注册，跳转绑定手机或注册页面
        viewModel.status.observe(this, isUser -> {
            if (isUser) {
                BindPhoneActivity.start(VerifyLoginActivity.this, viewModel.phone.getValue(), viewModel.openId.getValue(), viewModel.loginFrom.getValue());
            } else {
                RegisterActivity.start(VerifyLoginActivity.this, viewModel.phone.getValue(), viewModel.openId.getValue(), viewModel.loginFrom.getValue());
            }
            finish();
        });

        // 消息提示
        viewModel.message.observe(this, msg -> ToastUtils.showToast(getApplicationContext(), msg, 0));
    }
}
