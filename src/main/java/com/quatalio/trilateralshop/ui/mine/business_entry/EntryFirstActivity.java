/*
 * Shows a merchant's entry progress for one of four statuses passed as an extra. It colours the
 * second and third steps of the progress bar and sets the action button's label. A tap on the
 * button starts the entry form for status 1, or asks EntryFirstPresenter to withdraw the
 * application for status 2; the withdrawal reports back through closeStoreSuccess or
 * closeStoreError. A result code of 10001 from the launched form flow is passed upward and closes
 * this screen too.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityEntryFirstBinding;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.EntryFirstPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.EntryFirstPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.EntryFirstView;

public class EntryFirstActivity extends BaseActivity implements EntryFirstView {
    private static final String TAG = "EntryFirstActivity";
    /**
     * Extra key shared by start, which writes the status, and initView, which reads it.
     */
    private static final String STATUS = "status";

    private ActivityEntryFirstBinding mBinding;
    private EntryFirstPresenter presenter;

    private int mStatus;

    /**
     * 启动入驻信息
     * @param status:
     *              1: 未入驻，点：立即入驻，进入填写入驻步骤信息
     *              2：申请中，点：撤销申请
     *              3：申请已批准，待填写开通码
     *              4：入驻成功
     */
    public static void start(Context context, int status){
        Intent i = new Intent(context, EntryFirstActivity.class);
        i.putExtra(STATUS, status);
        // FLAG_ACTIVITY_NEW_TASK lets callers start this screen from a non-Activity Context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_entry_first);
        ImmersionBar.with(this).transparentStatusBar().init();
        initView();
        initListener();
    }

    private void initView() {
        // Defaults to 1 when the extra is absent, so a missing status shows the not-yet-entered
        // layout.
        mStatus = getIntent().getIntExtra(STATUS, 1);
        presenter = new EntryFirstPresenterImpl(this);
        changeUI();
    }

    private void initListener() {
        // Only statuses 1 and 2 react to a tap. For 3 and 4 the button shows a label, but tapping
        // it does nothing here.
        mBinding.tvEntryNow.setOnClickListener(v -> {
            int status = mStatus;
            if(status == 1){ // 跳转入驻信息填写页面
                startActivityForResult(new Intent(EntryFirstActivity.this,BusinessEntryMainActivity.class),10001);
            }else if(status == 2){ // 撤销申请
                presenter.closeStoreApplication();
            }
        });

        mBinding.ivBack.setOnClickListener(v -> {
            this.finish();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the code BusinessInputActivity sets after a successful submission. Passing it
        // on lets this screen's caller close as well.
        if (resultCode == 10001) {
            setResult(10001);
            this.finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before initView, otherwise getIntent would still return the old
        // status. initView also creates a new presenter.
        setIntent(intent);
        initView();
    }

    /**
     * Step segments not yet reached use ffe5e5e5 with oval_shape2; reached ones use ffffa62c with
     * oval_shape. Status 1 colours neither step, 2 colours the second, and 3 and 4 colour both.
     * Status 4 also replaces clStep with clEntrySuccess. Any other value leaves the layout as
     * inflated.
     */
    private void changeUI() {
        int status = mStatus;
        if(status == 1){ // 1. 未入驻
            // UI
            mBinding.viewSecondLeft.setBackgroundResource(R.color.ffe5e5e5);
            mBinding.tvProgressSecond.setBackgroundResource(R.drawable.business_entry_oval_shape2);
            mBinding.viewSecondRight.setBackgroundResource(R.color.ffe5e5e5);
            mBinding.viewThirdLeft.setBackgroundResource(R.color.ffe5e5e5);
            mBinding.tvProgressThird.setBackgroundResource(R.drawable.business_entry_oval_shape2);
            mBinding.viewThirdRight.setBackgroundResource(R.color.ffe5e5e5);
            // 入驻信息展示
            mBinding.clStep.setVisibility(View.VISIBLE);
            mBinding.clEntrySuccess.setVisibility(View.GONE);
            mBinding.tvEntryNow.setText("立即入驻");
        }else if(status == 2){ // 2：申请中
            // UI
            mBinding.viewSecondLeft.setBackgroundResource(R.color.ffffa62c);
            mBinding.tvProgressSecond.setBackgroundResource(R.drawable.business_entry_oval_shape);
            mBinding.viewSecondRight.setBackgroundResource(R.color.ffffa62c);
            mBinding.viewThirdLeft.setBackgroundResource(R.color.ffe5e5e5);
            mBinding.tvProgressThird.setBackgroundResource(R.drawable.business_entry_oval_shape2);
            mBinding.viewThirdRight.setBackgroundResource(R.color.ffe5e5e5);
            // 入驻信息展示
            mBinding.clStep.setVisibility(View.VISIBLE);
            mBinding.clEntrySuccess.setVisibility(View.GONE);
            // Status 2 is the only branch that explicitly makes the button visible; the other
            // branches rely on its layout visibility.
            mBinding.tvEntryNow.setVisibility(View.VISIBLE);
            mBinding.tvEntryNow.setText("撤销申请");
        }else if(status == 3){ // 3：申请已批准 未开通
            // UI
            mBinding.viewSecondLeft.setBackgroundResource(R.color.ffffa62c);
            mBinding.tvProgressSecond.setBackgroundResource(R.drawable.business_entry_oval_shape);
            mBinding.viewSecondRight.setBackgroundResource(R.color.ffffa62c);
            mBinding.viewThirdLeft.setBackgroundResource(R.color.ffffa62c);
            mBinding.tvProgressThird.setBackgroundResource(R.drawable.business_entry_oval_shape);
            mBinding.viewThirdRight.setBackgroundResource(R.color.ffffa62c);
            // 入驻信息展示
            mBinding.clStep.setVisibility(View.VISIBLE);
            mBinding.clEntrySuccess.setVisibility(View.GONE);
            mBinding.tvEntryNow.setText("填写开通码");
        }else if(status == 4){ // 4：申请成功
            // UI
            mBinding.viewSecondLeft.setBackgroundResource(R.color.ffffa62c);
            mBinding.tvProgressSecond.setBackgroundResource(R.drawable.business_entry_oval_shape);
            mBinding.viewSecondRight.setBackgroundResource(R.color.ffffa62c);
            mBinding.viewThirdLeft.setBackgroundResource(R.color.ffffa62c);
            mBinding.tvProgressThird.setBackgroundResource(R.drawable.business_entry_oval_shape);
            mBinding.viewThirdRight.setBackgroundResource(R.color.ffffa62c);
            // 入驻信息展示
            mBinding.clStep.setVisibility(View.GONE);
            mBinding.clEntrySuccess.setVisibility(View.VISIBLE);
            mBinding.tvEntryNow.setText("下载商家版，进去卖家中心");
        }
    }

    @Override
    public void closeStoreSuccess() {
        // A successful withdrawal closes the screen without setting a result code.
        Toast.makeText(this, "撤销申请成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void closeStoreError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
