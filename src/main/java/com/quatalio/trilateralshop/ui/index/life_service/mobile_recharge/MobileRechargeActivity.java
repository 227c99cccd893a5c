/*
 * Shows the mobile recharge screen: a phone number field, a three-column grid of recharge options
 * and a five-column grid of service types, each filled with six entries. The title's right text
 * opens the recharge records screen, and back closes this one. The pay button goes through onClick
 * and pay, which starts RechargeSuccessActivity with no extras.
 */
package com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityMobileRechargeBinding;
import com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge_records.MobileRechargeRecordsActivity;
import com.quatalio.trilateralshop.ui.index.life_service.recharge_success.RechargeSuccessActivity;
import com.quatalio.trilateralshop.utils.ViewUtils;
import com.quatalio.trilateralshop.view.TitleView;

import java.util.ArrayList;
import java.util.List;

public class MobileRechargeActivity extends BaseActivity implements View.OnClickListener {
    private ActivityMobileRechargeBinding mDataBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, MobileRechargeActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a Context that is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge);
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_recharge);

        // Views are set up and listeners attached before the two grids are filled; each step needs
        // only the binding made just above.
        initView();
        initListener();
        initRechargelist();
        initTypeList();
    }

    private void initListener() {
        mDataBinding.tvPay.setOnClickListener(this);
    }

    private void initTypeList() {
        List<String> list =new ArrayList<>();
        for (int i = 0;i < 6;i++){
            list.add("11");
        }
        // Five columns for six entries gives two rows, five cells in the first and one in the
        // second.
        mDataBinding.rvTypeList.setLayoutManager(new GridLayoutManager(this,5));
        mDataBinding.rvTypeList.setAdapter(new TypeListAdapter(R.layout.item_list_service_type,list));
    }

    private void initRechargelist() {
        List<String> list =new ArrayList<>();
        for (int i = 0;i < 6;i++){
            list.add("1");
        }
        // Three columns for six entries gives two full rows of three.
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(this,3));
        mDataBinding.rvList.setAdapter(new RechargeListAdapter(R.layout.item_recharge_list,list));
    }

    private void initView() {
        hideInputMethod(this,mDataBinding.etMobile);
        mDataBinding.titleView.setClickListener(new TitleView.CallBack() {
            @Override
            protected void onRightImgClick() {

            }

            @Override
            protected void onRightTextClick() {
                MobileRechargeRecordsActivity.startActivity(MobileRechargeActivity.this);
            }

            @Override
            protected void onLeftClick() {
                finish();
            }

            @Override
            protected void onTitleClick() {

            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps rejected by ViewUtils.isValidClick are ignored, so pay runs only for clicks that
        // pass that check.
        if (!ViewUtils.isValidClick(v))return;
        switch (v.getId()){
            case R.id.tv_pay:
                pay();
                break;
            default:
        }
    }

    /**
     * Opens the success screen directly; this activity stays on the back stack because it is not
     * finished here.
     */
    private void pay() {
        RechargeSuccessActivity.startActivity(this);
    }
}
