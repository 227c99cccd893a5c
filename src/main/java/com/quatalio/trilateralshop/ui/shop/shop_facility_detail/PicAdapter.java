/*
 * Pages a ViewPager through fragments the caller builds. getItem returns the fragment list's entry
 * at the position, while the page count comes from the url list, so the caller supplies one
 * fragment per url in the same order.
 */
package com.quatalio.trilateralshop.ui.shop.shop_facility_detail;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One PicFragment page per picture url of the viewer.
 */
public class PicAdapter extends FragmentPagerAdapter {
    private ArrayList<String> urls;
    private List<Fragment> fragments;

    public PicAdapter(FragmentManager fm, ArrayList<String> urls, List<Fragment> fragments) {
        super(fm);
        this.urls = urls;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return urls.size();
    }
}
