/*
 * Hosts two NewsFragment pages in a ViewPager, one for category 0 and one for category 1, with two
 * tab views whose backgrounds mark the current page. The starting page comes from the
 * "current_category" extra and defaults to 0. Swiping reaches tabSelected through the page
 * listener. Tapping a tab calls tabSelected and moves the pager. Both paths keep the tab
 * backgrounds in step with the visible page.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.databinding.ActivityNewsBinding;

import java.util.ArrayList;
import java.util.List;

public class NewsActivity extends BaseActivity {

    private ActivityNewsBinding binding;
    private List<Fragment> mFragmentList;
    private NewsAdapter adapter;

    /**
     * FLAG_ACTIVITY_NEW_TASK allows starting this screen from a non-activity context; without the
     * extra, initView opens page 0.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewsActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * current_category becomes the initial pager index and tab highlight; pages 0 and 1 are the
     * only ones built.
     */
    public static void start(Context context, int current_category) {
        Intent starter = new Intent(context, NewsActivity.class);
        starter.putExtra("current_category", current_category);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        initView();
        initListener();
    }

    private void initListener() {

        //界面滑动监听
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //公告分类点击监听
        binding.tabMsgGr.setOnClickListener(v -> {
            // This acts only when the other page is current, so tapping the already selected tab
            // does nothing. The page listener then calls tabSelected again with the same index,
            // which gives the same result.
            if (binding.pager.getCurrentItem() == 0) {
                tabSelected(1);
                binding.pager.setCurrentItem(1);
            }
        });

        binding.tabMsgXt.setOnClickListener(v -> {
            if (binding.pager.getCurrentItem() == 1) {
                tabSelected(0);
                binding.pager.setCurrentItem(0);
            }
        });

        //返回
        binding.ivBack.setOnClickListener(v -> {
            finish();
        });
    }

    /**
     * Position 0 highlights tabMsgXt, and any other value highlights tabMsgGr; the two tabs always
     * get opposite backgrounds.
     */
    private void tabSelected(int position) {
        if (position == 0) {
            binding.tabMsgXt.setBackgroundResource(R.drawable.message_xt_selected_shape);
            binding.tabMsgGr.setBackgroundResource(R.drawable.message_gr_select_no_shape);
        } else {
            binding.tabMsgXt.setBackgroundResource(R.drawable.message_xt_no_selected_shape);
            binding.tabMsgGr.setBackgroundResource(R.drawable.message_gr_selected_shape);
        }
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();

        mFragmentList = new ArrayList<>();
        mFragmentList.add(NewsFragment.newInstance(0));
        mFragmentList.add(NewsFragment.newInstance(1));

        adapter = new NewsAdapter(getSupportFragmentManager(), mFragmentList);
        binding.pager.setAdapter(adapter);
        // The page listener is added later in initListener, so the initial setCurrentItem cannot
        // reach it; tabSelected is called directly to match the starting page.
        int current = getIntent().getIntExtra("current_category", 0);
        binding.pager.setCurrentItem(current);
        tabSelected(current);
    }
}
