/*
 * Opens the VIP screen. onCreate sets the layout, and ButterKnife.bind then fills the seven
 * @BindView fields. It does this through OpenVipActivity_ViewBinding, which finds each view by its
 * id.
 */
package com.quatalio.trilateralshop.ui.index.open_vip;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quatalio.trilateralshop.R;

public class OpenVipActivity extends AppCompatActivity {

    /**
     * The fields are package-private so that the binding class in this package can assign them
     * directly.
     */
    @BindView(R.id.ll_vip_interests)
    LinearLayout    mLlVipInterests;
    @BindView(R.id.ll_vip_interests_1)
    LinearLayout    mLlVipInterests1;
    @BindView(R.id.tv_vip_price)
    TextView        mTvVipPrice;
    @BindView(R.id.tv_vip_count)
    TextView        mTvVipCount;
    @BindView(R.id.ll_pay_container)
    LinearLayout    mLlPayContainer;
    @BindView(R.id.tv_confirm)
    TextView        mTvConfirm;
    @BindView(R.id.rl_confirm)
    RelativeLayout  mRlConfirm;

    public static void startActivity(Context context){
        Intent intent = new Intent(context,OpenVipActivity.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_vip);
        // bind must follow setContentView, because the view lookups search the view tree that
        // setContentView creates.
        ButterKnife.bind(this);
    }

}
