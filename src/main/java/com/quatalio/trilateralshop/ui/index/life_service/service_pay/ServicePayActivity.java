/*
 * Runs the service payment screen. onCreate binds the layout, then initView hooks the title bar
 * callbacks and initListener wires the pay button. The title bar's left action closes the screen,
 * and its right text opens PayRecordsActivity. The pay button reaches pay() only after
 * ViewUtils.isValidClick accepts the click.
 */
package com.quatalio.trilateralshop.ui.index.life_service.service_pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityServicePayBinding;
import com.quatalio.trilateralshop.ui.index.life_service.pay_records.PayRecordsActivity;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.quatalio.trilateralshop.view.TitleView;

public class ServicePayActivity extends BaseActivity implements View.OnClickListener {

    private ActivityServicePayBinding mDataBinding;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,ServicePayActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_pay);
        // Both init methods read views from mDataBinding, so it must be assigned before they are
        // called.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_service_pay);
        initView();
        initListener();
    }

    private void initListener() {
        mDataBinding.tvPay.setOnClickListener(this);
    }

    private void initView() {
        // TitleView.CallBack is a class with four protected hooks. Image and title taps are given
        // empty bodies here, so those taps have no effect.
        mDataBinding.titleView.setClickListener(new TitleView.CallBack() {
            @Override
            protected void onLeftClick() {
                finish();
            }

            @Override
            protected void onRightTextClick() {
                // ServicePayActivity.this is needed here because a plain this would refer to the
                // anonymous callback, not to a Context.
                PayRecordsActivity.startActivity(ServicePayActivity.this);
            }

            @Override
            protected void onRightImgClick() {
            }

            @Override
            protected void onTitleClick() {
            }
        });
    }

    @Override
    public void onClick(View v){
        // A click that ViewUtils.isValidClick rejects returns here, before pay() can be reached.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        switch (v.getId()){
            case R.id.tv_pay:
                pay();
                break;
        }
    }

    private void pay() {

    }
}
