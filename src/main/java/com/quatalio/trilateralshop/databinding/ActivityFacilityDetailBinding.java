/*
 * Gives callers typed references to the views of the activity_facility_detail layout, including a
 * Banner view from the com.ms.banner library. A concrete subclass resolves the views and passes
 * them to the protected constructor, which stores each one in a final field. The static inflate
 * methods create the tree from the layout resource, and bind wraps an existing one. The overloads
 * that lack a component argument supply DataBindingUtil's default component.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.ms.banner.Banner;

public abstract class ActivityFacilityDetailBinding extends ViewDataBinding {
  /**
   * Typed as Banner rather than View, so the library's own methods can be called without a cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView bannerCount;

  @NonNull
  public final RelativeLayout bannerTop;

  @NonNull
  public final RelativeLayout facilityBottom;

  @NonNull
  public final TextView facilityDes;

  @NonNull
  public final TextView facilityKnow;

  @NonNull
  public final RelativeLayout facilityMore;

  @NonNull
  public final TextView facilityPhone;

  @NonNull
  public final RecyclerView facilityRecycler;

  @NonNull
  public final RelativeLayout facilityService;

  @NonNull
  public final RelativeLayout facilityStore;

  @NonNull
  public final TextView facilityStoreTv;

  @NonNull
  public final TextView facilityTitle;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final TextView shopDetailTop;

  /**
   * The view parameters follow the field order, and a subclass must pass the views in exactly this
   * order. _localFieldCount goes to ViewDataBinding, which sizes its observable-listener tracking
   * by it.
   */
  protected ActivityFacilityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, TextView bannerCount, RelativeLayout bannerTop,
      RelativeLayout facilityBottom, TextView facilityDes, TextView facilityKnow,
      RelativeLayout facilityMore, TextView facilityPhone, RecyclerView facilityRecycler,
      RelativeLayout facilityService, RelativeLayout facilityStore, TextView facilityStoreTv,
      TextView facilityTitle, ImageView img, ImageView ivBack, ImageView moreLogo, TextView moreTv,
      RelativeLayout noData, TextView shopDetailTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bannerCount = bannerCount;
    this.bannerTop = bannerTop;
    this.facilityBottom = facilityBottom;
    this.facilityDes = facilityDes;
    this.facilityKnow = facilityKnow;
    this.facilityMore = facilityMore;
    this.facilityPhone = facilityPhone;
    this.facilityRecycler = facilityRecycler;
    this.facilityService = facilityService;
    this.facilityStore = facilityStore;
    this.facilityStoreTv = facilityStoreTv;
    this.facilityTitle = facilityTitle;
    this.img = img;
    this.ivBack = ivBack;
    this.moreLogo = moreLogo;
    this.moreTv = moreTv;
    this.noData = noData;
    this.shopDetailTop = shopDetailTop;
  }

  /**
   * Fills in the default component. With attachToRoot true the tree is added to root; otherwise
   * root only provides layout parameters.
   */
  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which resource is inflated, so this binding type always pairs with
    // activity_facility_detail.
    return ViewDataBinding.<ActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.activity_facility_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the XML root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacilityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFacilityDetailBinding>inflateInternal(inflater, R.layout.activity_facility_detail, null, false, component);
  }

  /**
   * The given view must already be the root of an inflated activity_facility_detail tree; no new
   * views are created.
   */
  public static ActivityFacilityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFacilityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind helper returns ViewDataBinding.
    return (ActivityFacilityDetailBinding)bind(component, view, R.layout.activity_facility_detail);
  }
}
