/*
 * Coupon screen hosting a two-page ViewPager of TicketContainerFragment. The starting category and
 * page arrive as intent extras and are written into TicketViewModel. The category LiveData then
 * drives the pager, because an observer turns every category change into setCurrentItem. Swiping
 * reports the selected page back through selectCategory, so the view model and pager stay in step.
 * On API 21+ the status bar is made transparent and the back button is shifted below it.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.ActivityTicketBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 优惠券页面
 */
public class TicketActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = "TicketActivity";


    private ActivityTicketBinding binding;
    private TicketViewModel viewModel;
    private List<Fragment> fragmentList = new ArrayList<>();

    public static void start(Context context) {
        Intent starter = new Intent(context, TicketActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    /**
     * Extras use the keys current_category and current_page, which onCreate reads back; the
     * no-argument start sends neither.
     */
    public static void start(Context context, int category, int page) {
        Intent starter = new Intent(context, TicketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("current_category", category);
        bundle.putInt("current_page", page);
        starter.putExtras(bundle);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model is scoped to this activity, so it survives configuration changes and the
        // selected category is kept across them.
        viewModel = ViewModelProviders.of(this).get(TicketViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket);
        binding.setViewModel(viewModel);
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.setLifecycleOwner(this);
        if (getIntent() != null) {
            // A missing extra yields -1, which fails the > -1 check below. The value is then only
            // logged, and the view model keeps its default of 0.
            int extraCategory = getIntent().getIntExtra("current_category", -1);
            int extraPage = getIntent().getIntExtra("current_page", -1);
            if (extraCategory > -1) viewModel.category.setValue(extraCategory);
            else LogUtil.d(TAG, "error category");
            if (extraPage > -1) viewModel.page.setValue(extraPage);
            else LogUtil.d(TAG, "error page");
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            init();
        }
        initData();
        initEvent();
        initObserver();
    }

    private void init() {
        Window window = getWindow();
        //设置透明状态栏,这样才能让 ContentView 向上
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        //设置状态栏颜色
        int uiOptions = window.getDecorView().getSystemUiVisibility();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        uiOptions |= flags;
        window.getDecorView().setSystemUiVisibility(uiOptions);
        window.setStatusBarColor(Color.TRANSPARENT);

        Resources resources = this.getResources();
        //获取status_bar_height资源的ID
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        //根据资源ID获取响应的尺寸值
        int statusBarHeight = resources.getDimensionPixelSize(resourceId);
        // Pushes the back button down by the status-bar height because content now draws beneath
        // the bar.
        ConstraintLayout.LayoutParams backParams = (ConstraintLayout.LayoutParams) binding.ivBack.getLayoutParams();
        backParams.topMargin = statusBarHeight;
        binding.ivBack.setLayoutParams(backParams);

    }

    private void initData() {
        // Fragments are added only while the list is empty. Both come from the no-argument
        // newInstance, so each container builds its category-0 tabs.
        if (fragmentList.size() == 0) {

            fragmentList.add(TicketContainerFragment.newInstance());
            fragmentList.add(TicketContainerFragment.newInstance());
        }
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT resumes only the visible page; the others are held
        // at STARTED.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.vpTicket.setAdapter(fragmentPagerAdapter);
    }


    private void initEvent() {
        binding.vpTicket.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Feeds a swipe back into the view model. selectCategory ignores a value equal to
                // the current one, so the observer's setCurrentItem does not echo it again.
                viewModel.selectCategory(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.ivBack.setOnClickListener(this);
    }

    private void initObserver() {
        viewModel.category.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer category) {
                // LiveData also delivers its current value when the activity becomes active, so
                // the category from the extras selects the starting page.
                binding.vpTicket.setCurrentItem(category);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                this.finish();
                break;
            default:
                break;
        }
    }

}
