/*
 * Gives typed access to every view with an id in the activity_good_detail layout, plus the static
 * entry points that create that access. Each view sits in a public final field that the
 * constructor sets once; the concrete ActivityGoodDetailBindingImpl finds the views and passes
 * them in. The inflate overloads without a component forward to their component-taking forms with
 * DataBindingUtil.getDefaultComponent(). Those forms call ViewDataBinding.inflateInternal with
 * R.layout.activity_good_detail. bind wraps an already inflated view in the same way and casts the
 * result to this type.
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

import com.google.android.material.appbar.AppBarLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.CountView;
import com.ms.banner.Banner;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backBg;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CountView countview;

  @NonNull
  public final TextView ffDes;

  @NonNull
  public final ImageView goodDiscount;

  @NonNull
  public final TextView goodRatio;

  @NonNull
  public final TextView goodShare;

  @NonNull
  public final TextView goodTv;

  @NonNull
  public final ImageView goodsLogo;

  @NonNull
  public final RelativeLayout ivBack;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final LinearLayout llActivi;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCartContent;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llDelivery;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llFxg;

  @NonNull
  public final LinearLayout llParam;

  @NonNull
  public final LinearLayout llSecurity;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llVip;

  /**
   * loadingLayout is the layout's root view: the subclass fills it from slot 0 of its bindings
   * array, which holds the root, so it is the same view that getRoot() returns.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout rlCartBg;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout toCart;

  @NonNull
  public final LinearLayout toCollect;

  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topToolBg;

  @NonNull
  public final TextView tvActiviCountdowm;

  @NonNull
  public final TextView tvActiviName;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBannerIndicator;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCartNum;

  @NonNull
  public final TextView tvCartPrice;

  @NonNull
  public final TextView tvCartSelect;

  @NonNull
  public final TextView tvCity;

  /**
   * tvDetail is typed as com.tencent.smtt.sdk.WebView, not android.webkit.WebView, so code that
   * configures it must use that SDK's classes rather than the platform ones.
   */
  @NonNull
  public final WebView tvDetail;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGuarantee;

  @NonNull
  public final TextView tvJifen;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvParams;

  @NonNull
  public final TextView tvSelectCategory;

  /**
   * Views arrive by position after _localFieldCount and are stored in the same order. The subclass
   * matches each position to a slot in its bindings array, so inserting or reordering a parameter
   * shifts every later view. Among the runs of adjacent TextView parameters such a shift still
   * compiles and silently wires the wrong view to a field. _localFieldCount is the number of
   * observable fields the binding tracks; it goes straight to ViewDataBinding.
   */
  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backBg, Banner banner, CountView countview, TextView ffDes, ImageView goodDiscount,
      TextView goodRatio, TextView goodShare, TextView goodTv, ImageView goodsLogo,
      RelativeLayout ivBack, ImageView ivChecked, LinearLayout llActivi, LinearLayout llAddress,
      LinearLayout llCartContent, LinearLayout llCategory, LinearLayout llDelivery,
      LinearLayout llFooter, LinearLayout llFxg, LinearLayout llParam, LinearLayout llSecurity,
      LinearLayout llTips, LinearLayout llVip, LoadingLayout loadingLayout,
      RelativeLayout rlCartBg, RecyclerView rvCategory, TextView title, RelativeLayout toCart,
      LinearLayout toCollect, AppBarLayout topBar, ImageView topBg, RelativeLayout topToolBg,
      TextView tvActiviCountdowm, TextView tvActiviName, TextView tvAddCart, TextView tvAddress,
      TextView tvBannerIndicator, TextView tvBuy, TextView tvCart, TextView tvCartName,
      TextView tvCartNum, TextView tvCartPrice, TextView tvCartSelect, TextView tvCity,
      WebView tvDetail, TextView tvGoodName, TextView tvGuarantee, TextView tvJifen, TextView tvKefu,
      TextView tvLove, TextView tvNum, TextView tvOpenVip, TextView tvParams,
      TextView tvSelectCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBg = backBg;
    this.banner = banner;
    this.countview = countview;
    this.ffDes = ffDes;
    this.goodDiscount = goodDiscount;
    this.goodRatio = goodRatio;
    this.goodShare = goodShare;
    this.goodTv = goodTv;
    this.goodsLogo = goodsLogo;
    this.ivBack = ivBack;
    this.ivChecked = ivChecked;
    this.llActivi = llActivi;
    this.llAddress = llAddress;
    this.llCartContent = llCartContent;
    this.llCategory = llCategory;
    this.llDelivery = llDelivery;
    this.llFooter = llFooter;
    this.llFxg = llFxg;
    this.llParam = llParam;
    this.llSecurity = llSecurity;
    this.llTips = llTips;
    this.llVip = llVip;
    this.loadingLayout = loadingLayout;
    this.rlCartBg = rlCartBg;
    this.rvCategory = rvCategory;
    this.title = title;
    this.toCart = toCart;
    this.toCollect = toCollect;
    this.topBar = topBar;
    this.topBg = topBg;
    this.topToolBg = topToolBg;
    this.tvActiviCountdowm = tvActiviCountdowm;
    this.tvActiviName = tvActiviName;
    this.tvAddCart = tvAddCart;
    this.tvAddress = tvAddress;
    this.tvBannerIndicator = tvBannerIndicator;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCartName = tvCartName;
    this.tvCartNum = tvCartNum;
    this.tvCartPrice = tvCartPrice;
    this.tvCartSelect = tvCartSelect;
    this.tvCity = tvCity;
    this.tvDetail = tvDetail;
    this.tvGoodName = tvGoodName;
    this.tvGuarantee = tvGuarantee;
    this.tvJifen = tvJifen;
    this.tvKefu = tvKefu;
    this.tvLove = tvLove;
    this.tvNum = tvNum;
    this.tvOpenVip = tvOpenVip;
    this.tvParams = tvParams;
    this.tvSelectCategory = tvSelectCategory;
  }

  /**
   * Inflates with the default binding component. As with LayoutInflater.inflate, a non-null root
   * supplies layout parameters for the inflated root view, and attachToRoot decides whether the
   * tree is also added to root.
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation by handing the fixed layout id to inflateInternal, which returns the
   * binding instance the library builds for that layout. It is marked deprecated, so new code
   * calls the overload without a component.
   */
  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned tree is detached and the
   * caller must add it, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.activity_good_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_good_detail. The layout id passed on picks
   * which binding class the library builds for the view, which is why the cast to this type holds.
   */
  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodDetailBinding)bind(component, view, R.layout.activity_good_detail);
  }
}
