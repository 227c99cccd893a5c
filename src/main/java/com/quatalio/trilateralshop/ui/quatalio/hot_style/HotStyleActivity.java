/*
 * Hosts six tabbed pages. initTab builds one HotStyleFragemnt per page and gives them to a
 * ViewPager whose adapter takes titles from mTitle by position, and the TabLayout mirrors the
 * pager. onCreate binds the views, sets an icon font on the back button, builds the tabs, wires
 * the back button to finish, and makes the bar transparent around that button.
 */
package com.quatalio.trilateralshop.ui.quatalio.hot_style;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

import java.util.ArrayList;
import java.util.List;

public class HotStyleActivity extends AppCompatActivity {
    @BindView(R.id.tv_left)
    TextView mTvLeft;
    @BindView(R.id.tl_tab)
    TabLayout mTlTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;

    /**
     * Tab titles indexed by page position. The length must match the fragment count in initTab, or
     * getPageTitle reads past the array.
     */
    String[] mTitle = {"超值精选", "女装", "家电", "美妆", "男装", "数码"};
    private List<Fragment> mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_style);
        ButterKnife.bind(this);
        initIcon();

        initTab();

        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ToolbarUtils.setTransparentBar(this, mTvLeft);
    }

    private void initTab() {
        mData = new ArrayList<>();
        // The count of 6 equals mTitle's length. With 7 pages, getPageTitle(6) would throw
        // ArrayIndexOutOfBoundsException.
        for(int i = 0 ; i < 6 ; i++){
            mData.add(new HotStyleFragemnt());
        }
        mViewpager.setAdapter(new MyAdapter(getSupportFragmentManager()));
        // The TabLayout creates one tab per adapter page, labelled with that page's getPageTitle
        // value.
        mTlTab.setupWithViewPager(mViewpager);
    }

    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Hands back the fragment that was already built for this position; none are created
            // here.
            return mData.get(position);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }
    }

    private void initIcon() {
        // Loads iconfont.ttf from the app assets so that mTvLeft draws its text in that font.
        Typeface iconfont = Typeface.createFromAsset(getResources().getAssets(), "iconfont.ttf");
        mTvLeft.setTypeface(iconfont);
    }

    @Override
    protected void onDestroy() {
        Log.d("destroy", "activity");
        super.onDestroy();
    }
}
