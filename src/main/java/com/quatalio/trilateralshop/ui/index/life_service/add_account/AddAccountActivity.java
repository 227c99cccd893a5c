/*
 * Runs a two-step add-account form on one screen. mIsFirst marks the step. The Next button goes
 * through confirm, which validates the first step and switches to the second, and setView then
 * swaps the visible rows and the button label to match. The title's back action steps from the
 * second step back to the first instead of closing, and its right text opens CityLocationActivity.
 * The check icon only toggles mIsAgreement, which confirm requires before leaving the first step.
 */
package com.quatalio.trilateralshop.ui.index.life_service.add_account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityAddAccountBinding;
import com.quatalio.trilateralshop.ui.index.city_location.CityLocationActivity;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.quatalio.trilateralshop.view.TitleView;

public class AddAccountActivity extends BaseActivity implements View.OnClickListener {
    private ActivityAddAccountBinding mDataBinding;
    /**
     * True on the first step. The first-step layout as first shown comes from the layout file,
     * since setView runs only when the step changes.
     */
    private boolean mIsFirst = true;
    /**
     * Toggled by taps on the check icon; it starts false, so the agreement must be ticked before
     * Next can advance.
     */
    private boolean mIsAgreement = false;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AddAccountActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_account);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_account);

        initView();
        initListener();
    }

    private void initData() {

    }

    private void initListener() {
        mDataBinding.tvNext.setOnClickListener(this);
        mDataBinding.ivChecked.setOnClickListener(this);
        mDataBinding.tvAgreement.setOnClickListener(this);
    }

    private void initView() {
        mDataBinding.titleView.setClickListener(new TitleView.CallBack() {
            @Override
            protected void onRightImgClick() {

            }

            @Override
            protected void onRightTextClick() {
                CityLocationActivity.startActivity(AddAccountActivity.this);
            }

            @Override
            protected void onLeftClick() {
                // Back on the second step returns to the first step and keeps the screen open;
                // only back on the first step finishes it.
                if (mIsFirst) {
                    finish();
                } else {
                    mIsFirst = true;
                    setView();
                }
            }

            @Override
            protected void onTitleClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that ViewUtils.isValidClick rejects are dropped before any state changes.
        if (!ViewUtils.isValidClick(v)) return;
        switch (v.getId()) {
            case R.id.iv_checked:
                mIsAgreement = !mIsAgreement;
                setCheck();
                break;
            case R.id.tv_next:
                // Next on the first step moves to the second step once confirm's checks pass. On
                // the second step confirm closes the screen.
                confirm();
                break;
        }
    }

    private void setCheck() {

    }

    /**
     * On the first step, checks the company name, then the user number, then the agreement. It
     * stops at the first failure with a toast, else moves to the second step. On the second step it
     * closes the screen.
     */
    private void confirm() {
        if (mIsFirst) {
            // TextUtils.isEmpty checks only for null or zero length, so a company name made only
            // of spaces passes.
            if (TextUtils.isEmpty(mDataBinding.etCompany.getText())) {
                Toast.makeText(UIUtils.getContext(), "缴费单位名称不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etCusId.getText())) {
                Toast.makeText(UIUtils.getContext(), "用户编号不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (!mIsAgreement) {
                Toast.makeText(UIUtils.getContext(), "请先阅读并勾选协议！", Toast.LENGTH_SHORT).show();
                return;
            }
            // The step flag must change before setView, which reads it to choose the second-step
            // rows and the 确定 label.
            mIsFirst = false;
            setView();
        } else {
            finish();
        }
    }

    private void setView() {
        if (mIsFirst){
            mDataBinding.llAgreement.setVisibility(View.VISIBLE);
            mDataBinding.rlCusAddress.setVisibility(View.GONE);
            mDataBinding.rlCusCdcard.setVisibility(View.GONE);
            mDataBinding.rlCusName.setVisibility(View.GONE);
            mDataBinding.tvNext.setText("下一步");
        }else {
            mDataBinding.llAgreement.setVisibility(View.GONE);
            mDataBinding.rlCusAddress.setVisibility(View.VISIBLE);
            mDataBinding.rlCusCdcard.setVisibility(View.VISIBLE);
            mDataBinding.rlCusName.setVisibility(View.VISIBLE);
            mDataBinding.tvNext.setText("确定");
        }
    }
}
