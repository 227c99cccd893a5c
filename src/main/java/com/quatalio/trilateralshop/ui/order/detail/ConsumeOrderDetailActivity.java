/*
 * Shows the details of one consumption order, loaded by its id. start puts the id into the intent.
 * onCreate builds the views and adapters, asks ConsumeOrderDetailPresenterImpl to load the order,
 * and then wires the click handlers. The presenter answers through querySuccess or queryError.
 * querySuccess uses the order title to pick the status banner, icon, pay-time text and logistics
 * section, then fills the order number, time, address and goods. The goods and logistics lists
 * belong to this activity and are changed in place, because the adapters hold the same list
 * objects.
 */
package com.quatalio.trilateralshop.ui.order.detail;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ConsumeOrderDetailBean;
import com.quatalio.trilateralshop.databinding.ActivityConsumptionOrderDetailBinding;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.order.adapter.LogisticsAdapter;
import com.quatalio.trilateralshop.ui.order.adapter.OrderDetailAdapter;
import com.quatalio.trilateralshop.ui.order.p.ConsumeOrderDetailPresenter;
import com.quatalio.trilateralshop.ui.order.p.ConsumeOrderDetailPresenterImpl;
import com.quatalio.trilateralshop.ui.order.v.ConsumeOrderDetailView;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费订单详情  订单状态:(已取消/待付款  备货中、运输中、已签收)
 */
public class ConsumeOrderDetailActivity extends BaseActivity implements ConsumeOrderDetailView {

    /**
     * Set in onCreate before any other method touches the views.
     */
    private ActivityConsumptionOrderDetailBinding binding;

