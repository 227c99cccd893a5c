/*
 * Builds a screen with a back button and six tabs, each backed by its own SeckillFragemnt page in
 * a ViewPager. onCreate binds views through ButterKnife before anything touches them, then sets
 * the icon font, builds the tabs and wires the back button. The tab strip gets one inflated custom
 * view per tab, and a selection listener repaints those views white when selected and red when
 * unselected.
 */
package com.quatalio.trilateralshop.ui.quatalio.seckill;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.utils.ToolbarUtils;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.ArrayList;

public class SeckillActivity extends AppCompatActivity {

    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Fragment list shared with MyAdapter: getItem and getCount read it directly, so it must be
     * filled before the adapter is attached to the pager.
     */
    private ArrayList<SeckillFragemnt> mData = new ArrayList<>();
    private MyAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seckill);
        // Must run after setContentView and before initIcon and initTab, since both use fields
        // that stay null until bound here.
        ButterKnife.bind(this);
        initIcon();
        initTab();
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SeckillActivity.this.finish();
            }
        });
        ToolbarUtils.setTransparentBar(this, mTvLeft);
    }

    private void initTab() {
        // The count 6 also appears in the custom-view loop below. If pages grew past it, the extra
        // tabs would keep the default view. If pages shrank, getTabAt returns null past the last
        // tab and the null check skips it.
        for (int i = 0; i < 6; i++) {
            mData.add(new SeckillFragemnt());
        }
        mAdapter = new MyAdapter(getSupportFragmentManager(), this);
        mViewpager.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter's count, so custom views can only
        // be attached after this call.
        mTlTab.setupWithViewPager(mViewpager);
        for (int i = 0; i < 6; i++) {
            TabLayout.Tab tab = mTlTab.getTabAt(i);
            if (tab != null) {
                // Tab 0 comes back white from getTabView while the rest keep the layout's own
                // background, matching the listener's colors before any selection change.
                tab.setCustomView(mAdapter.getTabView(i));
            }
        }
        // Fires only on later selection changes; the starting colors come from getTabView.
        mTlTab.addOnTabSelectedListener(new TabLayout.BaseOnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.setBackgroundColor(UIUtils.getColor(R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                view.setBackgroundColor(UIUtils.getColor(R.color.red));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Pager adapter over mData. FragmentPagerAdapter keeps created fragments in the
     * FragmentManager, so getItem is asked only for pages not yet created.
     */
    private class MyAdapter extends FragmentPagerAdapter {
        private Context mContext;

        public MyAdapter(FragmentManager fm, Context context) {
            super(fm);
            mContext = context;
        }

        /**
         * 自定义tab样式
         */
        private View getTabView(int position) {

            // Inflated with a null parent, so the layout root's own layout params are not applied.
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_skill_tab, null);
            // Marks the first tab, the page the pager shows first, as selected.
            if (position == 0) {
                view.setBackgroundResource(R.color.white);
            }
            return view;
        }

        @Override
        public Fragment getItem(int i) {
            // Hands back the stored instance at index i, which runs from 0 to getCount() minus 1.
            return mData.get(i);
        }

        @Override
        public int getCount() {
            return mData.size();
        }
    }

    /**
     * 加载字体图标
     */
    private void initIcon() {
        // Reads the font from app assets on every onCreate, so the back button's text is drawn
        // with icon glyphs.
        Typeface iconfont = Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf");
        mTvLeft.setTypeface(iconfont);
    }

    @Override
    protected void onDestroy() {
        Log.d("destroy", "activity");
        super.onDestroy();
    }
}
