/*
 * Coupon list container for one category: arguments choose the category and starting page. Once
 * the activity exists, init builds five TicketFragment pages, shows them in a nested ViewPager
 * linked to a TabLayout, and selects the starting page. Tab titles come from a string array
 * indexed in step with the fragment list.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentTicketContainerBinding;

import java.util.ArrayList;
import java.util.List;

public class TicketContainerFragment extends Fragment {
    private static final String TAG = "TicketContainerFragment";
    private static final String ARG_PARAM_CURRENT_CATEGORY = "current_category";
    private static final String ARG_PARAM_CURRENT_PAGE = "current_page";



    private List<Fragment> mFragmentList = new ArrayList<>();
    private String[] mTabString;

    private int mCurrentCategory;
    private int mCurrentPage;
    private FragmentTicketContainerBinding mBinding;
    private FragmentPagerAdapter mAdapter;
    /**
     * Sets no arguments, so the category and page fields keep their default of 0.
     */
    public static TicketContainerFragment newInstance() {
        return new TicketContainerFragment();
    }
    public static TicketContainerFragment newInstance(int category,int page) {
        TicketContainerFragment fragment = new TicketContainerFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_CURRENT_CATEGORY,category);
        args.putInt(ARG_PARAM_CURRENT_PAGE,page);
        fragment.setArguments(args);
        return fragment;
    }
    public TicketContainerFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay 0; with arguments, a missing key also reads as 0.
        if (getArguments() != null) {
            mCurrentCategory = getArguments().getInt(ARG_PARAM_CURRENT_CATEGORY,0);
            mCurrentPage = getArguments().getInt(ARG_PARAM_CURRENT_PAGE,0);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ticket_container, container, false);
        mBinding = DataBindingUtil.bind(root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here, after onCreateView has set mBinding, because it needs the binding's
        // views.
        init();
    }

    private void init(){
        // onActivityCreated can run again when the view is rebuilt, so the list is cleared first.
        // Without this, a second pass would leave ten fragments behind five titles.
        mFragmentList.clear();
        // Both branches use the same titles. They differ only in the category argument: 0 here,
        // and 1 for any other value.
        if (mCurrentCategory == 0) {
            mTabString = new String[]{"全部", "美食","休闲娱乐","丽人美容", "筛选"};
            mFragmentList.add(TicketFragment.newInstance(0,0));
            mFragmentList.add(TicketFragment.newInstance(0,1));
            mFragmentList.add(TicketFragment.newInstance(0,2));
            mFragmentList.add(TicketFragment.newInstance(0,3));
            mFragmentList.add(TicketFragment.newInstance(0,4));
        } else {
            mTabString = new String[]{"全部", "美食","休闲娱乐","丽人美容", "筛选"};
            mFragmentList.add(TicketFragment.newInstance(1,0));
            mFragmentList.add(TicketFragment.newInstance(1,1));
            mFragmentList.add(TicketFragment.newInstance(1,2));
            mFragmentList.add(TicketFragment.newInstance(1,3));
            mFragmentList.add(TicketFragment.newInstance(1,4));
        }
        // The child fragment manager is used because this pager is nested inside a fragment.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return mFragmentList.get(position);
            }
            @Override
            public int getCount() {
                return mFragmentList.size();
            }
            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Indexes mTabString by pager position, so the titles array must hold at least as
                // many entries as mFragmentList.
                return mTabString[position];
            }
        };
        mBinding.vpTicket.setAdapter(mAdapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.vpTicket);
        // Called after setAdapter, because the pager has no pages to select before it has an
        // adapter.
        setCurrentPage(mCurrentPage);
    }

    private void setCurrentPage(int page){
        mBinding.vpTicket.setCurrentItem(page);
    }
}
