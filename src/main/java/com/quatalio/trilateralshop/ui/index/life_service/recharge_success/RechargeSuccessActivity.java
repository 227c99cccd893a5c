/*
 * Shows the recharge success screen, which has two exits. onCreate binds the layout, runs
 * initView, and then wires both text buttons to this activity's onClick. onClick filters each
 * click through ViewUtils.isValidClick and then switches on the view id. One exit goes to the main
 * screen and the other goes back.
 */
package com.quatalio.trilateralshop.ui.index.life_service.recharge_success;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityRechargeSuccessBinding;
import com.quatalio.trilateralshop.utils.ViewUtils;

public class RechargeSuccessActivity extends BaseActivity implements View.OnClickListener{

    private ActivityRechargeSuccessBinding mDataBinding;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,RechargeSuccessActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_success);
        // initView and initListener both use mDataBinding, so they are called only after it is
        // assigned here.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_recharge_success);
        initView();
        initListener();
    }

    private void initListener() {
        mDataBinding.tvGoHome.setOnClickListener(this);
        mDataBinding.tvGoRecharge.setOnClickListener(this);
    }

    @Override
    public void onClick(View view){
        // A click rejected by ViewUtils.isValidClick does nothing, so neither button can act on
        // it.
        if (!ViewUtils.isValidClick(view)) {
            return;
        }
        switch (view.getId()){
            case R.id.tv_go_home:
                // Leaves for the main screen through MainActivity.startClearActivity, passing this
                // activity as the context.
                MainActivity.startClearActivity(this,0);
                break;
            case R.id.tv_go_recharge:
                // finish() closes only this screen, so the user returns to whatever activity sits
                // below it in the task.
                finish();
                break;
        }
    }

    private void initView() {

    }
}
