package com.quatalio.trilateralshop.ui.mine.attention;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quatalio.trilateralshop.ui.shop.adapter.ShopPagerAdapter;

import java.util.List;

/**
 * The same pager over a fixed fragment list as ShopPagerAdapter, under the name the attention and
 * order screens use.
 */
public class AttentionFragmentAdapter extends ShopPagerAdapter {

    public AttentionFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
