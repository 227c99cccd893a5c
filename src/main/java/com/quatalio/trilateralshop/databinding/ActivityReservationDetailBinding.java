/*
 * Declares the views of the activity_reservation_detail layout as public final fields and provides
 * the static factories that create a binding for it. Each inflate overload and bind resolves to
 * ViewDataBinding with R.layout.activity_reservation_detail, which builds the concrete subclass.
 * The overloads without a component pass DataBindingUtil's default component. No layout variables
 * are declared, so callers use the binding to reach views by field.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_reservation_detail. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityReservationDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final LinearLayout listTop2;

  @NonNull
  public final TextView moreAddView;

  @NonNull
  public final LinearLayout productAllList;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productDec;

  @NonNull
  public final LinearLayout productDecTop;

  @NonNull
  public final TextView productDesc;

  @NonNull
  public final TextView productInfoRule;

  @NonNull
  public final TextView productMore;

  @NonNull
  public final TextView productName;

  @NonNull
  public final RecyclerView productRecycler1;

  @NonNull
  public final RecyclerView productRecycler2;

  @NonNull
  public final LinearLayout productSelectMore;

  @NonNull
  public final TextView productTitle1;

  @NonNull
  public final TextView productTitle2;

  @NonNull
  public final RecyclerView productTopRecycler;

  @NonNull
  public final LinearLayout reservationRules;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopDesc;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityReservationDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivCall, ImageView ivShopLogo,
      LinearLayout listTop2, TextView moreAddView, LinearLayout productAllList,
      TextView productCount, TextView productDec, LinearLayout productDecTop, TextView productDesc,
      TextView productInfoRule, TextView productMore, TextView productName,
      RecyclerView productRecycler1, RecyclerView productRecycler2, LinearLayout productSelectMore,
      TextView productTitle1, TextView productTitle2, RecyclerView productTopRecycler,
      LinearLayout reservationRules, TextView tvPrice, TextView tvShopAddress,
      TextView tvShopDesc) {
    // _localFieldCount sizes the base class's table of observed fields. The subclass passes 0 for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivShopLogo = ivShopLogo;
    this.listTop2 = listTop2;
    this.moreAddView = moreAddView;
    this.productAllList = productAllList;
    this.productCount = productCount;
    this.productDec = productDec;
    this.productDecTop = productDecTop;
    this.productDesc = productDesc;
    this.productInfoRule = productInfoRule;
    this.productMore = productMore;
    this.productName = productName;
    this.productRecycler1 = productRecycler1;
    this.productRecycler2 = productRecycler2;
    this.productSelectMore = productSelectMore;
    this.productTitle1 = productTitle1;
    this.productTitle2 = productTitle2;
    this.productTopRecycler = productTopRecycler;
    this.reservationRules = reservationRules;
    this.tvPrice = tvPrice;
    this.tvShopAddress = tvShopAddress;
    this.tvShopDesc = tvShopDesc;
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and lets DataBindingUtil build the binding class
    // registered for that layout id. The cast relies on that class extending this one.
    return (ActivityReservationDetailBinding)ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back unattached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReservationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation path as above, with a null parent and attachToRoot false fixed.
    return (ActivityReservationDetailBinding)ViewDataBinding.<ActivityReservationDetailBinding>inflateInternal(inflater, R.layout.activity_reservation_detail, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_reservation_detail layout.
   */
  public static ActivityReservationDetailBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component when none is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReservationDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here lets the binder pick this layout's binding class for an existing
    // view tree rather than inflating a new one.
    return (ActivityReservationDetailBinding)bind(component, view, R.layout.activity_reservation_detail);
  }
}
