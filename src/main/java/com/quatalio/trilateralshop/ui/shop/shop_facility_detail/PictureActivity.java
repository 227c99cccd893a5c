/*
 * Full-screen gallery that pages through image URLs received in the launching intent, starting at
 * a given index. onCreate binds the layout, then initView builds one PicFragment per URL and
 * installs them in a PicAdapter on the pager. initListener then keeps the "current/total" counter
 * in step with the selected page. The activity registers with EventBus in initView and unregisters
 * in onDestroy, so a PicEvent posted by any page closes the gallery only while it is alive.
 */
package com.quatalio.trilateralshop.ui.shop.shop_facility_detail;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.PicEvent;
import com.quatalio.trilateralshop.databinding.ActivityPictureBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PictureActivity extends BaseActivity {
    private ActivityPictureBinding binding;
    private List<Fragment> fragments;
    private ArrayList<String> bannerList;
    private int position;
    private PicAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_picture);
        initView();
        initListener();
    }

    private void initListener() {
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page index is zero-based, so one is added for display.
                binding.picPosition.setText(position + 1 + "/" + bannerList.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initView() {
        EventBus.getDefault().register(this);

        fragments = new ArrayList<>();
        bannerList = getIntent().getExtras().getStringArrayList("data");
        for(int i=0;i<bannerList.size();i++) {
            PicFragment picFragment = new PicFragment();
            Bundle args = new Bundle();
            // A URL containing "!" is cut at its first "!", so "a.jpg!small" loads "a.jpg"; other
            // URLs pass unchanged.
            if(bannerList.get(i).contains("!")) {
                args.putString("img_url",bannerList.get(i).split("!")[0]);
            } else {
                args.putString("img_url",bannerList.get(i));
            }
            picFragment.setArguments(args);
            fragments.add(picFragment);
        }

        // Index chosen by the caller, or -1 when the extra is missing.
        position = getIntent().getIntExtra("position",-1);

        adapter = new PicAdapter(getSupportFragmentManager(),bannerList,fragments);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(position);
        // Keeps up to nine pages on each side of the current one alive, so swiping back and forth
        // does not recreate their fragments.
        binding.pager.setOffscreenPageLimit(9);
        // Sets the counter once for the starting page, since onPageSelected only fires on later
        // changes; for example, position 2 of 5 images reads "3/5".
        binding.picPosition.setText(position + 1 + "/" + bannerList.size());
    }


    /**
     * Runs on the main thread because it finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickPop(PicEvent event) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
