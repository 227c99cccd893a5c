/*
 * Asks whether the user remembers the current sign-in or pay password, then opens the matching
 * change screen, passing true for "remembered" and false for "not". The Intent extras are copied
 * into fields, which drive the clicks, and into AccountSecurityViewModel, which is bound to the
 * layout with this activity as lifecycle owner. It registers with the default EventBus in
 * initView, unregisters in onDestroy, and closes itself when a PAY_CLOSE event arrives.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityRememberPasswordBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.ModifySignInPasswordActivity;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RememberPasswordActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "RememberPasswordActivity";

    /**
     * Category codes passed through start and compared in onClick. Any other value, including the
     * default -1, makes both answer buttons do nothing.
     */
    public final static int CATEGORY_SIGN_IN = 0;
    public final static int CATEGORY_PAY = 1;

    private ActivityRememberPasswordBinding binding;
    /**
     * Holds -1 until initData reads the "current_category" extra.
     */
    private int category = -1;

    private AccountSecurityViewModel viewModel;
    private String phoneNo;

    public static void start(Context context, int category, String phoneNo) {
        Intent intent = new Intent(context, RememberPasswordActivity.class);
        intent.putExtra("current_category", category);
        intent.putExtra("phone_no", phoneNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The model is scoped to this activity, so it outlives configuration changes such as
        // rotation.
        viewModel = ViewModelProviders.of(this).get(AccountSecurityViewModel.class);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_remember_password);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not observe the LiveData fields, and later
        // setValue calls would not reach the views.
        binding.setLifecycleOwner(this);

        // initView only registers with EventBus, so subscription starts before the extras are
        // read.
        initView();

        // Guarded because init calls setStatusBarColor, which exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            init();
        initData();
        initEvent();
    }

    private void initView() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Makes the status bar transparent with the content drawn beneath it. It then moves the back
     * button down by the platform status-bar height, which only works while ivBack sits in a
     * ConstraintLayout.
     */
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

    /**
     * The category field drives onClick, while the copies in viewModel are what the bound layout
     * sees.
     */
    private void initData() {
        if (getIntent() != null) {
            // A missing extra gives -1, which leaves both answer buttons inert.
            category = getIntent().getIntExtra("current_category", -1);
            viewModel.category.setValue(category);

            phoneNo = getIntent().getStringExtra("phone_no");
            viewModel.phoneNo.setValue(phoneNo);
        }
    }

    private void initEvent() {

        binding.ivBack.setOnClickListener(this);
        binding.tvRemember.setOnClickListener(this);
        binding.tvNotRemember.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_not_remember:
                // "Not remembered" opens the change screen with false. For sign-in,
                // LoginPasswordViewModel then follows its SMS-code path instead of asking for the
                // old password.
                if (category == CATEGORY_SIGN_IN) {
                    /*修改登录密码 无密码状态*/
                    ModifySignInPasswordActivity.start(this,phoneNo,false);
                } else if (category == CATEGORY_PAY) {
                    /*修改支付密码 无密码状态*/
                    ModifyPayPsdChangeActivity.start(this, phoneNo,false);
                }
                break;

            case R.id.tv_remember:
                // "Remembered" passes true, so the change screen asks for the old password.
                if (category == CATEGORY_SIGN_IN) {
                    /*修改登录密码 已有密码状态*/
                    ModifySignInPasswordActivity.start(this, phoneNo, true);
                } else if (category == CATEGORY_PAY) {
                    /*修改支付密码 有密码状态*/
                    ModifyPayPsdChangeActivity.start(this,phoneNo, true);
                }
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> event) {
        // Any other event type leaves the screen open.
        if (event.getType() == EventMessage.Type.PAY_CLOSE){
            finish();
        }
    }
}
