package com.quatalio.trilateralshop;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.baidu.location.BDLocation;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.quatalio.framework.utils.LocationUtils;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.base.Config;
import com.quatalio.trilateralshop.bean.CityInfoBean;
import com.quatalio.trilateralshop.bean.FirstLocationEvent;
import com.quatalio.trilateralshop.bean.MainPopupEvent;
import com.quatalio.trilateralshop.databinding.ActivityMainBinding;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.ui.discover.DiscoverFragment;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.index.IndexFragment;
import com.quatalio.trilateralshop.ui.mine.MineFragment;
import com.quatalio.trilateralshop.ui.mine.balance.BalanceActivity;
import com.quatalio.trilateralshop.ui.mine.balance.WithdrawalRecordActivity;
import com.quatalio.trilateralshop.ui.mine.business_entry.EntryFirstActivity;
import com.quatalio.trilateralshop.ui.order.OrderMainFragment;
import com.quatalio.trilateralshop.ui.quatalio.QuataLioFragment;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreOrderDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

/**
 * Main screen: five tabs (0 home, 1 points mall, 2 discover, 3 orders, 4 mine) over one content
 * frame; a tab's fragment is created the first time it is shown, then hidden and shown.
 * At start it also takes the first location fix (saved for the screens that read it, and posted
 * as FirstLocationEvent), opens the store of a launch link (extra storeIdByThree) and routes a
 * push payload. While open it shows the refused business-entry remark (MainPopupEvent) and relays
 * the avatar picked in Mine (PictureSelector request 188) as EventMessage RESULT_HEAD.
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";
    private static final String EXTRA_TAB = "tab";
    /**
     * The push SDK's key for a notification's custom fields, a JSON object such as
     * {"type":"store","id":"12"} or {"type":"h5","url":"https://..."}; "type" is one of
     * Config.JPUSH_TYPE.
     */
    public static final String EXTRA_PUSH = "cn.jpush.android.EXTRA";

    private static final int TAB_COUNT = 5;
    private static final int COLOR_CHECKED = Color.parseColor("#FAC702");
    private static final int COLOR_NORMAL = Color.parseColor("#5A5A5A");

    private ActivityMainBinding binding;
    private RadioButton[] tabButtons;
    private int currentTab = -1;
    /** The tab last told it is visible (updateVisibleHints). */
    private int hintedTab = -1;
    private LocationUtils locationUtils;
    /** Fixes without a position so far; locating stops after the second, as on the map screen. */
    private int failedFixes = 0;

    public static void startActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Closes every screen above the main screen (callers: logout, expired login, after an order or
     * a payment) and shows the given tab. Callers often pass the application context.
     */
    public static void startClearActivity(Context context, int tab) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_TAB, tab);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        EventBus.getDefault().register(this);
        tabButtons = new RadioButton[]{binding.rbIndex, binding.rbQuatalio, binding.rbDiscover, binding.rbOrder, binding.rbMine};
        binding.rgMainTab.setOnCheckedChangeListener((group, checkedId) -> {
            for (int i = 0; i < TAB_COUNT; i++) {
                if (tabButtons[i].getId() == checkedId) {
                    selectTab(i);
                }
            }
        });
        selectTab(getIntent().getIntExtra(EXTRA_TAB, 0));
        handleLinks(getIntent());
        startLocation();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent.getIntExtra(EXTRA_TAB, 0));
        handleLinks(intent);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (locationUtils != null) {
            locationUtils.destroy();
            locationUtils = null;
        }
        super.onDestroy();
    }

    private void selectTab(int tab) {
        if (tab < 0 || tab >= TAB_COUNT) {
            tab = 0;
        }
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        tabButtons[tab].setChecked(true);
        for (int i = 0; i < TAB_COUNT; i++) {
            tabButtons[i].setTextColor(i == tab ? COLOR_CHECKED : COLOR_NORMAL);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < TAB_COUNT; i++) {
            Fragment fragment = fm.findFragmentByTag(tabTag(i));
            if (i == tab) {
                if (fragment == null) {
                    transaction.add(R.id.fl_content, newTabFragment(i), tabTag(i));
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        // Run at once, so a quick second tap finds the fragment this one added.
        transaction.commitNowAllowingStateLoss();
        // Mine loads the user only when told it is visible (as a pager page would be). Told once
        // the screen is up, so that a new fragment has its view by then.
        binding.flContent.post(this::updateVisibleHints);
    }

    private void updateVisibleHints() {
        if (hintedTab == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        for (int i = 0; i < TAB_COUNT; i++) {
            Fragment fragment = fm.findFragmentByTag(tabTag(i));
            if (fragment == null || !fragment.isAdded()) {
                continue;
            }
            if (i == currentTab) {
                fragment.setUserVisibleHint(true);
            } else if (fragment.getUserVisibleHint()) {
                fragment.setUserVisibleHint(false);
            }
        }
        hintedTab = currentTab;
    }

    private static String tabTag(int tab) {
        return "main_tab_" + tab;
    }

    private static Fragment newTabFragment(int tab) {
        switch (tab) {
            case 1:
                return new QuataLioFragment();
            case 2:
                return DiscoverFragment.newInstance();
            case 3:
                return OrderMainFragment.newInstance();
            case 4:
                return MineFragment.newInstance();
            default:
                return new IndexFragment();
        }
    }

    /**
     * The store of a launch link (LaunchActivity passes the id after "storeId=") and a push
     * payload, if the intent carries them.
     */
    private void handleLinks(Intent intent) {
        String storeId = intent.getStringExtra("storeIdByThree");
        if (!TextUtils.isEmpty(storeId)) {
            // Handled once, also when the screen is recreated with the same intent.
            intent.removeExtra("storeIdByThree");
            try {
                ShopDetailActivity.startActivity(this, Integer.parseInt(storeId.trim()));
            } catch (NumberFormatException e) {
                Log.e(TAG, "storeId in the launch link is not a number: " + storeId);
            }
        }
        String push = intent.getStringExtra(EXTRA_PUSH);
        if (!TextUtils.isEmpty(push)) {
            intent.removeExtra(EXTRA_PUSH);
            routePush(push);
        }
    }

    private void routePush(String json) {
        JSONObject payload;
        try {
            payload = JSONObject.parseObject(json);
        } catch (Exception e) {
            Log.e(TAG, "push payload is not JSON: " + json);
            return;
        }
        if (payload == null || payload.getString("type") == null) {
            return;
        }
        String id = payload.getString("id");
        String url = payload.getString("url");
        try {
            switch (payload.getString("type")) {
                case Config.JPUSH_TYPE.SHOP_ORDER_TO_PAY: // a store order waits for payment
                    Intent order = new Intent(this, StoreOrderDetailActivity.class);
                    order.putExtra("id", id);
                    startActivity(order);
                    break;
                case Config.JPUSH_TYPE.VIP_DIVIDEND: // dividend of an opened VIP: the balance
                    BalanceActivity.start(this);
                    break;
                case Config.JPUSH_TYPE.H5:
                    ActJumpUtils.jumpWeb(this, false, url);
                    break;
                case Config.JPUSH_TYPE.GOODS:
                    GoodDetailActivity.startActivity(this, Integer.parseInt(id), 0);
                    break;
                case Config.JPUSH_TYPE.STORE:
                    ShopDetailActivity.startActivity(this, Integer.parseInt(id));
                    break;
                case Config.JPUSH_TYPE.STORE_GOODS:
                    Intent product = new Intent(this, ReservationDetailActivity.class);
                    product.putExtra("product_id", Integer.parseInt(id));
                    startActivity(product);
                    break;
                case Config.JPUSH_TYPE.SIGNED_IN_H5: // other H5 pages, signed in
                    ActJumpUtils.jumpWeb(this, true, url);
                    break;
                case Config.JPUSH_TYPE.WITHDRAW:
                    WithdrawalRecordActivity.start(this);
                    break;
                default:
                    Log.e(TAG, "unknown push type: " + payload.getString("type"));
                    break;
            }
        } catch (NumberFormatException | NullPointerException e) {
            Log.e(TAG, "push payload without a usable id/url: " + json);
        }
    }

    /**
     * First location fix: saves lat/lng (BD09) and the city name, and posts FirstLocationEvent for
     * the home tab. Without a fix (no permission, or the location stand-in) nothing is saved or
     * posted: the home tab keeps "定位中" and the store lists show no distance.
     */
    private void startLocation() {
        new RxPermissions(this).request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(granted -> {
                    if (!granted || locationUtils != null || isFinishing()) {
                        return;
                    }
                    locationUtils = new LocationUtils(this);
                    locationUtils.onLocation(new LocationUtils.LocationCallBack() {
                        @Override
                        public void onLocationCallBack(BDLocation location) {
                            onFix(location);
                        }

                        @Override
                        public void onGetAddressCallBack(String address) {
                        }
                    });
                });
    }

    private void onFix(BDLocation location) {
        if (locationUtils == null) {
            return;
        }
        if (location.getLatitude() == Double.MIN_VALUE && location.getLongitude() == Double.MIN_VALUE) {
            failedFixes++;
            if (failedFixes >= 2) {
                locationUtils.destroy();
                locationUtils = null;
            }
            return;
        }
        locationUtils.destroy();
        locationUtils = null;
        SharedPrefs.getInstance().setLat(String.valueOf(location.getLatitude()));
        SharedPrefs.getInstance().setLng(String.valueOf(location.getLongitude()));
        String city = location.getCity();
        if (!TextUtils.isEmpty(city)) {
            SharedPrefs.getInstance().setLocalCityName(city);
        }
        // The home tab shows the event's city: as there, a chosen city (its district if any)
        // comes before the located one.
        CityInfoBean chosen = SharedPrefs.getInstance().getCityInfo();
        String shown = SharedPrefs.getInstance().getLocalCityName();
        if (chosen != null) {
            shown = TextUtils.isEmpty(chosen.getDistrict_name()) ? chosen.getCity_name() : chosen.getDistrict_name();
        }
        EventBus.getDefault().post(new FirstLocationEvent(shown));
    }

    /**
     * The merchant application was refused (Mine, 商家入驻): shows the reason, and lets the user
     * apply again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPopup(MainPopupEvent event) {
        CustomDialog3 dialog = new CustomDialog3(this, R.style.CustomDialog);
        dialog.setTitle("入驻申请未通过");
        dialog.setContent(TextUtils.isEmpty(event.getRemark()) ? "审核未通过" : event.getRemark());
        dialog.setCancel("知道了", dialog::dismiss);
        dialog.setConfirm("重新申请", () -> {
            dialog.dismiss();
            EntryFirstActivity.start(this, 1);
        });
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The avatar picked in Mine (PictureSelector.create(activity)...forResult(188)) comes here.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
            if (result != null && result.size() > 0) {
                EventBus.getDefault().post(new EventMessage<String>(EventMessage.Type.RESULT_HEAD, result.get(0).getCompressPath()));
            }
        }
    }
}
