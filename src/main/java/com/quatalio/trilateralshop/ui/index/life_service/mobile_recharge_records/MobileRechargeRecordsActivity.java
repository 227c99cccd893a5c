/*
 * Shows the mobile recharge history screen. The static starter launches the activity, and onCreate
 * binds the layout through data binding and then runs initView. initView sets a typeface on three
 * down-arrow text views. It then fills a vertical list with six identical strings through
 * HistoryRechargeListAdapter.
 */
package com.quatalio.trilateralshop.ui.index.life_service.mobile_recharge_records;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityMobileRechargeRecordsBinding;
import com.quatalio.trilateralshop.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;

public class MobileRechargeRecordsActivity extends BaseActivity {

    private ActivityMobileRechargeRecordsBinding mDataBinding;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,MobileRechargeRecordsActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets this starter be called with a non-activity Context, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_recharge_records);
        // mDataBinding is assigned here, and initView reads views from it, so initView must run
        // after this line.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_mobile_recharge_records);
        initView();

    }


    private void initView() {
        TypefaceUtils.setTypeface(new TextView[]{mDataBinding.tvMonthIconDown,mDataBinding.tvTypeIconDowm,mDataBinding.tvYearIconDown});
        List<String> list = new ArrayList<>();
        // The adapter makes one row per list element, so six entries give six rows.
        for (int i = 0; i < 6; i++) {
            list.add("111");
        }
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvList.setAdapter(new HistoryRechargeListAdapter(R.layout.item_history_recharge_list,list));
    }
}
