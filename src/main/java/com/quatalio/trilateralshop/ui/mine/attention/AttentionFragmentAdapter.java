package com.quatalio.trilateralshop.ui.mine.attention;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager over a fixed fragment list for the attention and order screens. Pages leaving the window are
 * removed (their state kept), so each page's fragment is destroyed before its view is made again.
 */
public class AttentionFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public AttentionFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
