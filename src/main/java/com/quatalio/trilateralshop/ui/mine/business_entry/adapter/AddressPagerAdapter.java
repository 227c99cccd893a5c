/*
 * Serves a fixed list of fragments to a ViewPager and makes every page except the first be added
 * again whenever the pager rebuilds it. getItemPosition reports every item as gone, so a data
 * change re-instantiates all pages. instantiateItem then removes any fragment the manager still
 * holds under that page's tag, so the superclass cannot reuse it and must call getItem. The tag is
 * rebuilt by reflection on the superclass's private naming method.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.lang.reflect.Method;
import java.util.List;

public class AddressPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private FragmentManager fm;

    public AddressPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fm = fm;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;

    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // 清理后面的Fragment,必须在UI线程中运行
        if (position != 0) {
            // Position 0 is skipped, so the first fragment stays attached and the superclass
            // reuses it.
            removeFragment(container, position);


        }
        return super.instantiateItem(container, position);
    }
    @UiThread
    private void removeFragment(ViewGroup container, int index) {
        String tag = getFragmentTag(container.getId(), index);
        Fragment fragment = fm.findFragmentByTag(tag);
        if (fragment == null)
            return;

        FragmentTransaction ft = fm.beginTransaction();
        ft.remove(fragment);
        ft.commit();
        // Runs the removal at once, so the tag lookup inside super.instantiateItem no longer finds
        // the old fragment.
        fm.executePendingTransactions();
    }
    private String getFragmentTag(int viewId, int index) {
        try {
            Class<FragmentPagerAdapter> cls = FragmentPagerAdapter.class;
            Class[] parameterTypes = { int.class, long.class };
            Method method = cls.getDeclaredMethod("makeFragmentName", parameterTypes);
            method.setAccessible(true);
            // Reflective invocation widens the boxed int index to the method's long parameter.
            return (String) method.invoke(this, viewId, index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
