/*
 * Hosts the two-step phone number change screen, binding the layout to a ModifyPhoneViewModel that
 * handles all input and network calls through data binding. The activity seeds the old number from
 * the launching intent, styles the status bar and closes on the back icon. It reacts to two
 * LiveData outputs: a success flag that opens a confirmation dialog and broadcasts the new number
 * on EventBus, and messages shown as toasts.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone;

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
import com.quatalio.trilateralshop.databinding.ActivityModifyPhoneNoBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class ModifyPhoneNoActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "ModifyPhoneNoActivity";
    private ModifyPhoneViewModel viewModel;
    private ActivityModifyPhoneNoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewModelProviders ties the view model to this activity, so the step, codes and running
        // countdowns survive a rotation instead of resetting.
        viewModel = ViewModelProviders.of(this).get(ModifyPhoneViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_phone_no);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        if(getIntent() != null) {
            // If the activity is opened without the extra this is null, and the old-number field
            // receives null rather than its empty default.
            String phoneNo = getIntent().getStringExtra("phone_no");
            viewModel.oldPhoneNo.setValue(phoneNo);
        }

        // setStatusBarColor, used in init, needs API 21, so older devices keep the default status
        // bar and the back icon's original margin.
        if (Build.VERSION.SDK_INT >= 21) {
            init();
        }

        initEvent();
        initObserver();
    }

    public static void start(Context context, String phoneNo) {
        Intent intent = new Intent(context, ModifyPhoneNoActivity.class);
        intent.putExtra("phone_no", phoneNo);
        context.startActivity(intent);
    }

    private void init() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        int statusHeight;
        Resources resources = this.getResources();
        // The system status bar height becomes the back icon's top margin, keeping the icon clear
        // of the bar now that content is laid out from the top edge. The cast requires the icon to
        // sit in a ConstraintLayout.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = resources.getDimensionPixelSize(resourceId);

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        params.topMargin = statusHeight;
        binding.ivBack.setLayoutParams(params);
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initObserver() {
        // changeStatus starts as false and that value is delivered on observe, so the dialog opens
        // only after the view model sets true on a successful server reply.
        viewModel.changeStatus.observe(this, status -> {
            if (status) {
                CustomDialog dialog = new CustomDialog(this, R.style.CustomDialog);
                dialog.setTitle("手机号修改成功！");
                dialog.setConfirm("知道了", new CustomDialog.ConfirmListener() {
                    @Override
                    public void onConfirmListener() {
                        dialog.dismiss();
                        finish();
                    }
                });
                // Closing the dialog by any route finishes the activity, not only the confirm
                // button.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        finish();
                    }
                });
                dialog.create();
                dialog.show();
                // The new number is broadcast as soon as the dialog appears, not when the user
                // confirms, so subscribers update whichever way the screen is then left.
                EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.PHONE_UPDATE, viewModel.newPhoneNo.getValue()));
            }
        });
        viewModel.message.observe(this, message -> {
            ToastUtils.showToast(getApplicationContext(), message, Toast.LENGTH_SHORT);
        });
    }
}
