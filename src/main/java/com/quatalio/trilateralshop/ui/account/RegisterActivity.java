/*
 * Shows the registration screen. The layout is bound to RegisterViewModel, and this activity
 * copies the open id, login source and phone number from its launch Intent into the view model. It
 * then observes the view model: status 1 closes the screen, message texts are shown as toasts, and
 * passwordVisible switches the password field between plain and masked text. It also builds the
 * clickable user-agreement link and the skip action, which opens MainActivity.
 */
package com.quatalio.trilateralshop.ui.account;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityRegisterBinding;
import com.quatalio.trilateralshop.ui.mine.setting.about_us.AboutUsActivity;
import com.quatalio.trilateralshop.utils.ToastUtils;

public class RegisterActivity extends BaseActivity {

    private static final String TAG = "RegisterActivity";
    private ActivityRegisterBinding binding;
    private RegisterViewModel viewModel;

    public static void start(Context context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Used when registration follows a third-party login, so that the view model receives the
     * phone number, open id and login source.
     */
    public static void start(Context context, String phoneNo, String openId, int loginForm) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra("phone_no", phoneNo);
        intent.putExtra("open_id", openId);
        intent.putExtra("login_form", loginForm);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this).get(RegisterViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // When launched through the one-argument start, no extras exist, so openId and phoneNumber
        // get null and loginFrom gets -1.
        if (getIntent() != null) {
            String openId = getIntent().getStringExtra("open_id");

            viewModel.openId.setValue(openId);

            int loginForm = getIntent().getIntExtra("login_form", -1);

            viewModel.loginFrom.setValue(loginForm);


            String phoneNumber = getIntent().getStringExtra("phone_no");
            viewModel.phoneNumber.setValue(phoneNumber);
        }
        // The transparent status bar set in init() needs API 21 or higher.
        if (Build.VERSION.SDK_INT >= 21) {
            init();
        }
        initEvent();
        initAgreement();
        initObserver();
    }

    private void initAgreement() {
        SpannableString spannableAgreement = new SpannableString("我已同意示例《用户协议》");
        // In "我已同意示例《用户协议》" (12 characters), indexes 6 to 12 cover "《用户协议》", so only that part is
        // underlined and clickable.
        spannableAgreement.setSpan(new UnderlineSpan(), 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableAgreement.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                AboutUsActivity.start(mContext,"registration_protocol","用户协议");
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spannableAgreement);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan, and the
        // agreement link would not open.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void init() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int vis = window.getDecorView().getSystemUiVisibility();
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(vis);
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int res_id = res.getDimensionPixelSize(id);
        // Top padding equal to the status bar height keeps the content below the transparent bar
        // it is drawn under.
        binding.getRoot().setPadding(0, res_id, 0, 0);
    }

    private void initEvent() {
        binding.tvRegisterSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping registration opens MainActivity through startClearActivity with 0,
                // rather than returning to the previous screen.
                MainActivity.startClearActivity(RegisterActivity.this, 0);
            }
        });
    }

    private void initObserver() {
        viewModel.status.observe(this, integer -> {
            // Only status 1 closes the screen; other values leave it open.
            if (integer == 1) {
                finish();
            }
        });
        viewModel.message.observe(this, s -> ToastUtils.showToast(getApplicationContext(), s, Toast.LENGTH_SHORT));
        viewModel.passwordVisible.observe(this, aBoolean -> {
            // HideReturnsTransformationMethod shows the password as typed, and
            // PasswordTransformationMethod masks it again.
            if (aBoolean) {
                binding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });
    }


}
