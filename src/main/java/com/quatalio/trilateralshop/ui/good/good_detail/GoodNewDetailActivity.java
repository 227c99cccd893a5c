package com.quatalio.trilateralshop.ui.good.good_detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityGoodNewDetailBinding;

/**
 * The static goods page opened by the mall's sample lists (hot style, flash sale), which pass no
 * goods id; the real goods page is GoodDetailActivity. It shows its layout and closes on back.
 */
public class GoodNewDetailActivity extends BaseActivity {

    private ActivityGoodNewDetailBinding mBinding;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, GoodNewDetailActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_good_new_detail);
        mBinding.ivBack.setOnClickListener(v -> finish());
    }
}
