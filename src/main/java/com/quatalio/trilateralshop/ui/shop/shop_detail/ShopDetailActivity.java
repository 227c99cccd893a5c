/*
 * Drives a store page from one presenter request: onCreate reads the store id, registers with
 * EventBus and asks the presenter for the store info, and the success callback fills the header
 * and, on the first load only, builds one product fragment and tab per product type. The selected
 * page sets cartType, and each cart read (bag button, totals, cart sheet, pay button) goes to
 * SharedPrefs under storeId and that type. Product fragments and the order screen reach this page
 * through EventBus events, while the cart sheet's adapter is handed this activity as its view.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.google.android.material.tabs.TabLayout;
import com.quatalio.framework.utils.LocationUtils;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.CleanCartEvent;
import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.quatalio.trilateralshop.bean.ShopProductBean;
import com.quatalio.trilateralshop.bean.StartLocationEvent;
import com.quatalio.trilateralshop.databinding.ActivityShopDetailBinding;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.shop.adapter.DesAdapter;
import com.quatalio.trilateralshop.ui.shop.adapter.ShopPagerAdapter;
import com.quatalio.trilateralshop.ui.shop.adapter.StoreCartAdapter;
import com.quatalio.trilateralshop.ui.shop.adapter.StorePopupTabAdapter;
import com.quatalio.trilateralshop.ui.shop.p.ShopDetailPresenter;
import com.quatalio.trilateralshop.ui.shop.p.ShopDetailPresenterImpl;
import com.quatalio.trilateralshop.ui.shop.pay.PayActivity;
import com.quatalio.trilateralshop.ui.shop.shop_facility_detail.ShopFacilityDetailActivity;
import com.quatalio.trilateralshop.ui.shop.v.ShopDetailView;
import com.quatalio.trilateralshop.utils.CoordinateTransform;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zyyoona7.popup.EasyPopup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Store page: the store's info (Page/store/info), follow, share, call, map, facilities, pay and
 * recharge, and one product tab per product type (ShopProductFragment). Products added in a tab go
 * to the local cart of that type (SharedPrefs key storeId_type); the bottom bar shows the cart of
 * the shown tab, its sheet edits it, and "去结算" opens StoreProductOrderActivity for it.
 */
public class ShopDetailActivity extends BaseActivity implements ShopDetailView {

    private ActivityShopDetailBinding binding;
    private ShopDetailPresenter presenter;
    private String storeId;
    /**
     * Last store info from the presenter. It is null until the first success, so the facility,
     * pay, call and map handlers return early before then.
     */
    private ShopDetailBean.DataBean data;

    /**
     * This list is shared with popupTabAdapter, so initTabs and selectType change it in place
     * rather than replacing it. Position i matches tab i and fragment i.
     */
    private List<ShopDetailBean.DataBean.ProductTypeBean> typeList = new ArrayList<>();
    /**
     * Empty until initTabs runs. Its emptiness is also how getShopSuccess tells whether the tabs
     * were already built.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * The same list instance backs imgAdapter, and each load clears and refills it.
     */
    private List<String> imgList = new ArrayList<>();
    private DesAdapter imgAdapter;

    /** Product type (1, 2, 3) whose cart the bottom bar and the cart sheet show; -1 before the tabs exist. */
    private int cartType = -1;

    /**
     * Built once in initView and reused for each opening. onDestroy dismisses it.
     */
    private EasyPopup cartPopup;
    /**
     * Backing list of cartAdapter. It is a snapshot that loadCart refreshes from SharedPrefs, so
     * the bag and pay buttons read the stored cart instead.
     */
    private List<ShopProductBean.DataBean.ListBean> cartList = new ArrayList<>();
    private StoreCartAdapter cartAdapter;
    private StorePopupTabAdapter popupTabAdapter;

