/*
 * Displays one help entry whose title and text arrive as the "title" and "dec" intent extras
 * written by start. The back button closes the screen, and a support button hands off through
 * ActJumpUtils.jumpSmallWx, the same call the help list screen uses.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityCustomerHelpDetailBinding;
import com.quatalio.trilateralshop.utils.ActJumpUtils;

public class CustomerHelpDetailActivity extends BaseActivity {

    private ActivityCustomerHelpDetailBinding binding;

    /**
     * The extra keys written here must match the ones read in initView. FLAG_ACTIVITY_NEW_TASK
     * lets callers such as the list adapter start this screen from any context.
     */
    public static void start(Context context, String title, String dec) {
        Intent starter = new Intent(context, CustomerHelpDetailActivity.class);
        starter.putExtra("title", title);
        starter.putExtra("dec", dec);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_customer_help_detail);
        initView();
        initListener();
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());

        //客服
        binding.helpDetailKf.setOnClickListener(v -> {
            ActJumpUtils.jumpSmallWx(mContext);
        });
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        // If the screen is launched without these extras, getStringExtra returns null for each of
        // them.
        binding.title.setText(getIntent().getStringExtra("title"));
        binding.dec.setText(getIntent().getStringExtra("dec"));
    }

}
