/*
 * Shows a searchable list of help groups and reports load failures. onCreate builds the presenter
 * and an empty list that the adapter shares, then asks for all entries with an empty search
 * string. Each edit of the search field asks again with the trimmed text. The presenter answers
 * through querySuccess or queryError, which switch between the list and the empty-state views.
 * Success refills the shared list in place and notifies the adapter. initView has to run first,
 * because initData and initListener both use the presenter it creates.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.HelpBean;
import com.quatalio.trilateralshop.databinding.ActivityCustomerHelpBinding;
import com.quatalio.trilateralshop.ui.mine.customer_help.p.CustomerHelpPresenter;
import com.quatalio.trilateralshop.ui.mine.customer_help.p.CustomerHelpPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.customer_help.v.CustomerHelpView;
import com.quatalio.trilateralshop.utils.ActJumpUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomerHelpActivity extends BaseActivity implements CustomerHelpView {

    private static final String TAG = "CustomerServiceActivity";
    private ActivityCustomerHelpBinding mBinding;
    /**
     * The same list object is handed to the adapter, so it is refilled with clear/addAll and never
     * reassigned; a new list would leave the adapter showing stale rows.
     */
    private List<HelpBean.DataBeanX> helpData;
    private CustomerHelpAdapter adapter;
    private CustomerHelpPresenter presenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, CustomerHelpActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_customer_help);

        // initView creates the presenter and adapter; calling initData or initListener before it
        // would dereference a null presenter.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        mBinding.ivBack.setOnClickListener(v -> {
            finish();
        });

        mBinding.tvSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A query goes out on every edit, not just on submit. Clearing the field sends an
                // empty string, which is the same request initData makes for the full list.
                presenter.queryHelpData(s.toString().trim());
            }
        });

        //联系客服
        mBinding.tvCallCustomerService.setOnClickListener(v -> {
            ActJumpUtils.jumpSmallWx(mContext);
        });
    }

    private void initData() {
        //获取帮助列表数据
        presenter.queryHelpData("");
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new CustomerHelpPresenterImpl(this);
        helpData = new ArrayList<>();
        adapter = new CustomerHelpAdapter(mContext, R.layout.item_customer_service, helpData);
        mBinding.rvCustomerService.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvCustomerService.setAdapter(adapter);
    }

    @Override
    public void queryError(String msg) {
        // Only noDataTop and the list are toggled here; noData1 and noData2 keep whatever
        // visibility the last success gave them.
        mBinding.noDataTop.setVisibility(View.VISIBLE);
        mBinding.rvCustomerService.setVisibility(View.GONE);
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void querySuccess(List<HelpBean.DataBeanX> data) {
        mBinding.noDataTop.setVisibility(View.GONE);
        // A null or empty result only hides the list; helpData is not cleared, so the adapter
        // still holds the previous rows while hidden.
        if (null == data || data.size() <= 0) {
            mBinding.noData1.setVisibility(View.VISIBLE);
            mBinding.noData2.setVisibility(View.VISIBLE);
            mBinding.rvCustomerService.setVisibility(View.GONE);
        } else {
            mBinding.noData1.setVisibility(View.GONE);
            mBinding.noData2.setVisibility(View.GONE);
            mBinding.rvCustomerService.setVisibility(View.VISIBLE);
            // Clearing then adding keeps the list instance the adapter was built with, so
            // notifyDataSetChanged redraws from the new contents.
            helpData.clear();
            helpData.addAll(data);
            adapter.notifyDataSetChanged();
        }
    }
}
