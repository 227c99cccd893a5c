/*
 * Confirmation screen after submission that offers to go back or to withdraw the application. The
 * back icon and the back-to-main button report result code 10001, the code IndustrySecondActivity
 * watches for, and finish. The system back key instead finishes and starts MainActivity with
 * argument 3. Withdrawing calls the server, and on success starts MainActivity with argument 0.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSONObject;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.CloseStoreApplicationBean;
import com.quatalio.trilateralshop.databinding.ActivitySubmitSuccessBinding;
import com.quatalio.trilateralshop.framework.net.RestClient;

/**
 * 资料提交成功
 */
public class SubmitSuccessActivity extends BaseActivity implements View.OnClickListener  {
    private ActivitySubmitSuccessBinding mBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_submit_success);

        ImmersionBar.with(this).transparentStatusBar().init();
        initEvent();
    }

    private void initEvent() {
        mBinding.ivBack.setOnClickListener(this);
        mBinding.tvCancelApply.setOnClickListener(this);
        mBinding.tvBackToMain.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.tv_back_to_main:
                setResult(10001);
                finish();
                break;
            case R.id.tv_cancel_apply:
                closeStoreApplication();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super finishes the activity first; MainActivity is then started with 3, and no 10001
        // result is set on this path.
        super.onBackPressed();
        MainActivity.startClearActivity(mContext, 3);
    }

    private void closeStoreApplication() { //取消申请
        RestClient.builder()
                .url("Page/closeStoreApplication")
                .success(response -> {
                    CloseStoreApplicationBean bean = JSONObject.parseObject(response, CloseStoreApplicationBean.class);
                    // Code 1 means the withdrawal went through; any other code shows the server's
                    // err text.
                    if (bean.getCode() == 1) {
                        MainActivity.startClearActivity(mContext, 0);
                    } else {
                        Toast.makeText(this, bean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((errorCode, msg) -> {
                    // The error toast shows the message followed directly by the numeric code; the
                    // failure callback shows a fixed text.
                    Toast.makeText(this, "撤销失败，失败原因：" + msg + errorCode, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> {
                    Toast.makeText(this, "撤销失败", Toast.LENGTH_SHORT).show();
                })
                .build()
                .get();
    }
}
