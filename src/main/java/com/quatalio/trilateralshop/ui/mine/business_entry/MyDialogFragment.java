/*
 * Bottom dialog for choosing an address level by level, where each level is a tab paired with an
 * AddressFragment page in a ViewPager. The presenter loads the first level, which adds the first
 * tab. After that, AddressEvent posts on EventBus drive the tabs: each choice names its tab, drops
 * every deeper tab and opens a new one for the next level. An AddressCheckedEvent dismisses the
 * dialog. The fragment registers with EventBus while building its view and unregisters in
 * onDestroy.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.bean.AddressCheckedEvent;
import com.quatalio.trilateralshop.bean.AddressEvent;
import com.quatalio.trilateralshop.ui.mine.business_entry.adapter.AddressPagerAdapter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.EditInfoPresenter;
import com.quatalio.trilateralshop.ui.mine.business_entry.p.EditInfoPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.EditInfoView;
import com.quatalio.trilateralshop.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDialogFragment extends DialogFragment implements EditInfoView {


    private EditInfoPresenter presenter;
    /**
     * Pages in tab order. Index i pairs with tab i, so every tab add or remove is mirrored here
     * and followed by notifyDataSetChanged.
     */
    private List<Fragment> fragments;
    private List<AddressBean.DataEntityX.DataEntity> addressList ;
    private AddressPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView close;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog() is non-null only when the fragment is shown as a dialog, so it has to be
        // displayed through show().
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getDialog().getWindow();
        window.getDecorView().setPadding(0,0,0,0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Full width, 600 dp tall and anchored to the bottom. The no-argument ColorDrawable has
        // color 0, which makes the window background transparent so only the layout's own
        // background shows.
        layoutParams.height = UIUtils.dp2Px(600);
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.windowAnimations = R.style.BottomDialogAnimation;
        window.setAttributes(layoutParams);
        window.setBackgroundDrawable(new ColorDrawable());

        View root = inflater.inflate(R.layout.popup_address, null);
        tabLayout = root.findViewById(R.id.tab);
        viewPager = root.findViewById(R.id.vp_content);
        close = root.findViewById(R.id.close);
        // Order matters: initView creates the presenter and pager adapter that initData and the
        // listeners rely on.
        initView();
        initData();
        initListener();
        return root;
    }

    private void initListener() {
        // Tabs and pager are kept in sync both ways. Selecting a tab moves the pager, and paging
        // moves the tab through the TabLayoutOnPageChangeListener below.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        close.setOnClickListener(v -> dismiss());
    }



    private void initData() {
        presenter.queryAddress1();
    }

    private void initView() {
        // Registered here and released in onDestroy; the @Subscribe methods below receive events
        // only in between.
        EventBus.getDefault().register(this);
        presenter = new EditInfoPresenterImpl(this);
        fragments = new ArrayList<>();

        addressList = new ArrayList<>();
        pagerAdapter = new AddressPagerAdapter(getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void dismissDia(AddressCheckedEvent checkedEvent){
        dismiss();
    }



    //移除删除点击方位后面的所有tab
    private void removeTab(int count, int posizion) {
        // Removes from index count down to posizion + 1, one tab and its fragment per recursive
        // call. Example: with four tabs and posizion 0, the calls are removeTab(3,0), (2,0),
        // (1,0), and the recursion stops there, leaving only tab 0. Callers pass count greater
        // than posizion, so the stop case is reached.
        if (count == posizion) {
            Log.e("TAG", "不需要移除");
        } else {
            tabLayout.removeTabAt(count);
            fragments.remove(count);
            pagerAdapter.notifyDataSetChanged();
            removeTab(count - 1, posizion);
        }
    }

    @Subscribe
    public void updateAddress(AddressEvent addressEvent) {
        // Type "1" to "3" is the level just chosen. Tab level-1 takes the name, deeper tabs are
        // removed, and a fresh "请选择" tab with a fragment for the next level is appended and
        // selected. Example: type "2" with four tabs renames tab 1, removes tabs 3 and 2, adds a
        // new tab 2 and selects it. Any other type is ignored.
        if ("1".equals(addressEvent.getType())) {
            tabLayout.getTabAt(0).setText(addressEvent.getName());
            int count = tabLayout.getTabCount();
            if (count > 1){
                removeTab(count-1,0);
            }
            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
            fragments.add(AddressFragment.newInstance(addressEvent.getAddressBean(), "2"));
            pagerAdapter.notifyDataSetChanged();
            // Selecting the new tab also moves the pager, through the tab listener.
            tabLayout.getTabAt(1).select();
        } else if ("2".equals(addressEvent.getType())) {
            tabLayout.getTabAt(1).setText(addressEvent.getName());
            int count = tabLayout.getTabCount();
            if (count > 2){
                removeTab(count-1,1);
            }
            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
            fragments.add(AddressFragment.newInstance(addressEvent.getAddressBean(), "3"));
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(2).select();
        } else if ("3".equals(addressEvent.getType())) {

            tabLayout.getTabAt(2).setText(addressEvent.getName());
            int count = tabLayout.getTabCount();
            if (count > 3){
                removeTab(count-1,2);
            }
            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
            fragments.add(AddressFragment.newInstance(addressEvent.getAddressBean(), "4"));
            pagerAdapter.notifyDataSetChanged();
            tabLayout.getTabAt(3).select();
        }
    }


    @Override
    public void queryAddress1Success(AddressBean addressBean) {
        // The first tab is added only when the first level has entries; otherwise the dialog shows
        // no tabs.
        if (addressBean.getData().getData() != null && addressBean.getData().getData().size() > 0) {
            tabLayout.addTab(tabLayout.newTab().setText("请选择"));
            fragments.add(AddressFragment.newInstance(addressBean, "1"));
            pagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void queryAddress1Error(String err) {
        Toast.makeText(getContext(), err, Toast.LENGTH_SHORT).show();
    }
}
