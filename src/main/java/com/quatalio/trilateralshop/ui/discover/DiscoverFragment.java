/*
 * Shows three child pages (interest, recommend, official) in a ViewPager and keeps the selected
 * page in step with DiscoverViewModel.pageIndex. An optional "current_page" argument seeds the
 * view model before the pager is built. Swiping writes the new index into the view model, and an
 * observer on pageIndex moves the pager, so both directions pass through the view model.
 * onCreateView runs setup in a fixed order: status-bar margin (Lollipop and up), pager adapter,
 * listeners, then the observer that applies the stored index.
 */
package com.quatalio.trilateralshop.ui.discover;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.databinding.FragmentDiscoverBinding;
import com.quatalio.trilateralshop.ui.discover.interest.InterestFragment;
import com.quatalio.trilateralshop.ui.discover.official.OfficialFragment;
import com.quatalio.trilateralshop.ui.discover.recommend.RecommendFragment;

import java.util.ArrayList;
import java.util.List;

public class DiscoverFragment extends Fragment implements View.OnClickListener{
    private DiscoverViewModel viewModel;
    private FragmentDiscoverBinding binding;

    /**
     * Pager positions follow insertion order: 0 is interest, 1 is recommend, 2 is official.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    /**
     * The index is stored under "current_page"; onCreateView treats -1 as absent, so passing -1
     * leaves the view model at its default page 0.
     */
    public static DiscoverFragment newInstance(int currentPage) {
        DiscoverFragment fragment = new DiscoverFragment();
        Bundle args = new Bundle();
        args.putInt("current_page", currentPage);
        fragment.setArguments(args);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_discover, container, false);
        viewModel = ViewModelProviders.of(this).get(DiscoverViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // Arguments are read again each time the view is created, but setCurrentPage ignores an
        // index equal to the stored one, so re-applying the same page changes nothing.
        if(getArguments() != null){
            int currentPage = getArguments().getInt("current_page", -1);
            if(currentPage != -1){
                viewModel.setCurrentPage(currentPage);
            }
        }

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            init();
        }
        initData();
        initEvent();
        initObserver();

        return binding.getRoot();
    }

    private void init(){
        Resources resources = getResources();
        // Looks up the platform's status_bar_height dimension by name and uses its pixel size as
        // the message icon's top margin, pushing the icon below the status bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        int stateHeight = resources.getDimensionPixelSize(resourceId);

        // The cast requires the icon's parent in fragment_discover to be a ConstraintLayout.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.ivDiscoverMsg.getLayoutParams();
        lp.topMargin = stateHeight;
        binding.ivDiscoverMsg.setLayoutParams(lp);
    }
    private void initData() {
        // Cleared first so a recreated view still holds exactly three pages instead of adding
        // three more each time.
        fragmentList.clear();
        fragmentList.add(InterestFragment.newInstance());
        fragmentList.add(RecommendFragment.newInstance());
        fragmentList.add(OfficialFragment.newInstance());

        // With this behavior only the visible page is resumed; the other pages stay at most
        // started.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        binding.vpContent.setAdapter(fragmentPagerAdapter);
    }

    private void initEvent() {
        binding.vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A swipe records the page; since setCurrentPage skips equal values, the observer
                // fires only when the index really changes.
                viewModel.setCurrentPage(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        binding.ivDiscoverMsg.setOnClickListener(this);
    }

    private void initObserver() {
        // LiveData delivers its current value when observation starts, so the pager jumps to the
        // seeded or last stored page right after setup.
        viewModel.pageIndex.observe(this, (index) -> {
            binding.vpContent.setCurrentItem(index);
        });

    }

    @Override
    public void onClick(View view) {
        // Only the message icon registers this fragment as its click listener.
        switch (view.getId()){
            case R.id.iv_discover_msg:
                break;
        }
    }
}
