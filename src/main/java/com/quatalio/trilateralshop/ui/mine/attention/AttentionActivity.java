/*
 * Hosts a two-page ViewPager of AttentionFragment instances, with page 0 built for followed stores
 * and page 1 for collected goods, and two header buttons that act as tabs. Callers open it through
 * start, whose index picks the first page shown. onCreate then runs initView, initData and
 * initListener in that order. Tab clicks move the pager, and each page change repaints both tab
 * backgrounds so that exactly one shows the selected shape.
 */
package com.quatalio.trilateralshop.ui.mine.attention;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityAttentionBinding;

import java.util.ArrayList;
import java.util.List;

public class AttentionActivity extends BaseActivity {
    private static final String TAG = "AttentionActivity";

    private ActivityAttentionBinding binding;

    private List<Fragment> fragmentList;

    private AttentionFragmentAdapter adapter;

    /**
     * Passes the wanted page under the current_category extra; 1 opens the goods page and any
     * other value opens the store page.
     */
    public static void start(Context context, int currentIndex) {
        Intent intent = new Intent(context, AttentionActivity.class);
        intent.putExtra("current_category", currentIndex);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_attention);

        initView();
        initData();
        initListener();
    }

    private void initView() {

        // Makes the status bar transparent with dark icons so the layout draws behind it.
        ImmersionBar.with(mContext)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();

        fragmentList = new ArrayList<>();
        fragmentList.add(AttentionFragment.newInstance(0));
        fragmentList.add(AttentionFragment.newInstance(1));

        adapter = new AttentionFragmentAdapter(getSupportFragmentManager(), fragmentList);
        binding.vpAttention.setAdapter(adapter);

        // Reads the index back with -1 as the default, so a launch without the extra lands on the
        // store page, the same as index 0.
        int pos = getIntent().getIntExtra("current_category", -1);
        // The page-change listener is only attached later, in initListener, so this first jump
        // fires no onPageSelected and the tab backgrounds must be set here by hand.
        if (pos == 1) {
            binding.attentionStore.setBackgroundResource(R.drawable.attention_left_no_selected);
            binding.attentionGoods.setBackgroundResource(R.drawable.attention_right_shape_select);
            binding.vpAttention.setCurrentItem(1);
        } else {
            binding.attentionStore.setBackgroundResource(R.drawable.attention_left_shape_selected);
            binding.attentionGoods.setBackgroundResource(R.drawable.attention_right_no_select);
        }

    }

    private void initListener() {
        binding.attentionStore.setOnClickListener(view -> {
            binding.vpAttention.setCurrentItem(0);
        });

        binding.attentionGoods.setOnClickListener(view -> {
            binding.vpAttention.setCurrentItem(1);
        });

        binding.vpAttention.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the goods page, which holds because
                // initView adds exactly two fragments.
                if (position == 0) {
                    binding.attentionStore.setBackgroundResource(R.drawable.attention_left_shape_selected);
                    binding.attentionGoods.setBackgroundResource(R.drawable.attention_right_no_select);

                } else {
                    binding.attentionStore.setBackgroundResource(R.drawable.attention_left_no_selected);
                    binding.attentionGoods.setBackgroundResource(R.drawable.attention_right_shape_select);

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        binding.ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void initData() {
    }
}
