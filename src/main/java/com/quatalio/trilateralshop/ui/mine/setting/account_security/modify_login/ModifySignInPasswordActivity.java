/*
 * Hosts the sign-in password change form backed by LoginPasswordViewModel. It binds the model to
 * the layout, copies the is_remember and phone_no extras into it, and observes changeStatus and
 * message. A true changeStatus opens a success dialog that finishes the activity when it is
 * confirmed or dismissed, and each message value is shown as a toast.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login;

import android.content.Context;
import android.content.DialogInterface;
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
import com.quatalio.trilateralshop.databinding.ActivityModifySignInPasswordBinding;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.view.CustomDialog;

/**
 * 修改登录密码
 * */
public class ModifySignInPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ModifySignInPasswordActivity";
    private ActivityModifySignInPasswordBinding binding;
    private LoginPasswordViewModel viewModel;

    /**
     * isRemember chooses the mode: true asks for the old password, false uses an SMS code.
     */
    public static void start(Context context, String phoneNo, boolean isRemember){
        Intent intent = new Intent(context, ModifySignInPasswordActivity.class);
        intent.putExtra("phone_no", phoneNo);
        intent.putExtra("is_remember", isRemember);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to this activity, so the SMS countdown, the step and the typed
        // values survive rotation.
        viewModel = ViewModelProviders.of(this).get(LoginPasswordViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_sign_in_password);
        binding.setViewModel(viewModel);
        // Needed so the binding observes the model's LiveData and updates the views.
        binding.setLifecycleOwner(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            init();
        initData();
        initEvent();
        initObserver();
    }

    private void init() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int flag = this.getWindow().getDecorView().getSystemUiVisibility();
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        flag |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(flag);
        window.setStatusBarColor(Color.TRANSPARENT);

        Resources resources = getResources();
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initData(){
        // A missing extra gives false, which selects the SMS-code mode.
        boolean flag = getIntent().getBooleanExtra("is_remember", false);
        // Must be set before the user types, because the model's TextWatcher branches on this
        // value.
        viewModel.rememberPassword.setValue(flag);
        String phone = getIntent().getStringExtra("phone_no");
        viewModel.phoneNo.setValue(phone);
    }
    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            default:
                break;
        }
    }
    /**
     * Both observers are tied to this activity's lifecycle. LiveData hands the latest value to a
     * new observer, so after recreation a stored true reopens the dialog and the last message is
     * toasted again.
     */
    private void initObserver(){
        viewModel.changeStatus.observe(this, aBoolean -> {
            // Skips the initial false value.
            if (aBoolean){
                showResult();
            }
        });
        viewModel.message.observe(this, s -> {
            // Uses the application context, so the toast is not tied to this activity.
            ToastUtils.showToast(getApplicationContext(), s, Toast.LENGTH_SHORT);
        });
    }

    /**
     * Builds the success dialog. Both of its exits end in finish(), so the user returns to the
     * previous screen.
     */
    private void showResult(){
        CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog);
        dialog.setTitle("密码修改成功！");
        dialog.setConfirm("知道了", new CustomDialog.ConfirmListener() {
            @Override
            public void onConfirmListener() {
                // dismiss() also fires the dismiss listener below, so finish() runs from both
                // paths.
                dialog.dismiss();
                finish();
            }
        });
        // Covers any dismissal other than the confirm button, so no path leaves the finished form
        // on screen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                finish();
            }
        });
        dialog.create();
        dialog.show();
    }

}
