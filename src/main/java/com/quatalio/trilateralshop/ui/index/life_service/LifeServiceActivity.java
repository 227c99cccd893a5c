/*
 * Builds the life-service screen through data binding: a custom icon font, a toolbar with click
 * targets, a five-column grid of service types and a vertical list of managed items. onCreate must
 * bind the layout before the init methods run, because each one reads views from mDataBinding.
 * Taps on grid items open the payment or recharge screens. Taps on the toolbar and account views
 * pass through onClick to the city, account and records screens.
 */
package com.quatalio.trilateralshop.ui.index.life_service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityLifeServiceBinding;
import com.quatalio.trilateralshop.ui.index.city_location.CityLocationActivity;
import com.quatalio.trilateralshop.ui.index.life_service.account_manager.AccountManagerActivity;
import com.quatalio.trilateralshop.ui.index.life_service.add_account.AddAccountActivity;
import com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge.MobileRechargeActivity;
import com.quatalio.trilateralshop.ui.index.life_service.pay_records.PayRecordsActivity;
import com.quatalio.trilateralshop.ui.index.life_service.service_pay.ServicePayActivity;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活服务
 */
public class LifeServiceActivity extends BaseActivity implements View.OnClickListener {
    private ActivityLifeServiceBinding mDataBinding;
    private LifeServiceTypeAdapter mAdapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity, such as the application
     * context, start this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LifeServiceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_life_service);
        // mDataBinding is assigned here and used by every init call that follows, so those calls
        // must stay after this line.
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_life_service);
        initIcon();
        initView();
        initServiceType();
        initManagerList();
    }

    private void initView() {
        ToolbarUtils.setTransparentBar(this, mDataBinding.ivBack);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvCity.setOnClickListener(this);
        mDataBinding.tvPayRecords.setOnClickListener(this);
        mDataBinding.llAdd.setOnClickListener(this);
        mDataBinding.llEdit.setOnClickListener(this);
        mDataBinding.ivBanner.setOnClickListener(this);

    }

    private void initManagerList() {
        List<String> mList = new ArrayList<>();
        // Four identical strings give the manager list four rows; LifeManagerListAdapter does not
        // read their text.
        for (int i = 0; i < 4; i++) {
            mList.add("电费");
        }
        mDataBinding.rvManagerList.setLayoutManager(new LinearLayoutManager(this));
        LifeManagerListAdapter adapter = new LifeManagerListAdapter(R.layout.item_manager_list, mList);
        mDataBinding.rvManagerList.setAdapter(adapter);
    }

    private void initServiceType() {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < 8; i++) {
            mList.add("电费");
        }
        // Eight entries in a five-column grid fill one full row of five and a second row of three.
        mDataBinding.rvServiceType.setLayoutManager(new GridLayoutManager(this, 5));
        mAdapter = new LifeServiceTypeAdapter(R.layout.item_list_service_type, mList);
        mDataBinding.rvServiceType.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the first cell opens ServicePayActivity; positions 1 through 7 all open
                // MobileRechargeActivity.
                if (position == 0) {
                    ServicePayActivity.startActivity(LifeServiceActivity.this);
                } else {
                    MobileRechargeActivity.startActivity(LifeServiceActivity.this);
                }
            }
        });
    }

    private void initIcon() {
        // Typeface.createFromAsset throws if iconfont.ttf is missing from the assets, which would
        // stop onCreate.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        mDataBinding.tvIconDown.setTypeface(typeface);

    }

    @Override
    public void onClick(View v) {
        // Clicks that ViewUtils.isValidClick rejects are dropped before any navigation.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        // Ids not listed here fall to default and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                // Back closes this screen; the other cases open a new screen and leave this one on
                // the stack.
                finish();
                break;
            case R.id.tv_city:
                CityLocationActivity.startActivity(this);
                break;
            case R.id.ll_add:
                AddAccountActivity.startActivity(this);
                break;
            case R.id.ll_edit:
                AccountManagerActivity.startActivity(this);
                break;
            case R.id.tv_pay_records:
                PayRecordsActivity.startActivity(this);
                break;
            default:
                break;

        }

    }
}
