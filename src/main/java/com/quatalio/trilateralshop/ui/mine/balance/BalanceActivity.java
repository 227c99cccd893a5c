/*
 * Shows the account balance screen. Amounts from the launching intent fill the data-bound view
 * model, a presenter fetches withdrawal figures into text views, and the view model's LiveData
 * drives a paged commission list. onCreate must create the binding and presenter before initData,
 * because initData calls presenter.queryConfig at once and its callbacks write into the binding.
 * Clicks lead back, to the withdrawal screen, or to the withdrawal record.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;
import com.quatalio.trilateralshop.databinding.ActivityBalanceBinding;
import com.quatalio.trilateralshop.paging.PageState;
import com.quatalio.trilateralshop.ui.mine.balance.p.BalancePresenter;
import com.quatalio.trilateralshop.ui.mine.balance.p.BalancePresenterImpl;
import com.quatalio.trilateralshop.ui.mine.balance.v.BalanceView;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

public class BalanceActivity extends BaseActivity implements View.OnClickListener, BalanceView {
    private ActivityBalanceBinding binding;
    private BalanceViewModel viewModel;
    private CommissionAdapter adapter;
    private BalancePresenter presenter;

    /**
     * Opens the screen without amounts, so the view model keeps its defaults; the new-task flag
     * lets a non-Activity context start it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, BalanceActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Stores each amount under its own extra key; onCreate ignores null or empty strings and keeps
     * that field's default.
     */
    public static void start(Context context,String money,String allIncome,String hadWithdrawal) {
        Intent intent = new Intent(context, BalanceActivity.class);
        intent.putExtra("balance",money);
        intent.putExtra("income",allIncome);
        intent.putExtra("withdrawal",hadWithdrawal);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is created before the binding so it can be attached at once, and setting
        // the lifecycle owner lets LiveData changes refresh the layout.
        viewModel = ViewModelProviders.of(this).get(BalanceViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        if (getIntent() != null) {
            String money = getIntent().getStringExtra("balance");
            String allIncome = getIntent().getStringExtra("income");
            String hadWithdrawal = getIntent().getStringExtra("withdrawal");
            if (!TextUtils.isEmpty(money)){
                // The balance gets a currency prefix, so "12.50" is shown as "¥12.50".
                viewModel.accountBalance.setValue("¥"+money);
            }
            if (!TextUtils.isEmpty(allIncome)){
                viewModel.allIncome.setValue(allIncome);
            }
            if (!TextUtils.isEmpty(hadWithdrawal)){
                viewModel.hadWithdrawal.setValue(hadWithdrawal);
            }
        }

        // The status-bar setup calls Window.setStatusBarColor, which exists only from API 21, so
        // older devices skip it.
        if (Build.VERSION.SDK_INT >= 21) {
            init();
        }
        initView();
        initData();
        initEvent();
        initObserver();
    }

    private void initView() {
        presenter = new BalancePresenterImpl(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Draws the content behind a transparent status bar, then moves the back button down by the
     * bar height so it sits below the bar.
     */
    private void init() {
        Window window = getWindow();

        //取消半透明状态栏
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        //允许设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        //内容延伸到状态栏下方
        int option = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(option);
        window.setStatusBarColor(Color.TRANSPARENT);

        // Looks up the platform's status_bar_height dimension by name to get the bar height in
        // pixels.
        int resourceId = getResources()
                .getIdentifier("status_bar_height", "dimen", "android");
        int barHeight = getResources().getDimensionPixelSize(resourceId);
        // The cast assumes the back button sits directly inside a ConstraintLayout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        layoutParams.topMargin = barHeight;
        binding.ivBack.setLayoutParams(layoutParams);
    }

    private void initData() {
        binding.rvCommission.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvCommission.setLayoutManager(manager);

        adapter = new CommissionAdapter();
        binding.rvCommission.setAdapter(adapter);
        // Needs the presenter created in initView; the result arrives in getConfigSuccess or
        // getConfigError.
        presenter.queryConfig();
    }

    private void initEvent() {
        binding.ivBack.setOnClickListener(this);
        binding.tvWithdrawal.setOnClickListener(this);

        binding.balanceHistory.setOnClickListener(v -> WithdrawalRecordActivity.start(mContext));
    }

    private void initObserver() {
        // Each new PagedList from the view model goes to the adapter, which diffs it with
        // CommissionAdapter's item callback.
        viewModel.commissionList.observe(this, commissionList -> adapter.submitList(commissionList));

        viewModel.message.observe(this, s -> ToastUtils.showToast(UIUtils.getContext(), s, Toast.LENGTH_SHORT));
        // The state change is posted to the list's message queue, so the adapter update runs after
        // any pending layout. Any state not listed here, such as DATA, keeps -1 for both the icon
        // and the text.
        viewModel.pageState.observe(this, pageState -> binding.rvCommission.post(() -> {
            int drawableResId = -1;
            int desc = -1;
            if (pageState == PageState.LOADING_ITEM) {
                desc = R.string.state_item_load;
            } else if (pageState == PageState.FAILED_ITEM) {
                desc = R.string.state_item_failed;
            } else if (pageState == PageState.COMPLETE_ITEM) {
                desc = R.string.state_item_complete;
            } else if (pageState == PageState.FAILED_PAGE) {
                drawableResId = R.mipmap.ordre_request_error;
                desc = R.string.state_page_failed;
            } else if (pageState == PageState.NONE_PAGE) {
                drawableResId = R.mipmap.found_qs;
                desc = R.string.state_order_page_none;
            }
            adapter.setPageState(pageState, drawableResId, desc);
        }));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_withdrawal:
                WithdrawalActivity.start(this);
                break;
        }
    }

    @Override
    public void getConfigError(String err) {
        // Errors from the config request are shown as a short toast with the raw message.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getConfigSuccess(WithdrawalConfigBean.DataBean data) {
        // The money string is parsed only when present; the other two figures go straight to
        // priceTransformation.
        if (data.getUser().getMoney() != null) {
            binding.balanceAll.setText(UIUtils.priceTransformation(Double.parseDouble(data.getUser().getMoney())));
        }
        binding.tvWithdrawalAbleCount.setText(UIUtils.priceTransformation(data.getMaximumWithdrawal()));
        binding.tvHistoryCount.setText(UIUtils.priceTransformation(data.getHistoryWithdrawal()));
    }
}
