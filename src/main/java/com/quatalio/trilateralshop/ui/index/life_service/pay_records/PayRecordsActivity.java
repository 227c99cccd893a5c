/*
 * Runs the pay records screen. onCreate binds the layout and then runs three steps in order. It
 * loads an icon font from assets onto three text views, and registers the activity as click
 * listener for the year, month and type rows. Last, it fills a vertical list with eleven strings
 * through PayRecordListAdapter. Every click first passes through ViewUtils.isValidClick before the
 * switch on the view id.
 */
package com.quatalio.trilateralshop.ui.index.life_service.pay_records;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityPayRecordsBinding;
import com.quatalio.trilateralshop.utils.ViewUtils;

import java.util.ArrayList;

public class PayRecordsActivity extends BaseActivity implements View.OnClickListener{

    private ActivityPayRecordsBinding mDataBinding;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,PayRecordsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_records);
        // The binding must exist before initIcon, initListener and initList, since all three read
        // views from mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this,R.layout.activity_pay_records);
        initIcon();
        initListener();
        initList();
    }

    private void initList() {
        ArrayList<String> list = new ArrayList<>();
        // One row is made per element, so eleven entries give eleven rows in the list.
        for (int i = 0; i < 11; i++) {
            list.add("11");
        }
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        mDataBinding.rvList.setAdapter(new PayRecordListAdapter(R.layout.item_pay_record_list,list));
    }

    private void initListener() {
        mDataBinding.llMonth.setOnClickListener(this);
        mDataBinding.llYear.setOnClickListener(this);
        mDataBinding.llType.setOnClickListener(this);
    }

    private void initIcon() {
        // Typeface.createFromAsset throws if iconfont.ttf is not in the assets. The font is loaded
        // once here and shared by all three views.
        Typeface iconFont = Typeface.createFromAsset(getAssets(), "iconfont.ttf");
        mDataBinding.tvYearIconDown.setTypeface(iconFont);
        mDataBinding.tvMonthIconDown.setTypeface(iconFont);
        mDataBinding.tvTypeIconDowm.setTypeface(iconFont);
    }

    @Override
    public void onClick(View v){
        // Clicks that ViewUtils.isValidClick rejects are dropped before any view id is checked.
        if (!ViewUtils.isValidClick(v)) {
            return;
        }
        // Dispatch goes by the id of the clicked view, which is one of the three rows registered
        // in initListener.
        switch (v.getId()){
            case R.id.ll_year:
                break;
            case R.id.ll_month:
                break;
            case R.id.ll_type:
                break;
        }
    }
}
