/*
 * Lists the user's bound bank cards and lets them add or unbind cards through BankPresenter. The
 * list loads on creation and again after any BankEvent or successful unbind, and each load
 * replaces the rows. An edit button toggles every row's unbind control, and a row's unbind tap
 * goes through BankAdapter to the presenter. Adding a card first checks real-name status, then
 * either sends the user to verify or opens AddBankActivity with the returned data.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.BankAuthenticationBean;
import com.quatalio.trilateralshop.databinding.ActivityBankBinding;
import com.quatalio.trilateralshop.entity.BankEvent;
import com.quatalio.trilateralshop.entity.BindBankListEntity;
import com.quatalio.trilateralshop.ui.decoration.LinearItemDecoration2;
import com.quatalio.trilateralshop.ui.mine.bank.p.BankPresenter;
import com.quatalio.trilateralshop.ui.mine.bank.p.BankPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.bank.v.BankView;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameActivity;
import com.quatalio.trilateralshop.utils.UnitConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankActivity extends BaseActivity implements BankView {

    private static final String TAG = "BankActivity";

    private ActivityBankBinding binding;

    private BankAdapter mAdapter;
    /**
     * Backing list shared with mAdapter; it is cleared and refilled in place and never replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<BindBankListEntity.DataBean> mDatas;

    private BankPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, BankActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank);
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Registered here and unregistered in onDestroy, so updateBankList receives BankEvents
        // only while the screen exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).transparentStatusBar().init();
        mDatas = new ArrayList<>();
        presenter = new BankPresenterImpl(this);

        binding.rvBank.setLayoutManager(new LinearLayoutManager(mContext));
        LinearItemDecoration2 linearItemDecoration = new LinearItemDecoration2(UnitConvertUtils.dip2px(mContext, 16));
        binding.rvBank.addItemDecoration(linearItemDecoration);
        // The adapter gets the same presenter, so unbind taps report back through deleteSuccess or
        // deleteError here.
        mAdapter = new BankAdapter(mContext, R.layout.item_bank, mDatas,presenter);
        binding.rvBank.setAdapter(mAdapter);

    }

    private void initListener() {
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankActivity.this.finish();
            }
        });

        binding.bankUnbindCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's own label holds the mode: the edit label turns every row's unbind
                // control on and switches to the done label, and any other label turns the
                // controls off again.
                if (binding.bankUnbindCommit.getText().equals("编辑")) {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setUnBindExhibition(true);
                    }
                    binding.bankUnbindCommit.setText("完成");
                } else {
                    for (int i = 0; i < mDatas.size(); i++) {
                        mDatas.get(i).setUnBindExhibition(false);
                    }
                    binding.bankUnbindCommit.setText("编辑");
                }
                mAdapter.notifyDataSetChanged();
            }
        });


        // Adding a card waits on the authentication check; getAuthentication then picks the next
        // screen.
        binding.ivAddBank.setOnClickListener(v -> presenter.checkIsAuthentication());
    }

    private void initData() {
        presenter.getBankList();
    }

    @Override
    public void getAuthentication(BankAuthenticationBean.DataBean data) {
        // An isRealName of 0 means verification is still required, so the user goes to
        // RealNameActivity instead of the add form.
        if (data.getIsRealName() == 0) {
            Toast.makeText(this, "请先完成实名认证", Toast.LENGTH_SHORT).show();
            RealNameActivity.start(this);
        } else {
            AddBankActivity.start(this,data);
        }
    }

    @Override
    public void getAuthenticationError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getBankListError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getBankListSuccess(List<BindBankListEntity.DataBean> data) {
        // A null or empty list shows the no-data view; otherwise the rows are replaced with the
        // new data.
        if (data != null && data.size() > 0) {
            mDatas.clear();
            mDatas.addAll(data);
            mAdapter.notifyDataSetChanged();
            binding.noData.setVisibility(View.GONE);
        } else {
            // The last card unbound: its row goes too.
            mDatas.clear();
            mAdapter.notifyDataSetChanged();
            binding.noData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posted by AddBankActivity after a successful bind; reloads the list from the server.
     */
    @Subscribe
    public void updateBankList(BankEvent event) {
        presenter.getBankList();
    }

    @Override
    public void deleteError(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void deleteSuccess() {

        Toast.makeText(this, "取消绑定成功", Toast.LENGTH_SHORT).show();
        // Resets the toggle label to the edit state before the reloaded rows arrive.
        binding.bankUnbindCommit.setText("编辑");
        presenter.getBankList();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);

    }

}
