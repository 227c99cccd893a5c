/*
 * Screen for resetting a forgotten password, bound to ForgetPasswordViewModel through data
 * binding. onCreate wires up the layout; on Lollipop and later it also makes the status bar
 * transparent and pads the whole layout by the bar's height. The back control finishes the
 * Activity. Observers turn the ViewModel's message into toasts, close the screen when status
 * becomes 1, and switch both password fields between masked and plain text when passwordVisible
 * changes.
 */
package com.quatalio.trilateralshop.ui.account;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityForgetPasswordBinding;
import com.quatalio.trilateralshop.utils.ToastUtils;

public class ForgetPasswordActivity extends AppCompatActivity {
    private static final String TAG = "ForgetPasswordActivity";

    private ActivityForgetPasswordBinding binding;
    private ForgetPasswordViewModel viewModel;

    /**
     * Takes no extras. FLAG_ACTIVITY_NEW_TASK allows starting this screen from a context that is
     * not an Activity.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);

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
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN //有状态栏
        );
        window.setStatusBarColor(Color.TRANSPARENT);

        //状态栏的高
        Resources resources = getResources();
        // Reads the system's status bar height by resource name. It is used as top padding because
        // the content is drawn beneath the bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // The whole root gets padded, which sets its left, right and bottom padding to 0.
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);

        //状态栏的高加到padding上
        binding.getRoot().setPadding(0, statusBarHeight, 0, 0);
    }

    private void initEvent() {
        binding.tvForgetPwdBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void initObserver() {
        viewModel.status.observe(this, integer -> {
            // status 1 is set only after the server confirms the reset.
            if(integer == 1) {
                finish();
            }
        });

        viewModel.message.observe(this, message -> {
            ToastUtils.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
        });

        //切换显示/隐藏密码
        viewModel.passwordVisible.observe(this, aBoolean -> {
            // Both fields always change together. HideReturnsTransformationMethod shows the plain
            // text and PasswordTransformationMethod masks it. The initial value of false masks
            // both fields from the start.
            if(aBoolean) {
                binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                binding.etNewPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                binding.etNewPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }
}
