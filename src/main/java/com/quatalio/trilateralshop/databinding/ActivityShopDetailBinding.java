/*
 * Gives typed access to the views of the activity_shop_detail layout, along with the static
 * factories that create a binding for it. Besides framework widgets, it exposes RecyclerView,
 * ViewPager, TabLayout, AppBarLayout and SmartRefreshLayout references, so any code using it needs
 * those libraries on the classpath. A protected constructor stores views that a concrete subclass
 * has already found. The inflate and bind overloads pass R.layout.activity_shop_detail to
 * ViewDataBinding, using DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityShopDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBg;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView bagTypeTv;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView facilitiesDetail;

  @NonNull
  public final TextView follow;

  /**
   * Here ivBack is a RelativeLayout, while ActivitySettingBinding.ivBack is an ImageView. Code
   * shared between the two screens can only treat it as a View.
   */
  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView jbRulersDetail;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout logoAni;

  @NonNull
  public final ImageView navigationToMap;

  @NonNull
  public final TextView numberCount;

  @NonNull
  public final RelativeLayout openBag;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView priceCount;

  /**
   * The pull-to-refresh container comes from the com.scwang.smartrefresh library, not from the
   * framework.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the layout's root itself: the subclass fills it from slot 0 of its bindings array. The
   * settings binding keeps its root private in its subclass, but here the root is reachable
   * through this public field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout shopBottom;

  @NonNull
  public final TextView shopDetailName;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final LinearLayout ssService;

  @NonNull
  public final ImageView storeBg;

  @NonNull
  public final RecyclerView storeImgRv;

  @NonNull
  public final ImageView storeLogo;

  @NonNull
  public final ImageView storeShare;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView toPay;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topToolBg;

  @NonNull
  public final TextView tvAddrDesc;

  @NonNull
  public final TextView tvAddrDesc1;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RelativeLayout tvBuy;

  @NonNull
  public final RelativeLayout tvPay;

  @NonNull
  public final TextView tvToDetail;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding. The 37 views are assigned in parameter
   * order, so the subclass must match this sequence exactly: its first view argument becomes
   * backBg and its last becomes tvToDetail.
   */
  protected ActivityShopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBg, ImageView backIcon, TextView bagTypeTv, TextView distance,
      TextView facilitiesDetail, TextView follow, RelativeLayout ivBack, ImageView ivCall,
      TextView jbRulersDetail, ImageView logo, RelativeLayout logoAni, ImageView navigationToMap,
      TextView numberCount, RelativeLayout openBag, ViewPager pager, TextView priceCount,
      SmartRefreshLayout refreshLayout, LinearLayout rootView, LinearLayout shopBottom,
      TextView shopDetailName, TextView shopDetailTop, LinearLayout ssService, ImageView storeBg,
      RecyclerView storeImgRv, ImageView storeLogo, ImageView storeShare, TabLayout tab,
      TextView toPay, AppBarLayout topBar, ImageView topBg, RelativeLayout topToolBg,
      TextView tvAddrDesc, TextView tvAddrDesc1, TextView tvAddress, RelativeLayout tvBuy,
      RelativeLayout tvPay, TextView tvToDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBg = backBg;
    this.backIcon = backIcon;
    this.bagTypeTv = bagTypeTv;
    this.distance = distance;
    this.facilitiesDetail = facilitiesDetail;
    this.follow = follow;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.jbRulersDetail = jbRulersDetail;
    this.logo = logo;
    this.logoAni = logoAni;
    this.navigationToMap = navigationToMap;
    this.numberCount = numberCount;
    this.openBag = openBag;
    this.pager = pager;
    this.priceCount = priceCount;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.shopBottom = shopBottom;
    this.shopDetailName = shopDetailName;
    this.shopDetailTop = shopDetailTop;
    this.ssService = ssService;
    this.storeBg = storeBg;
    this.storeImgRv = storeImgRv;
    this.storeLogo = storeLogo;
    this.storeShare = storeShare;
    this.tab = tab;
    this.toPay = toPay;
    this.topBar = topBar;
    this.topBg = topBg;
    this.topToolBg = topToolBg;
    this.tvAddrDesc = tvAddrDesc;
    this.tvAddrDesc1 = tvAddrDesc1;
    this.tvAddress = tvAddress;
    this.tvBuy = tvBuy;
    this.tvPay = tvPay;
    this.tvToDetail = tvToDetail;
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless one has been registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters. A null root supplies neither.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivityShopDetailBinding>inflateInternal(inflater, R.layout.activity_shop_detail, null, false, component);
  }

  public static ActivityShopDetailBinding bind(@NonNull View view) {
    // Binds a tree that was already inflated from activity_shop_detail, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can look up the matching binder. The cast assumes
    // that binder is an ActivityShopDetailBinding.
    return (ActivityShopDetailBinding)bind(component, view, R.layout.activity_shop_detail);
  }
}