    /**
     * The id travels as an int extra, and onCreate turns it into the String that the presenter and
     * SharedPrefs use.
     */
    public static void startActivity(Context context, int storeId) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("storeId", storeId);
        // Several callers pass the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_shop_detail);
        // If the extra is missing, the id becomes the text "-1", and that text is what gets
        // requested.
        storeId = String.valueOf(getIntent().getIntExtra("storeId", -1));
        // This must stay paired with the unregister in onDestroy, or EventBus keeps a reference to
        // the finished activity.
        EventBus.getDefault().register(this);
        presenter = new ShopDetailPresenterImpl(this);
        // initView must come first because initListener attaches a listener to popupTabAdapter,
        // which initView creates. Both must run before the request whose callback uses the
        // adapters.
        initView();
        initListener();
        presenter.getShopMsg(storeId);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        // Closes the sheet's window so it does not outlive the activity.
        cartPopup.dismiss();
        super.onDestroy();
    }

    private void initView() {
        binding.storeImgRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imgAdapter = new DesAdapter(this, R.layout.item_store_img, imgList);
        binding.storeImgRv.setAdapter(imgAdapter);
        binding.numberCount.setVisibility(View.GONE);

        // The sheet's two lists share typeList and cartList with this activity, so refreshing
        // those lists and notifying the adapters updates the sheet.
        cartPopup = EasyPopup.create()
                .setContentView(this, R.layout.popup_store_cart)
                .setFocusAndOutsideEnable(true)
                .setAnimationStyle(R.style.pop_anim_style)
                .setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .apply();
        RecyclerView tabRecycler = cartPopup.findViewById(R.id.tab_recycler);
        tabRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        popupTabAdapter = new StorePopupTabAdapter(this, R.layout.item_store_popup_tab, typeList);
        tabRecycler.setAdapter(popupTabAdapter);
        RecyclerView cartRecycler = cartPopup.findViewById(R.id.recycler);
        cartRecycler.setLayoutManager(new LinearLayoutManager(this));
        cartAdapter = new StoreCartAdapter(this, R.layout.item_store_cart, cartList, storeId, this);
        cartRecycler.setAdapter(cartAdapter);
    }

    private void initListener() {
        binding.ivBack.setOnClickListener(v -> finish());
        // Pull-to-refresh repeats the initial request. getShopSuccess and getMsgError both close
        // the header afterwards.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> presenter.getShopMsg(storeId));
        binding.follow.setOnClickListener(v -> {
            // A null access token means the user is not logged in, and the follow request is sent
            // only when a token exists.
            if (SharedPrefs.getInstance().getAccessToken() == null) {
                Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
                LoginActivity.startActivity(this);
                return;
            }
            presenter.subscribeStore(storeId);
        });
        binding.storeShare.setOnClickListener(v -> presenter.queryShareMsgById(storeId, this));
        binding.ivCall.setOnClickListener(v -> callStore());
        binding.navigationToMap.setOnClickListener(v -> openMap());
        // Both facility links share this handler. It passes the whole store bean, which putExtra
        // accepts only because the bean is Serializable or Parcelable.
        View.OnClickListener toFacility = v -> {
            if (data == null) {
                return;
            }
            Intent intent = new Intent(this, ShopFacilityDetailActivity.class);
            intent.putExtra("data", data);
            startActivity(intent);
        };
        binding.facilitiesDetail.setOnClickListener(toFacility);
        binding.tvToDetail.setOnClickListener(toFacility);
        // 买单 pays the store a bill, 充值 tops up the store balance (PayActivity pay_type "1" / "2").
        binding.tvPay.setOnClickListener(v -> toPay("1"));
        binding.tvBuy.setOnClickListener(v -> toPay("2"));

        binding.openBag.setOnClickListener(v -> {
            // cartType is -1 when there are no tabs or the type code is not a number, and then
            // there is no cart to open.
            if (cartType == -1) {
                return;
            }
            // Reads SharedPrefs rather than cartList, because cartList is refreshed only when the
            // sheet loads or the type changes.
            if (SharedPrefs.getInstance().getStoreCart(storeId, "" + cartType).isEmpty()) {
                Toast.makeText(this, "购物袋还是空的", Toast.LENGTH_SHORT).show();
                return;
            }
            showCart();
        });
        popupTabAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Showing that tab selects its type (see selectType).
                binding.pager.setCurrentItem(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
        binding.toPay.setOnClickListener(v -> {
            if (cartType == -1) {
                return;
            }
            // Sends the stored cart rather than the sheet's snapshot, so the order gets the latest
            // counts.
            ArrayList<ShopProductBean.DataBean.ListBean> cart = SharedPrefs.getInstance().getStoreCart(storeId, "" + cartType);
            if (cart.isEmpty()) {
                Toast.makeText(this, "请先选择商品", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(this, StoreProductOrderActivity.class);
            // The order form reads the total with its one-character prefix ("¥35" -> 35).
            intent.putExtra("price", binding.priceCount.getText().toString());
            // Goes into the intent as a Serializable ArrayList, so each product bean in it must
            // serialize as well.
            intent.putExtra("data", cart);
            intent.putExtra("store_id", storeId);
            // The order types 1 / 2 / 3 are the product types 1 / 2 / 3 (3 = takeout).
            intent.putExtra("type", cartType);
            startActivity(intent);
        });
    }

    /**
     * Both pay buttons end here. Store info must be loaded and the user logged in before
     * PayActivity opens.
     */
    private void toPay(String payType) {
        if (data == null) {
            return;
        }
        if (SharedPrefs.getInstance().getAccessToken() == null) {
            Toast.makeText(this, "请先登录", Toast.LENGTH_SHORT).show();
            LoginActivity.startActivity(this);
            return;
        }
        Intent intent = new Intent(this, PayActivity.class);
        intent.putExtra("store_name", data.getStore_name());
        intent.putExtra("store_img", data.getLogo());
        intent.putExtra("store_id", storeId);
        intent.putExtra("pay_type", payType);
        // For example, toPay("1") sends the store's pay_point. toPay("2"), or any other value,
        // sends recharge_point, so the rate handed on matches the button pressed.
        intent.putExtra("pay_point", "1".equals(payType) ? data.getPay_point() : data.getRecharge_point());
        startActivity(intent);
    }

    /**
     * Does nothing before the store info loads. It warns when the store has no phone, and
     * otherwise asks for CALL_PHONE before opening the dialer.
     */
    private void callStore() {
        if (data == null) {
            return;
        }
        String phone = data.getPhone();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "商家电话为空", Toast.LENGTH_SHORT).show();
            return;
        }
        new RxPermissions(this).request(Manifest.permission.CALL_PHONE)
                .subscribe(granted -> {
                    if (granted) {
                        // ACTION_DIAL opens the dialer with the number filled in; the user still
                        // places the call.
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                    } else {
                        Toast.makeText(this, "获取权限失败，无法拨打电话", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Hands the store's position (WGS84, as the server keeps it) to whatever map app is installed.
     */
    private void openMap() {
        if (data == null) {
            return;
        }
        if (TextUtils.isEmpty(data.getLatitude()) || TextUtils.isEmpty(data.getLongitude())) {
            Toast.makeText(this, "暂无门店位置", Toast.LENGTH_SHORT).show();
            return;
        }
        // Puts latitude first, as geo URIs expect. For example, lat "30.5" and lng "114.3" give
        // geo:30.5,114.3?q=30.5,114.3(name), with the name encoded so spaces or brackets in it
        // cannot break the query.
        String position = data.getLatitude() + "," + data.getLongitude();
        Uri uri = Uri.parse("geo:" + position + "?q=" + position + "(" + Uri.encode(data.getStore_name()) + ")");
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles geo URIs.
            Toast.makeText(this, "未找到地图应用", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getShopSuccess(ShopDetailBean.DataBean dataBeans) {
        // The header is closed on each success, whether this was the first load or a pull.
        binding.refreshLayout.closeHeaderOrFooter();
        data = dataBeans;
        binding.shopDetailName.setText(data.getStore_name());
        UIUtils.glideLoad(binding.storeLogo, data.getLogo(), true, false);
        // A subscribe value of 1 marks the store as followed; any other value shows the follow
        // action.
        binding.follow.setText(data.getSubscribe() == 1 ? "已关注" : "关注");

        // Clearing first makes a refresh replace the images rather than append to them. A null
        // banner list leaves the list empty, which hides the strip.
        imgList.clear();
        if (data.getBanner_img() != null) {
            imgList.addAll(data.getBanner_img());
        }
        imgAdapter.notifyDataSetChanged();
        binding.storeImgRv.setVisibility(imgList.isEmpty() ? View.GONE : View.VISIBLE);

        // Tags as on the facilities page ("川味 | 聚餐"), then the description.
        binding.tvAddrDesc.setText(data.getTag() == null ? "" : TextUtils.join(" | ", data.getTag()));
        binding.tvAddrDesc1.setText(data.getDescription());
        // When the store lists no services, the layout's own text stays.
        if (data.getServe() != null && !data.getServe().isEmpty()) {
            binding.facilitiesDetail.setText(TextUtils.join(" · ", data.getServe()));
        }
        // For example, pay_point "5" and a null recharge_point give "买单送5%积贝 充值送0%积贝".
        binding.jbRulersDetail.setText("买单送" + textOf(data.getPay_point()) + "%积贝 充值送" + textOf(data.getRecharge_point()) + "%积贝");
        // The address arrives as a list of parts, joined here with no separator.
        binding.tvAddress.setText(data.getAddress() == null ? "" : TextUtils.join("", data.getAddress()));
        bindDistance();

        // The tabs are built once; a pull-to-refresh reloads the store's info only.
        if (fragments.isEmpty() && data.getProduct_type() != null && !data.getProduct_type().isEmpty()) {
            initTabs(data.getProduct_type());
        } else if (fragments.isEmpty()) {
            binding.tab.setVisibility(View.GONE);
            binding.shopBottom.setVisibility(View.GONE);
        }
    }

    /**
     * Null or empty text becomes "0", so the rules line never shows "null".
     */
    private static String textOf(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /**
     * Straight-line distance from the saved location (BD09) to the store (WGS84, converted), as
     * the store lists show it; hidden without a saved location or store position.
     */
    private void bindDistance() {
        // Saved as text. A missing value, or a non-numeric one caught below, hides the distance.
        String lat = SharedPrefs.getInstance().getLat();
        String lng = SharedPrefs.getInstance().getLng();
        if (TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)
                || TextUtils.isEmpty(data.getLatitude()) || TextUtils.isEmpty(data.getLongitude())) {
            binding.distance.setVisibility(View.GONE);
            return;
        }
        try {
            LatLng start = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
            // The converter takes (lng, lat) and returns {lng, lat}, which is why LatLng is built
            // from bd[1] and bd[0].
            double[] bd = CoordinateTransform.transformWGS84ToBD09(Double.parseDouble(data.getLongitude()), Double.parseDouble(data.getLatitude()));
            double distance = LocationUtils.getDistance(start, new LatLng(bd[1], bd[0]));
            // Metres become kilometres with two decimals. For example, 1234 m gives 1.234 and
            // shows "距你1.23km", and 56 m shows "距你0.06km".
            binding.distance.setText("距你" + new DecimalFormat("######0.00").format(distance / 1000) + "km");
            binding.distance.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            binding.distance.setVisibility(View.GONE);
        }
    }

    /**
     * Fills typeList in place because popupTabAdapter holds the same list, then builds tab i and
     * fragment i from type i.
     */
    private void initTabs(List<ShopDetailBean.DataBean.ProductTypeBean> types) {
        typeList.clear();
        typeList.addAll(types);
        for (ShopDetailBean.DataBean.ProductTypeBean type : typeList) {
            binding.tab.addTab(binding.tab.newTab().setText(type.getName()));
            // Each fragment receives its type code as text together with the store id.
            fragments.add(ShopProductFragment.newInstance(type.getType(), storeId));
        }
        binding.pager.setAdapter(new ShopPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the page count keeps every product page alive, so swiping back does not
        // recreate fragments.
        binding.pager.setOffscreenPageLimit(fragments.size());
        // This listener and the tab listener added below tie the TabLayout and pager together both
        // ways. Tapping a tab moves the pager, whose page listener then calls selectType.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tab));
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectType(position);
            }
        });
        binding.tab.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(binding.pager));
        // ViewPager does not report the first page as selected when it is set up, so the first
        // type is selected by hand.
        selectType(0);
    }

    /**
     * Makes the type of tab position the cart shown in the bottom bar and the cart sheet.
     */
    private void selectType(int position) {
        // Exactly one entry ends up checked, and the popup tab row reads that flag.
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setChecked(i == position);
        }
        popupTabAdapter.notifyDataSetChanged();
        ShopDetailBean.DataBean.ProductTypeBean type = typeList.get(position);
        try {
            // Type codes arrive as text. A non-number sets -1, which disables the bag and pay
            // buttons and makes updatePrice leave the bar as it was.
            cartType = Integer.parseInt(type.getType());
        } catch (NumberFormatException e) {
            cartType = -1;
        }
        binding.bagTypeTv.setText(type.getName());
        // typeIcon maps 1 to dd and 2 to hg; every other value, including -1, gets wm.
        binding.logo.setImageResource(typeIcon(cartType));
        updatePrice(cartType);
        // Keeps the cart sheet, if open, on the chosen type.
        loadCart();
    }

    /** The product type icons of the product rows (ShopProductAdapter). */
    private static int typeIcon(int type) {
        if (type == 1) {
            return R.mipmap.dd;
        } else if (type == 2) {
            return R.mipmap.hg;
        }
        return R.mipmap.wm;
    }

    private void showCart() {
        // Reloads before showing, so the sheet includes anything the fragments stored since it
        // last opened.
        loadCart();
        // Opens above the bottom bar, which stays usable.
        cartPopup.showAtLocation(binding.rootView, Gravity.BOTTOM, 0, binding.shopBottom.getHeight());
    }

    private void loadCart() {
        // Refills in place because cartAdapter holds this same list. The stored cart for cartType
        // replaces the old contents.
        cartList.clear();
        cartList.addAll(SharedPrefs.getInstance().getStoreCart(storeId, "" + cartType));
        cartAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMsgError(String msg) {
        binding.refreshLayout.closeHeaderOrFooter();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void subscribeSuccess(String msg, String subscribeDate) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        // The presenter's second value becomes the new button text.
        binding.follow.setText(subscribeDate);
    }

    @Override
    public void subscribeError(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Recounts the shown cart from SharedPrefs: number of pieces and the total, in ¥ or, for type 2
     * (exchange for points), in 积贝. The cart sheet calls it after every +/-.
     */
    @Override
    public void updatePrice(int amount) {
        // Without a selected type there is no cart key to count, so the bar keeps its previous
        // text.
        if (cartType == -1) {
            return;
        }
        int count = 0;
        double total = 0;
        for (ShopProductBean.DataBean.ListBean item : SharedPrefs.getInstance().getStoreCart(storeId, "" + cartType)) {
            count += item.getCartCount();
            // Type 2 sums score_price and the others sum price. For example, cartCount 2 at "12.5"
            // plus cartCount 1 at "10" gives count 3 and total 35, shown as "¥" followed by
            // priceTransformation(35).
            String price = cartType == 2 ? item.getScore_price() : item.getPrice();
            try {
                // A null or non-numeric price is caught and skipped. The item's pieces still count
                // toward the badge, but nothing is added to the total.
                total = UIUtils.add(total, UIUtils.mul(Double.parseDouble(price), item.getCartCount()));
            } catch (NumberFormatException | NullPointerException e) {
                // a product without a price adds nothing
            }
        }
        binding.priceCount.setText((cartType == 2 ? "积贝" : "¥") + UIUtils.priceTransformation(total));
        binding.numberCount.setText(String.valueOf(count));
        // The badge hides when the cart is empty.
        binding.numberCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void cartLessUpdate(List<ShopProductBean.DataBean.ListBean> list) {
        // The sheet closes only when the reported list is null or empty; a non-empty list leaves
        // it open.
        if (list == null || list.isEmpty()) {
            cartPopup.dismiss();
        }
    }

    /**
     * A product was added in a tab: it flies from its add button into the bag, and the bar is
     * recounted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCartAnimation(StartLocationEvent event) {
        updatePrice(cartType);
        int[] start = event.getStartLocation();
        int[] end = new int[2];
        // Both points are window coordinates. The ball is placed at the start point through its
        // margins in the decor view, then translated by the difference to the bag.
        binding.logoAni.getLocationInWindow(end);
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        ImageView ball = new ImageView(this);
        // The event carries the product type, shown with its type icon.
        ball.setImageResource(typeIcon(event.getImageResource()));
        int size = UIUtils.dp2Px(24);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.leftMargin = start[0];
        params.topMargin = start[1];
        decor.addView(ball, params);
        // The end action removes the ball, so finished animations do not pile views up in the
        // decor view.
        ball.animate()
                .translationX(end[0] - start[0])
                .translationY(end[1] - start[1])
                .setDuration(500)
                .withEndAction(() -> decor.removeView(ball))
                .start();
    }

    /**
     * The order for that cart was created (StoreProductOrderActivity): the cart is emptied.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void cleanCart(CleanCartEvent event) {
        // Events for other stores are ignored.
        if (!storeId.equals(event.getStoreId())) {
            return;
        }
        // Clears the cart of the event's type, which need not be the shown one. The bar is then
        // recounted for the shown type.
        SharedPrefs.getInstance().cleanStoreCart(storeId, "" + event.getType());
        cartPopup.dismiss();
        updatePrice(cartType);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1001: the login asked for by a product row's add button; reload the follow state.
        if (requestCode == 1001) {
            presenter.getShopMsg(storeId);
        }
    }
}
