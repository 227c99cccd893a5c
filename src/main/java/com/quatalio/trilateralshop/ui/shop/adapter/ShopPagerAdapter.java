/*
 * Pages a fixed list of fragments in a ViewPager, but rebuilds pages instead of reusing them.
 * Reporting POSITION_NONE for every item makes the ViewPager treat all pages as changed whenever
 * the adapter is notified. For any page other than the first, instantiateItem first looks up the
 * fragment that FragmentPagerAdapter cached under its generated tag. It removes that fragment
 * synchronously, so that the parent then calls getItem and attaches the fragment now in the list.
 * The tag is obtained by calling FragmentPagerAdapter's private makeFragmentName through
 * reflection.
 */
package com.quatalio.trilateralshop.ui.shop.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.lang.reflect.Method;
import java.util.List;

public class ShopPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fm;

    public ShopPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Fragments come straight from the list given to the constructor, so changes the caller
        // makes to that list show up here and in getCount.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Makes every existing page count as gone after notifyDataSetChanged, so each page is
        // instantiated again.
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (position != 0){//非首页先移除已存在的fragment实例,再交给父类重新创建
            removeFragment(container,position);
        }
        return super.instantiateItem(container, position);
    }

    /**
     * Produces the same tag the parent uses when it adds fragments. On any reflection failure, the
     * stack trace is printed and the initial empty tag is returned.
     */
    private String getFragmentTag(int viewId, int position) {
        String tag = "";
        try {
            Method method = FragmentPagerAdapter.class
                    .getDeclaredMethod("makeFragmentName", int.class, long.class);
            method.setAccessible(true);
            // The position is passed as the item id, which matches the parent's default getItemId
            // since it is not overridden here.
            tag = (String) method.invoke(this, viewId, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tag;
    }

    /**
     * 从{@link FragmentManager}中找出当前要加载的Fragment实例并销毁
     */
    private void removeFragment(@NonNull ViewGroup container, int index) {
        String tag = getFragmentTag(container.getId(), index);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        fragmentTransaction.remove(fragment);
        fragmentTransaction.commit();
        // Runs the removal at once, so that when super.instantiateItem looks up the same tag it
        // finds nothing and creates the fragment again, instead of reattaching the old one.
        fm.executePendingTransactions();
    }
}
