/*
 * Detail screen for a shop's facilities, filled from a ShopDetailBean.DataBean passed as the
 * "data" intent extra. onCreate must run initView before initData, because initData appends to
 * desList and notifies the adapter that initView creates; initListener runs last and reads the
 * same data. The screen shows an auto-playing image banner with a page counter, the store name,
 * tags, phone, a service list that collapses to three items, tips and a description. Each section
 * is hidden when its field is empty. Tapping a banner image opens PictureActivity at that index,
 * and the phone row opens the dialer once CALL_PHONE is granted.
 */
package com.quatalio.trilateralshop.ui.shop.shop_facility_detail;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.quatalio.trilateralshop.databinding.ActivityFacilityDetailBinding;
import com.quatalio.trilateralshop.ui.shop.adapter.FacilityAdapter;
import com.quatalio.trilateralshop.ui.shop.adapter.ShopBannerAdapter;
import com.quatalio.trilateralshop.utils.GlideUtils;
import com.ms.banner.holder.BannerViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class ShopFacilityDetailActivity extends BaseActivity {
    private ActivityFacilityDetailBinding binding;
    private FacilityAdapter adapter;
    /**
     * Items currently shown in the facility list, either the first three services or all of them;
     * it is refilled in place and followed by notifyDataSetChanged.
     */
    private List<String> desList;
    private RxPermissions rxPermissions;
    /**
     * State of the "more" toggle: -1 when the button is hidden (three services or fewer), 1 when
     * collapsed to three, 2 when expanded.
     */
    private int buttonType = -1;
    private ShopDetailBean.DataBean data;
    /**
     * Total number of banner images, used as the denominator of the page counter.
     */
    private int bannerCount = 0;
    private ArrayList<String> bannerList;
    private ShopBannerAdapter bannerAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_facility_detail);
        initView();
        initData();
        initListener();
    }

    private void initListener() {
        binding.facilityMore.setOnClickListener(v -> {
            // A click while buttonType is -1 matches neither branch and does nothing.
            if(buttonType == 1) {
                desList.clear();
                desList.addAll(data.getServe());
                adapter.notifyDataSetChanged();
                binding.moreTv.setText("收回");
                buttonType = 2;
                // Turns the arrow to 180 degrees; setFillAfter keeps it there after the 50 ms
                // animation, so it stays flipped while the list is expanded.
                Animation animation = new RotateAnimation(0,180, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setFillAfter(true);
                animation.setDuration(50);
                animation.setRepeatCount(0);
                animation.setInterpolator( new LinearInterpolator());
                binding.moreLogo.startAnimation(animation);
            } else if(buttonType == 2) {
                desList.clear();
                // Rebuilds the collapsed list from the first three services, so 5 services go back
                // to showing items 0 to 2.
                for(int i=0;i<data.getServe().size();i++) {
                    if(i<3) {
                        desList.add(data.getServe().get(i));
                    }
                }
                buttonType = 1;
                binding.moreTv.setText("更多设施");
                adapter.notifyDataSetChanged();
                // Turns the arrow from 180 to 360 degrees, back to its starting direction.
                Animation animation = new RotateAnimation(180,360, Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
                animation.setFillAfter(true);
                animation.setDuration(50);
                animation.setRepeatCount(0);
                animation.setInterpolator( new LinearInterpolator());
                binding.moreLogo.startAnimation(animation);
            }
        });

        binding.ivBack.setOnClickListener(v -> finish());

        binding.facilityPhone.setOnClickListener(v -> {
            String phone = data.getPhone();
            // A null or empty phone shows a toast instead of requesting the permission.
            if(phone!=null&&!phone.equals("")) {
                // The dial intent starts only inside the permission callback, after the user has
                // answered the request.
                rxPermissions.request(Manifest.permission.CALL_PHONE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent2);
                            } else {
                                Toast.makeText(this, "获取权限失败，无法拨打电话", Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                Toast.makeText(this, "商家电话为空", Toast.LENGTH_SHORT).show();
            }
        });

        binding.banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The banner reports a zero-based page, so page 0 of 4 shows "1/4".
                binding.bannerCount.setText(position + 1 + "/" + bannerCount);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.banner.setOnBannerClickListener((view, position) -> {
            // Sends the full banner URL list and the tapped index, which PictureActivity reads as
            // "data" and "position".
            Intent intent = new Intent(mContext, PictureActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("data",bannerList);
            intent.putExtra("position",position);
            intent.putExtras(bundle);
            startActivity(intent);
        });
    }

    private void initData() {
        data = (ShopDetailBean.DataBean) getIntent().getSerializableExtra("data");

        // The empty-state view appears only when tips, description and services are all missing.
        // Each section's visibility is set again below from its own field, so from this block only
        // the noData visibility lasts.
        if(TextUtils.isEmpty(data.getTips()) && TextUtils.isEmpty(data.getDescription())
            && (data.getServe() == null || data.getServe().size() == 0)
        ) {
            binding.noData.setVisibility(View.VISIBLE);
            binding.facilityStore.setVisibility(View.GONE);
            binding.facilityService.setVisibility(View.GONE);
            binding.facilityBottom.setVisibility(View.GONE);
        } else {
            binding.noData.setVisibility(View.GONE);
            binding.facilityStore.setVisibility(View.VISIBLE);
            binding.facilityService.setVisibility(View.VISIBLE);
            binding.facilityBottom.setVisibility(View.VISIBLE);
        }

        // banner
        if(data.getBanner_img()!=null && data.getBanner_img().size() > 0) {
            // bannerList is created only here, so it stays null when the bean has no banner
            // images.
            bannerList = new ArrayList<>();
            bannerCount = data.getBanner_img().size();
            // The counter starts at "1/N" because the banner opens on its first page;
            // onPageSelected updates it afterwards.
            binding.bannerCount.setText("1/" + bannerCount);
            bannerList.addAll(data.getBanner_img());
            bannerAdapter = new ShopBannerAdapter(bannerList,getApplicationContext());
            // Each page is a new ImageView stretched with FIT_XY to fill the banner.
            binding.banner.setPages(bannerList, (BannerViewHolder<String>)(context, position, url) -> {
                ImageView imageView = new ImageView(getApplicationContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                //显示图片
                GlideUtils.display(url,imageView,false);
                return imageView;
            });
            binding.banner.start();
        }

        // title
        binding.facilityTitle.setText(data.getStore_name());

        // tag
        if(data.getTag() !=null && data.getTag().size()>0) {
            // Joins the tags with " | ". For example, ["Wifi", "Parking"] becomes "Wifi |
            // Parking".
            String tag = "";
            for(int i=0;i<data.getTag().size();i++) {
                if(i==0) {
                    tag = data.getTag().get(i);
                } else {
                    tag = tag + " | " + data.getTag().get(i);
                }
            }
            // The joined string can still be empty, for example with a single empty tag, and then
            // the row is hidden.
            if(!TextUtils.isEmpty(tag)) {
                binding.facilityDes.setText(tag);
                binding.facilityDes.setVisibility(View.VISIBLE);
            } else {
                binding.facilityDes.setVisibility(View.GONE);
            }
        } else {
            binding.facilityDes.setVisibility(View.GONE);
        }

        // 电话
        binding.facilityPhone.setText("咨询电话 " + data.getPhone());

        // 设施列表
        if(data.getServe() !=null && data.getServe().size() > 0) {
            binding.facilityService.setVisibility(View.VISIBLE);
            // With more than three services, only the first three are listed and the toggle starts
            // collapsed; for example, 5 services show 3 items plus the "more" button.
            if(data.getServe().size()>3) { // 显示更多按钮
                binding.facilityMore.setVisibility(View.VISIBLE);
                for(int i=0;i<data.getServe().size();i++) {
                    if(i<3) {
                        desList.add(data.getServe().get(i));
                    }
                }
                buttonType = 1;
            } else { // 不显示更多按钮
                binding.facilityMore.setVisibility(View.GONE);
                // Three services or fewer are all shown, and buttonType stays -1, so the hidden
                // toggle has no state.
                desList.addAll(data.getServe());
            }
            adapter.notifyDataSetChanged();
        } else { // 设施都没有，隐藏
            binding.facilityService.setVisibility(View.GONE);
        }

        // 底部
        if(!TextUtils.isEmpty(data.getTips())) {
            binding.facilityKnow.setText(data.getTips());
            binding.facilityBottom.setVisibility(View.VISIBLE);
        } else { // 底部也隐藏
            binding.facilityBottom.setVisibility(View.GONE);
        }

        if(TextUtils.isEmpty(data.getDescription())) {
            binding.facilityStore.setVisibility(View.GONE);
        } else {
            binding.facilityStore.setVisibility(View.VISIBLE);
            binding.facilityStoreTv.setText(data.getDescription());
        }
    }

    private void initView() {

        // Makes the status bar transparent so the layout draws beneath it.
        ImmersionBar.with(this).transparentStatusBar().init();

        rxPermissions = new RxPermissions(this);

        binding.facilityRecycler.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        desList = new ArrayList<>();

        // desList is empty when handed to the adapter; initData and the toggle fill it later and
        // call notifyDataSetChanged.
        adapter = new FacilityAdapter(getApplicationContext(),R.layout.item_facility,desList);
        binding.facilityRecycler.setAdapter(adapter);
    }
}
