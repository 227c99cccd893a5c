package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityModifyPayPsdChangeBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p.ModifyPayPsdPresenter;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p.ModifyPayPsdPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v.ModifyPayPsdChangeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * First step of the flow. It checks either the old pay password (type1 layout) or an SMS code
 * (type2 layout) before opening the new-password screen.
 */
public class ModifyPayPsdChangeActivity extends BaseActivity implements ModifyPayPsdChangeView {

    private ActivityModifyPayPsdChangeBinding binding;

    private ModifyPayPsdPresenter presenter;
    private final int PAY_CODE = 10001;

    /**
     * is_remember chooses which layout is visible. FLAG_ACTIVITY_NEW_TASK lets this be started
     * from a context that is not an Activity.
     */
    public static void start(Context context, String phone_no, boolean is_remember) {
        Intent intent = new Intent(context, ModifyPayPsdChangeActivity.class);
        intent.putExtra("phone_no", phone_no);
        intent.putExtra("is_remember", is_remember);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pay_psd_change);
        initView();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        binding.payPsdNext.setOnClickListener(v -> presenter.verificationPsd(binding.payPsd.getText().toString()));
        binding.payPsdCodeNext.setOnClickListener(v -> {
            // Only empty input is rejected here. The code is not checked on this screen; it is
            // passed on as the proof for the final submit.
            if (binding.payPsdCode.getText().toString().trim().length() == 0) {
                getCodeError("验证码输入不能为空");
            } else {
                // "2" marks the proof as an SMS code, and the code travels in the oldPassword
                // extra.
                ModifyPayNewPsdActivity.start(ModifyPayPsdChangeActivity.this, "2", getIntent().getStringExtra("phone_no"), binding.payPsdCode.getText().toString());
            }
        });
        binding.payPsdSendCode.setOnClickListener(v -> presenter.getCode());
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // Registered here and unregistered in onDestroy, so that PAY_CLOSE sent from the next
        // screen can finish this one.
        EventBus.getDefault().register(this);
        presenter = new ModifyPayPsdPresenterImpl(this);

        if (getIntent().getBooleanExtra("is_remember", false)) {
            binding.type1.setVisibility(View.VISIBLE);
            binding.type2.setVisibility(View.GONE);
        } else {
            binding.type1.setVisibility(View.GONE);
            binding.type2.setVisibility(View.VISIBLE);
        }
        binding.phone.setText(getIntent().getStringExtra("phone_no"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventMessage<String> event) {
        // Events of any other type are ignored.
        if (event.getType() == EventMessage.Type.PAY_CLOSE) finish();
    }

    @Override
    public void psdSuccess() {
        // "1" marks the proof as the old password, which the server has just accepted.
        ModifyPayNewPsdActivity.start(this, "1", getIntent().getStringExtra("phone_no"), binding.payPsd.getText().toString());
    }

    @Override
    public void psdError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getCodeSuccess() {
        Toast.makeText(this, "获取成功", Toast.LENGTH_SHORT).show();
        // Starts the countdown. The first message shows 60 at once.
        handler.removeMessages(PAY_CODE);
        codeNum = 60;
        handler.sendEmptyMessage(PAY_CODE);
    }

    @Override
    public void getCodeError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    /**
     * Seconds left before another code can be requested. It goes back to 60 when the countdown
     * ends.
     */
    private int codeNum = 60;
    // Counts the send-code button down once per second, then re-enables it
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == PAY_CODE) {
                // At 0 the button is restored. Otherwise the current value is shown, decremented
                // and rescheduled 1000 ms later, so the button shows 60 down to 1 and is
                // re-enabled about 60 s after the first tick.
                if (codeNum == 0) {
                    binding.payPsdSendCode.setText("发送验证码");
                    binding.payPsdSendCode.setClickable(true);
                    binding.payPsdSendCode.setBackgroundResource(R.drawable.pay_psd_code_shape);
                    codeNum = 60;
                } else {
                    binding.payPsdSendCode.setText(codeNum + "");
                    // The button stays unclickable while counting, so no new code can be requested
                    // mid-countdown.
                    binding.payPsdSendCode.setClickable(false);
                    binding.payPsdSendCode.setBackgroundResource(R.drawable.pay_psd_code_shape1);
                    codeNum--;
                    handler.sendEmptyMessageDelayed(PAY_CODE, 1000);
                }
            }
        }
    };
}
