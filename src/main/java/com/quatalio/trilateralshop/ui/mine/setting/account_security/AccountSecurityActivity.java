/*
 * Shows the account-security screen: it takes a phone number from the launching Intent, shows it
 * masked through StringUtil.dealPhoneNo, and routes taps to the screens for changing the phone
 * number, the sign-in password or the pay password. onCreate registers with the default EventBus
 * and onDestroy unregisters, so PHONE_UPDATE events reach onReceiveEvent only while the activity
 * is alive. That handler replaces both the shown text and the phoneNo field that later clicks
 * forward. The two pay-password entries branch on the SharedPrefs value getIsHasPayPassword, where
 * 1 means a pay password already exists.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityAccountSecurityBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneNoActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.StringUtil;
import com.quatalio.trilateralshop.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 账户安全
 * */
public class AccountSecurityActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = "AccountSecurityActivity";
    private ActivityAccountSecurityBinding binding;
    /**
     * The number passed on to every child screen. It is null when the extra is absent, and
     * onReceiveEvent replaces it.
     */
    private String phoneNo;

    /**
     * @param context 上下文
     * */
    public static void start(Context context, String phoneNo) {
        Intent intent = new Intent(context,AccountSecurityActivity.class);
        intent.putExtra("phone_no", phoneNo);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_security);
        // Inflates the layout again and makes it the content view, so every view touched
        // afterwards belongs to this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_security);

        if(getIntent() != null){
            phoneNo = getIntent().getStringExtra("phone_no");
            binding.tvContentModifyPhoneNo.setText(StringUtil.dealPhoneNo(phoneNo));
        }

        // Must stay paired with the unregister in onDestroy; EventBus needs at least one
        // @Subscribe method here, which onReceiveEvent provides.
        EventBus.getDefault().register(this);

        // setStatusBarColor exists only from API 21. Below that, init is skipped and the back
        // button keeps its margin from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            init();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Makes the status bar transparent and lays the content out beneath it. It then pushes the
     * back button down by the status-bar height so the button does not sit under the bar.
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
        // Reads the platform's own status-bar height dimen in pixels.
        int statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"));
        // The cast holds only while ivBack's parent in the layout is a ConstraintLayout; any other
        // parent throws ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }


    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.clModifyPhoneNo.setOnClickListener(this);
        binding.tvModifySignInPassword.setOnClickListener(this);
        binding.tvModifyPayPassword.setOnClickListener(this);
        binding.tvSetPayPassword.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.cl_modify_phone_no:
                ModifyPhoneNoActivity.start(this, phoneNo);
                break;

            case R.id.iv_back:
                finish();
                break;

            /*修改登录密码*/
            case R.id.tv_modify_sign_in_password:
                // A null or empty number stops the sign-in password path with an error toast. The
                // two pay-password cases below pass phoneNo on without this check.
                if(TextUtils.isEmpty(phoneNo)){
                    ToastUtils.showErrorToast(AccountSecurityActivity.this,"手机号码异常",Toast.LENGTH_SHORT);
                    return;
                }
                RememberPasswordActivity.start(this, RememberPasswordActivity.CATEGORY_SIGN_IN, phoneNo);
                break;
            /*修改支付密码*/
            case R.id.tv_modify_pay_password:
                // Changing the pay password needs the flag to be 1; any other value only shows a
                // prompt to set one first.
                if (SharedPrefs.getInstance().getIsHasPayPassword() == 1) {
                    RememberPasswordActivity.start(this, RememberPasswordActivity.CATEGORY_PAY, phoneNo);
                }else {
                    Toast.makeText(this, "请先设置支付密码", Toast.LENGTH_SHORT).show();
                }
                break;
            /*设置支付密码*/
            case R.id.tv_set_pay_password:
                // The reverse of the case above: setting opens only when the flag is not 1, and it
                // uses the same "not remembered" mode (false) that RememberPasswordActivity uses.
                if (SharedPrefs.getInstance().getIsHasPayPassword() == 1) {
                    Toast.makeText(this, "您已经设置过支付密码了", Toast.LENGTH_SHORT).show();
                } else{
                      ModifyPayPsdChangeActivity.start(this, phoneNo,false);
                }
                break;

            default:
                break;
        }
    }

    /**
     * Delivery on MAIN is needed because the handler touches views. The text is shown as received,
     * without dealPhoneNo. The phoneNo field takes the new number, so later clicks pass it on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> event) {
        // Events of any other type are ignored.
        if (event.getType() == EventMessage.Type.PHONE_UPDATE){
            binding.tvContentModifyPhoneNo.setText(event.getData());
            phoneNo = event.getData();
        }
    }
}
