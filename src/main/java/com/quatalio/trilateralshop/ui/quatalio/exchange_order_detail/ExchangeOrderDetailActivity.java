/*
 * Shows the detail screen for one exchange order. The static launcher passes the order id as the
 * "order_id" extra. onCreate then inflates the layout, binds the annotated views, sets the icon
 * font, reads the id, and sets the logistics view to status 2. The stored id and the fixed
 * logistics status are the only data this class applies to the screen.
 */
package com.quatalio.trilateralshop.ui.quatalio.exchange_order_detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.TypefaceUtils;
import com.quatalio.trilateralshop.view.LogisticsStatusView;
import com.quatalio.trilateralshop.view.TitleView;

public class ExchangeOrderDetailActivity extends AppCompatActivity {
    @BindView(R.id.titleView)
    TitleView mTitleView;
    @BindView(R.id.order_status)
    TextView mOrderStatus;
    @BindView(R.id.iv_good)
    ImageView mIvGood;
    @BindView(R.id.tv_good_name)
    TextView mTvGoodName;
    @BindView(R.id.tv_good_specification)
    TextView mTvGoodSpecification;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_origin_price)
    TextView mTvOriginPrice;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_icon_navigation)
    TextView mTvIconNavigation;
    @BindView(R.id.tv_cus_name)
    TextView mTvCusName;
    @BindView(R.id.tv_cus_mobile)
    TextView mTvCusMobile;
    @BindView(R.id.cl_container)
    ConstraintLayout mClContainer;
    @BindView(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @BindView(R.id.ll_info_1)
    LinearLayout mLlInfo1;
    @BindView(R.id.tv_order_id)
    TextView mTvOrderId;
    @BindView(R.id.ll_info_2)
    LinearLayout mLlInfo2;
    @BindView(R.id.tv_pay_time)
    TextView mTvPayTime;
    @BindView(R.id.ll_info_3)
    LinearLayout mLlInfo3;
    @BindView(R.id.tv_delivery_time)
    TextView mTvDeliveryTime;
    @BindView(R.id.ll_info_4)
    LinearLayout mLlInfo4;
    @BindView(R.id.cl_info)
    ConstraintLayout mClInfo;
    @BindView(R.id.tv_logistics_id)
    TextView mTvLogisticsId;
    @BindView(R.id.logistics_status_view)
    LogisticsStatusView mLogisticsStatusView;

    /**
     * Read from the launching intent's "order_id" extra; it is null if the activity was started
     * without that extra.
     */
    private String mOrderId;

    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, ExchangeOrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
        // start this activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exchange_order_detail);
        // Binding must come after setContentView so the annotated views exist, and before
        // initView, which uses mTvIconNavigation.
        ButterKnife.bind(this);
        initView();
        initListener();

        // This must run after binding, because mLogisticsStatusView stays null until
        // ButterKnife.bind assigns it.
        mLogisticsStatusView.setStatus(2);
    }

    private void initView() {
        // Applies the icon typeface to the navigation text view, which therefore needs to be bound
        // already.
        TypefaceUtils.setTypeface(mTvIconNavigation);
        mOrderId = getIntent().getStringExtra("order_id");
    }

    private void initListener() {
    }
}
