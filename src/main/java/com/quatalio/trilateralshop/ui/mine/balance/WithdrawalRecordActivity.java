/*
 * Shows the user's withdrawal history as a paged list with pull-to-refresh and load-more, and
 * opens a detail popup when a row is tapped. onCreate builds the views, presenter, adapter and
 * popup first, then asks the presenter for page 1, then wires the listeners. The presenter answers
 * through querySuccess or queryError, and both read the shared page counter to decide whether to
 * replace rows, append them, or step the counter back. The rows live in one list that is handed to
 * the adapter and that the item click handler indexes by position.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityWithdrawalRecordBinding;
import com.quatalio.trilateralshop.entity.WithdrawalRecordEntity;
import com.quatalio.trilateralshop.ui.mine.balance.p.WithdrawalRecordPresenter;
import com.quatalio.trilateralshop.ui.mine.balance.p.WithdrawalRecordPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.balance.v.WithdrawalRecordView;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
public class WithdrawalRecordActivity extends BaseActivity implements WithdrawalRecordView {

    private ActivityWithdrawalRecordBinding binding;
    private WithdrawalRecordAdapter adapter;
    /**
     * Rows on screen: cleared only when a page-1 result arrives and appended to for later pages,
     * with the adapter notified after each change, so click positions index into it directly.
     */
    private List<WithdrawalRecordEntity.DataBeanX.DataBean> list;
    private WithdrawalRecordPresenter presenter;
    /**
     * 1-based page last requested; listeners change it before calling the presenter, and the
     * callbacks read it to choose between replacing and appending.
     */
    private int page = 1;

    /**
     * One popup reused for every tapped row; each click rewrites its text fields.
     */
    private EasyPopup easyPopup;

    public static void start(Context context) {
        Intent starter = new Intent(context, WithdrawalRecordActivity.class);
        // NEW_TASK lets callers start this screen from a non-Activity Context, which Android
        // otherwise rejects.
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdrawal_record);
        // initView must run first, because it creates the presenter, adapter and popup that
        // initData and initListener dereference.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
        // Resetting to page 1 makes querySuccess clear the old rows and lift any no-more-data
        // flag.
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            presenter.queryList(page);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; if that request fails, queryError steps it
            // back so the next load-more asks for the same page again.
            page++;
            presenter.queryList(page);
        });

        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                easyPopup.showAtLocation(binding.refresh, Gravity.CENTER, 0, 0);
                // order_type 1 picks the first payout label and every other value the second, the
                // same split the adapter uses.
                if (list.get(position).getOrder_type() == 1) {
                    ((TextView) easyPopup.findViewById(R.id.popup_type)).setText("提现到: 支付宝");
                } else {
                    ((TextView) easyPopup.findViewById(R.id.popup_type)).setText("提现到: 微信");
                }
                ((TextView) easyPopup.findViewById(R.id.popup_money)).setText("提现金额: " + list.get(position).getMoney());
                ((TextView) easyPopup.findViewById(R.id.popup_sxf)).setText("提现手续费: " + list.get(position).getFee());
                // Statuses 0 to 2 hide the bottom section; only status 3 shows it, filled with the
                // server's error message. Values outside 0 to 3 leave the status text and bottom
                // section as the previous click set them.
                if (list.get(position).getStatus() == 0) {
                    ((TextView) easyPopup.findViewById(R.id.popup_order_type)).setText("未处理");
                    easyPopup.findViewById(R.id.popup_bottom).setVisibility(View.GONE);
                } else if (list.get(position).getStatus() == 1) {
                    easyPopup.findViewById(R.id.popup_bottom).setVisibility(View.GONE);
                    ((TextView) easyPopup.findViewById(R.id.popup_order_type)).setText("处理中");
                } else if (list.get(position).getStatus() == 2) {
                    easyPopup.findViewById(R.id.popup_bottom).setVisibility(View.GONE);
                    ((TextView) easyPopup.findViewById(R.id.popup_order_type)).setText("已到账");
                } else if (list.get(position).getStatus() == 3) {
                    easyPopup.findViewById(R.id.popup_bottom).setVisibility(View.VISIBLE);
                    ((TextView) easyPopup.findViewById(R.id.popup_order_type)).setText("提现失败");
                    ((TextView) easyPopup.findViewById(R.id.popup_tv)).setText(list.get(position).getErr_msg());
                }
                ((TextView) easyPopup.findViewById(R.id.popup_first_time)).setText("提交时间: " + list.get(position).getStart_processing_time());
                ((TextView) easyPopup.findViewById(R.id.popup_final_time)).setText("完成时间: " + list.get(position).getTime());
                ((TextView) easyPopup.findViewById(R.id.popup_num)).setText(list.get(position).getNo_order());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });

        easyPopup.findViewById(R.id.popup_close).setOnClickListener(v -> easyPopup.dismiss());
        easyPopup.findViewById(R.id.popup_copy).setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies popup_num, which holds the order number of the most recently tapped row.
            cm.setText(((TextView) easyPopup.findViewById(R.id.popup_num)).getText().toString());
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        });
    }

    private void initData() {
        // page is still 1 here, so the first result takes the replace branch in querySuccess.
        presenter.queryList(page);
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        binding.refresh.setRefreshHeader(new MaterialHeader(mContext));
        list = new ArrayList<>();
        presenter = new WithdrawalRecordPresenterImpl(this);
        binding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WithdrawalRecordAdapter(mContext, R.layout.item_withdrawal_record, list);
        binding.recycler.setAdapter(adapter);

        // Built once here; initListener attaches the close and copy handlers to views inside this
        // content, so it must exist before initListener runs.
        easyPopup = EasyPopup.create()
                .setContentView(mContext, R.layout.popup_withdrawal)
                .setFocusAndOutsideEnable(true)
                .setWidth(UIUtils.dp2Px(330))
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
    }

    @Override
    public void querySuccess(List<WithdrawalRecordEntity.DataBeanX.DataBean> data) {
        // Stops whichever of the refresh header or load-more footer is running, on every result.
        binding.refresh.closeHeaderOrFooter();
        if (page == 1) {
            // A fresh first page re-enables load-more that an earlier empty page may have switched
            // off.
            binding.refresh.setNoMoreData(false);
            list.clear();
            // A null or empty first page swaps in the no-data view; the old rows were already
            // cleared above.
            if (data != null && data.size() > 0) {
                binding.noData.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                binding.noData.setVisibility(View.VISIBLE);
                binding.recycler.setVisibility(View.GONE);
            }
        } else {
            // Example: a load-more for page 3 that returns an empty list keeps the existing rows
            // and sets the no-more-data flag, so no further pages are offered until a refresh.
            if (data != null && data.size() > 0) {
                list.addAll(data);
                adapter.notifyDataSetChanged();
            } else {
                binding.refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void queryError(String err) {
        binding.refresh.closeHeaderOrFooter();
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
        // Example: if page 3 fails, page drops back to 2, and the next load-more increments it to
        // 3 and retries.
        if (page > 1) {
            page--;
            return;
        }
        // An error on page 1 hides the list behind the no-data view; a failed later page keeps
        // the rows already shown.
        binding.noData.setVisibility(View.VISIBLE);
        binding.recycler.setVisibility(View.GONE);
    }
}
