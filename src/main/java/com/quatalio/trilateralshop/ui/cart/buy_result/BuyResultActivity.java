/*
 * Shows the result of an exchange order. The screen is opened with an order id extra: a non-empty
 * id shows the success panel and title, while a missing or empty id shows the failure panel and
 * title. Taps on the back, points, order and home views are then sent to other screens. onCreate
 * must bind the views before initView and initListener run, because both of them read the bound
 * fields.
 */
package com.quatalio.trilateralshop.ui.cart.buy_result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.quatalio.exchange_order_detail.ExchangeOrderDetailActivity;
import com.quatalio.trilateralshop.ui.quatalio.my_integral.MyIntegralActivity;
import com.quatalio.trilateralshop.utils.ToolbarUtils;

public class BuyResultActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.cl_head)
    ConstraintLayout mClHead;
    @BindView(R.id.tv_get_jifen)
    TextView mTvGetJifen;
    @BindView(R.id.ll_faild)
    LinearLayout mLlFaild;
    @BindView(R.id.tv_goto_order)
    TextView mTvGotoOrder;
    @BindView(R.id.tv_goto_home)
    TextView mTvGotoHome;
    @BindView(R.id.ll_success)
    LinearLayout mLlSuccess;
    private String mOrderId;

    /**
     * Stores the id under the "order_id" key that initView reads back. FLAG_ACTIVITY_NEW_TASK lets
     * callers start this screen from a non-Activity context, such as the application context.
     */
    public static void startActivity(Context context, String orderId) {
        Intent intent = new Intent(context, BuyResultActivity.class);
        intent.putExtra("order_id", orderId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_result);
        // Must come before initView and initListener, or every bound field is still null when they
        // touch it.
        ButterKnife.bind(this);
        initView();
        initListener();
    }

    private void initListener() {
        mIvBack.setOnClickListener(this);
        mTvGotoHome.setOnClickListener(this);
        mTvGotoOrder.setOnClickListener(this);
        mTvGetJifen.setOnClickListener(this);
    }

    private void initView() {
        ToolbarUtils.setTransparentBar(this,mIvBack);
        mOrderId = getIntent().getStringExtra("order_id");
        // TextUtils.isEmpty is true for both null and "", so a launch without the extra also ends
        // up in the failure state. Exactly one of the two panels is left visible.
        if (!TextUtils.isEmpty(mOrderId)) {
            mLlSuccess.setVisibility(View.VISIBLE);
            mLlFaild.setVisibility(View.GONE);
            mTvTitle.setText("兑换成功");
        } else {
            mLlSuccess.setVisibility(View.GONE);
            mLlFaild.setVisibility(View.VISIBLE);
            mTvTitle.setText("兑换失败");
        }

    }

    /**
     * A single listener serves all four views and dispatches on their ids. Views that are not
     * registered in initListener never reach here.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_get_jifen:
                MyIntegralActivity.startActivity(this);
                break;
            case R.id.tv_goto_order:
                // Passes the id from the intent through unchanged, even when initView chose the
                // failure state.
                ExchangeOrderDetailActivity.startActivity(this,mOrderId);
                break;
            case R.id.tv_goto_home:
                MainActivity.startClearActivity(this,0);
                break;
        }
    }
}
