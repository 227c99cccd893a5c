/*
 * Hosts a two-page ViewPager of order lists, with consumption orders on page 0 and exchange orders
 * on page 1, and two header buttons that act as tabs. The buttons move the pager, and the
 * page-change listener restyles the buttons, so swiping and tapping keep the same tab highlighted.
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

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentOrderMainBinding;
import com.quatalio.trilateralshop.ui.mine.attention.AttentionFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderMainFragment extends Fragment {


    private FragmentOrderMainBinding binding;
    private AttentionFragmentAdapter adapter;
    private List<Fragment> fragmentList;
    public static OrderMainFragment newInstance() {
        return new OrderMainFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_main, container, false);
        initView();
        initListener();
        return binding.getRoot();
    }

    private void initListener() {
        // Tapping a button only moves the pager. The highlight changes in onPageSelected, so it
        // also follows swipes.
        binding.orderPay.setOnClickListener(v -> binding.viewpager.setCurrentItem(0));
        binding.orderExchange.setOnClickListener(v -> binding.viewpager.setCurrentItem(1));
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the exchange tab, which holds because
                // the adapter has exactly two pages.
                if(position==0){
                    binding.orderPay.setBackgroundResource(R.drawable.attention_left_shape_selected);
                    binding.orderExchange.setBackgroundResource(R.drawable.attention_right_no_select);
                }else {
                    binding.orderPay.setBackgroundResource(R.drawable.attention_left_no_selected);
                    binding.orderExchange.setBackgroundResource(R.drawable.attention_right_shape_select);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        // 透明状态栏，深色字体
        ImmersionBar.with(getActivity()).transparentStatusBar().statusBarDarkFont(true).init();
        fragmentList = new ArrayList<>();
        fragmentList.add(OrderContainerFragment.newInstance(OrderCategory.CONSUME, 0));
        fragmentList.add(OrderContainerFragment.newInstance(OrderCategory.EXCHANGE, 0));
        // The child fragment manager makes this fragment the owner of the two pages, so they are
        // kept and destroyed along with it.
        adapter = new AttentionFragmentAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpager.setAdapter(adapter);
    }

}
