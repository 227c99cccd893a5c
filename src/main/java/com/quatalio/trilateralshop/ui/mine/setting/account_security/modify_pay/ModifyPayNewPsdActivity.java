package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityModifyPayNewPsdBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p.ModifyPayNewPsdPresenter;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p.ModifyPayNewPsdPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v.ModifyPayNewPsdView;

import org.greenrobot.eventbus.EventBus;

/**
 * Final step of changing the pay password. It takes the new password and submits it along with the
 * proof collected on the previous screen.
 */
public class ModifyPayNewPsdActivity extends BaseActivity implements ModifyPayNewPsdView {

    private ActivityModifyPayNewPsdBinding binding;

    private ModifyPayNewPsdPresenter presenter;

    /**
     * type_psd selects the kind of proof. With "1", oldPassword holds the old pay password; with
     * any other value it holds an SMS verification code.
     */
    public static void start(Context context, String type_psd, String phone_no, String oldPassword) {
        context.startActivity(new Intent(context, ModifyPayNewPsdActivity.class)
                .putExtra("type_psd", type_psd)
                .putExtra("phone_no", phone_no)
                .putExtra("oldPassword", oldPassword)
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pay_new_psd);
        initView();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // The extras are read when the button is clicked, so the values given to start() are the
        // ones submitted.
        binding.payPsdCommit.setOnClickListener(v -> presenter.payPadCommit(
                binding.payPsd.getText().toString(),
                getIntent().getStringExtra("oldPassword"),
                getIntent().getStringExtra("type_psd")
        ));
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new ModifyPayNewPsdPresenterImpl(this);
        String stringExtra = getIntent().getStringExtra("phone_no");
        // Only an 11-digit value is masked and shown, e.g. "13812345678" becomes "138****5678".
        // Any other value, or none, leaves the label as it is.
        if (stringExtra != null && stringExtra.length() == 11) {
            // Mask the middle digits of the phone number
            stringExtra = stringExtra.substring(0, 3) + "****" + stringExtra.substring(7, 11);
            binding.payNewTv.setText("请为账号" + stringExtra);
        }
    }

    @Override
    public void changePsdSuccess() {
        Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
        // PAY_CLOSE also finishes the verification screen, so the user leaves the whole flow at
        // once.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.PAY_CLOSE, ""));
        finish();
    }

    @Override
    public void changePsdError(String error) {
        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        // This screen closes on error too, so a retry starts again from the previous screen.
        finish();
    }
}
