/*
 * Shows order lists in a ViewPager with a TabLayout kept in step, choosing the pages from the
 * OrderCategory passed to newInstance. CONSUME builds five ConsumerOrderFragment pages with
 * arguments 1 to 5. Any other value builds six OrderFragment pages with arguments 0 to 5. Two
 * listeners link the views: choosing a tab moves the pager, and paging selects the tab, so tab
 * index and page index must match. The starting page from "current_page" is applied after the
 * pages, tabs and listeners exist.
 */
package com.quatalio.trilateralshop.ui.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentOrderContainerBinding;
import com.quatalio.trilateralshop.ui.mine.attention.AttentionFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName OrderContainerFragment
 */
public class OrderContainerFragment extends Fragment {

    private FragmentOrderContainerBinding binding;
    private List<Fragment> fragmentList;
    private AttentionFragmentAdapter adapter;


    /**
     * tabPosition should fit the category's page count: 0 to 4 for CONSUME, 0 to 5 otherwise. The
     * arguments bundle is kept when the fragment is recreated.
     */
    public static OrderContainerFragment newInstance(OrderCategory orderCategory, int tabPosition) {
        OrderContainerFragment categoryFragment = new OrderContainerFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("current_category", orderCategory);
        bundle.putInt("current_page", tabPosition);
        categoryFragment.setArguments(bundle);
        return categoryFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.fragment_order_container,container,false);
        initView();
        initListener();
        // Runs last because it needs the adapter and tabs from initView. A page change fires
        // onPageSelected, which calls getTabAt and would get null if the tabs were not yet added.
        // No animation on the first jump.
        binding.vpOrder.setCurrentItem(getArguments().getInt("current_page"), false);
        return binding.getRoot();
    }

    private void initListener() {
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Tab index is used directly as the page index.
                binding.vpOrder.setCurrentItem(position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        binding.vpOrder.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // getTabAt returns null for an index with no tab, so each page needs a matching
                // tab.
                binding.tabLayout.getTabAt(position).select();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        fragmentList=new ArrayList<>();
        adapter=new AttentionFragmentAdapter(getChildFragmentManager(),fragmentList);
        // 消费订单
        if (getArguments().getSerializable("current_category") == OrderCategory.CONSUME){

            // Arguments 1 to 5 pair in order with the five tabs added below.
            fragmentList.add(ConsumerOrderFragment.newInstance(1));
            fragmentList.add(ConsumerOrderFragment.newInstance(2));
            fragmentList.add(ConsumerOrderFragment.newInstance(3));
            fragmentList.add(ConsumerOrderFragment.newInstance(4));
            fragmentList.add(ConsumerOrderFragment.newInstance(5));
            binding.vpOrder.setAdapter(adapter);

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("店铺结款"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("店铺充值"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("代金券"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("积贝换购"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("店铺外卖"));
        }else {
            // 兑换订单
            binding.tabLayout.setVisibility(View.VISIBLE);

            // Arguments 0 to 5 pair in order with the six tabs below, starting with "全部" at index
            // 0.
            fragmentList.add(OrderFragment.newInstance(0));
            fragmentList.add(OrderFragment.newInstance(1));
            fragmentList.add(OrderFragment.newInstance(2));
            fragmentList.add(OrderFragment.newInstance(3));
            fragmentList.add(OrderFragment.newInstance(4));
            fragmentList.add(OrderFragment.newInstance(5));
            binding.vpOrder.setAdapter(adapter);

            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("全部"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待付款"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待发货"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("待收货"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("售后"));
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText("已完成"));
        }
    }
}