    private ConsumeOrderDetailPresenter presenter;
    /**
     * Same list instance given to orderAdapter; querySuccess clears and refills it, and the item
     * click reads spu ids from it by position.
     */
    private List<ConsumeOrderDetailBean.DataBean.GoodsBean> goodsList;
    private OrderDetailAdapter orderAdapter;
    /**
     * Backs logisticsAdapter and is filled only for the in-transit and signed-for titles.
     */
    private List<ConsumeOrderDetailBean.DataBean.LogisticsBeanX> logisticsList;
    private LogisticsAdapter logisticsAdapter;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ConsumeOrderDetailActivity.class);
        // NEW_TASK lets callers start this screen from a Context that is not an Activity, such as
        // the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The "orderId" key must match the key read in initData.
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_order_detail);
        // initView must run first, because it creates the presenter that initData uses and the
        // orderAdapter that initListener attaches a click listener to.
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        orderAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes goodsList, which lines up with the adapter rows because
                // both use the same list; the trailing 0 is passed as is.
                GoodDetailActivity.startActivity(mContext, goodsList.get(position).getSpu_id(), 0);
            }
            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        binding.orderDetailKf.setOnClickListener(v->{
            ActJumpUtils.jumpSmallWx(mContext);
        });
        binding.tvCopy.setOnClickListener(v -> {
            ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies whatever orderTv4 shows, which is the order number once querySuccess has run.
            cm.setText(binding.orderTv4.getText().toString());
            Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        });
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new ConsumeOrderDetailPresenterImpl(this);

        binding.orderRv.setLayoutManager(new LinearLayoutManager(mContext));
        goodsList = new ArrayList<>();
        orderAdapter = new OrderDetailAdapter(mContext, R.layout.item_consume_order, goodsList);
        binding.orderRv.setAdapter(orderAdapter);

        binding.orderLogisticsRv.setLayoutManager(new LinearLayoutManager(mContext));
        logisticsList = new ArrayList<>();
        logisticsAdapter = new LogisticsAdapter(mContext, R.layout.item_logistic, logisticsList);
        binding.orderLogisticsRv.setAdapter(logisticsAdapter);
    }

    private void initData() {
        // A missing extra gives null, which the presenter rejects with an error toast instead of
        // sending a request.
        String orderId = getIntent().getStringExtra("orderId");
        presenter.queryOrderDetail(orderId);
    }

    @Override
    public void queryError(String err) {
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void querySuccess(ConsumeOrderDetailBean bean) {
        // The title string from the response decides the branch. A title matching none of the five
        // leaves the banner, icon and orderTv8 as they were, while the fields below are still
        // filled. Unpaid and cancelled orders show the unpaid text in orderTv8 instead of a pay
        // time.
        if ("未付款".equals(bean.getData().getTitle())) {
            binding.orderType.setText("等待买家付款");
            binding.orderTypeLogo.setImageResource(R.mipmap.pay_order_logo);
            binding.orderTv8.setText("未付款");
            binding.orderLogisticsProgress.setVisibility(View.GONE);
        } else if ("备货中".equals(bean.getData().getTitle())) {
            binding.orderType.setText("等待卖家发货");
            binding.orderTypeLogo.setImageResource(R.mipmap.bh_logo);
            binding.orderTv8.setText(bean.getData().getMerchant().getPay_time());
            binding.orderLogisticsProgress.setVisibility(View.GONE);
        } else if ("运输中".equals(bean.getData().getTitle())) {
            binding.orderType.setText("兑换成功(运输中)");
            binding.orderTypeLogo.setImageResource(R.mipmap.ys_logo);
            binding.orderTv8.setText(bean.getData().getMerchant().getPay_time());
            // For in transit, the progress line image and the second label colour move one step;
            // the signed-for branch uses the third image and also darkens the third label.
            binding.orderLogisticsImg.setImageResource(R.mipmap.order_detail_line2);
            binding.orderLogisticsTv2.setTextColor(Color.parseColor("#292621"));
            // Cleared before refilling so that a repeated success does not append duplicates. A
            // null or empty logistics list shows the noData view instead of the progress section.
            logisticsList.clear();
            if (bean.getData().getLogistics() != null && bean.getData().getLogistics().size() > 0) {
                binding.orderLogisticsProgress.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                logisticsList.addAll(bean.getData().getLogistics());
            } else {
                binding.orderLogisticsProgress.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
            logisticsAdapter.notifyDataSetChanged();
        } else if ("已签收".equals(bean.getData().getTitle())) {
            binding.orderType.setText("兑换成功(已签收)");
            binding.orderTypeLogo.setImageResource(R.mipmap.geted_logo);
            binding.orderTv8.setText(bean.getData().getMerchant().getPay_time());
            binding.orderLogisticsImg.setImageResource(R.mipmap.order_detail_line3);
            binding.orderLogisticsTv2.setTextColor(Color.parseColor("#292621"));
            binding.orderLogisticsTv3.setTextColor(Color.parseColor("#292621"));
            logisticsList.clear();
            if (bean.getData().getLogistics() != null && bean.getData().getLogistics().size() > 0) {
                binding.orderLogisticsProgress.setVisibility(View.VISIBLE);
                binding.noData.setVisibility(View.GONE);
                logisticsList.addAll(bean.getData().getLogistics());
            } else {
                binding.orderLogisticsProgress.setVisibility(View.GONE);
                binding.noData.setVisibility(View.VISIBLE);
            }
            logisticsAdapter.notifyDataSetChanged();
        } else if ("订单已取消".equals(bean.getData().getTitle())) {
            binding.orderType.setText("订单已取消");
            binding.orderTypeLogo.setImageResource(R.mipmap.cancellation_logo);
            binding.orderTv8.setText("未付款");
            binding.orderLogisticsProgress.setVisibility(View.GONE);
        }
        // These fields are set for every title, so getMerchant and getAddress are read even for
        // unpaid or cancelled orders.
        binding.orderTv4.setText(bean.getData().getMerchant().getOrder_number());
        binding.orderTv6.setText(bean.getData().getMerchant().getTime());
        binding.orderUserName.setText(bean.getData().getAddress().getConsignee());
        binding.orderUserAddress.setText(bean.getData().getAddress().getAddress());
        binding.orderUserPhone.setText(bean.getData().getAddress().getConsignee_phone());
        goodsList.clear();
        // Refills the list shared with orderAdapter and then notifies it, since the adapter only
        // redraws on notify.
        goodsList.addAll(bean.getData().getGoods());
        orderAdapter.notifyDataSetChanged();
    }
}
