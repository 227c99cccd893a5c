/*
 * Serves the activity's fragment list to the pager. For every page after the first, it removes any
 * fragment already registered under the pager's tag before the base class instantiates the page.
 * The base then cannot reattach the old fragment and goes through getItem, which returns the
 * list's instance. getItemPosition returns POSITION_NONE, so notifyDataSetChanged treats every
 * page as changed.
 */
package com.quatalio.trilateralshop.ui.mine.news;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;
import java.util.List;

public class NewsAdapter extends FragmentPagerAdapter {

    private FragmentManager fm;
    private List<Fragment> list;

    public NewsAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fm = fm;
        this.list = list;
    }

    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Page 0 is never removed, so the base reattaches its existing fragment when one is found
        // under its tag.
        if (position != 0) {
            removeFragment(container, position);
        }
        return super.instantiateItem(container, position);
    }

    private void removeFragment(@NonNull ViewGroup container, int index) {
        // The tag is the one the base class itself uses, built from the container id and the page
        // index, so the lookup finds the fragment the base added earlier.
        String fragmentTag = getFragmentTag(container.getId(), index);
        Fragment fragment = fm.findFragmentByTag(fragmentTag);

        if (fragment == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commit();
        // The removal is run right away so that the base's lookup by the same tag, in the super
        // call that follows, no longer finds it.
        fm.executePendingTransactions();
    }

    private String getFragmentTag(int viewId, int index) {
        try {
            Class<FragmentPagerAdapter> cls = FragmentPagerAdapter.class;
            // The types must match the private method's signature exactly. The int index is
            // widened to long by Method.invoke. Any reflection failure prints the stack trace and
            // falls through to the empty-string return.
            Class<?>[] parameterTypes = {int.class, long.class};
            Method method = cls.getDeclaredMethod("makeFragmentName", parameterTypes);
            method.setAccessible(true);
            return (String) method.invoke(this, viewId, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // 数据刷新时重新创建所有页面
        return POSITION_NONE;
    }
}
