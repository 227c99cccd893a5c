/*
 * Wraps the views of the activity_confirm_order layout as typed, non-null fields. These include an
 * address block, a list of order items, entry boxes for name and card number, an overseas section,
 * and the price, coupon, freight and payment rows under a custom title bar and scroll view. The
 * static inflate overloads build the tree from R.layout.activity_confirm_order, and bind wraps an
 * existing tree; both go through ViewDataBinding, which creates the concrete subclass that
 * supplies the views.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.MyScrollview;
import com.quatalio.trilateralshop.view.TitleView;

/**
 * Abstract so a subclass can find the views. The fields are final and set only once, in the
 * constructor.
 */
public abstract class ActivityConfirmOrderBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCard;

  @NonNull
  public final EditText etName;

  /**
   * llHasAddr is a RelativeLayout despite its prefix, so code that casts it to LinearLayout would
   * fail.
   */
  @NonNull
  public final RelativeLayout llHasAddr;

  @NonNull
  public final LinearLayout llOverseas;

  /**
   * The project's own MyScrollview type, so scroll code can use whatever it adds beyond the
   * platform scroll view.
   */
  @NonNull
  public final MyScrollview myScroll;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A custom TitleView used as the page header in place of separate back and title views.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressFlag;

  @NonNull
  public final TextView tvCommitOrder;

  @NonNull
  public final TextView tvCoupons;

  @NonNull
  public final TextView tvCreateAddress;

  @NonNull
  public final TextView tvDiscounts;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFreight;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order is alphabetical by field name, and the subclass must pass its casts in
   * that order. Most parameters are TextView, so a swap would compile and run but put text in the
   * wrong row.
   */
  protected ActivityConfirmOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCard, EditText etName, RelativeLayout llHasAddr, LinearLayout llOverseas,
      MyScrollview myScroll, LinearLayout rootView, RecyclerView rvList, TitleView titleView,
      TextView tvAddress, TextView tvAddressFlag, TextView tvCommitOrder, TextView tvCoupons,
      TextView tvCreateAddress, TextView tvDiscounts, TextView tvEdit, TextView tvFreight,
      TextView tvGoodPrice, TextView tvMobile, TextView tvName, TextView tvPayPrice,
      TextView tvPayType, TextView tvPrice) {
    // Sets the size of the base class's observed-field table before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.etCard = etCard;
    this.etName = etName;
    this.llHasAddr = llHasAddr;
    this.llOverseas = llOverseas;
    this.myScroll = myScroll;
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleView = titleView;
    this.tvAddress = tvAddress;
    this.tvAddressFlag = tvAddressFlag;
    this.tvCommitOrder = tvCommitOrder;
    this.tvCoupons = tvCoupons;
    this.tvCreateAddress = tvCreateAddress;
    this.tvDiscounts = tvDiscounts;
    this.tvEdit = tvEdit;
    this.tvFreight = tvFreight;
    this.tvGoodPrice = tvGoodPrice;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPayPrice = tvPayPrice;
    this.tvPayType = tvPayType;
    this.tvPrice = tvPrice;
  }

  /**
   * Default-component inflate. It attaches to root only when attachToRoot is true and root is not
   * null.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path for R.layout.activity_confirm_order with an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, for use with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root is fixed to null, so the caller must add getRoot() to a parent or window.
   */
  @NonNull
  @Deprecated
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmOrderBinding>inflateInternal(inflater, R.layout.activity_confirm_order, null, false, component);
  }

  /**
   * Wraps an existing activity_confirm_order view tree using the default component.
   */
  public static ActivityConfirmOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on R.layout.activity_confirm_order being the layout this class belongs to.
   */
  @Deprecated
  public static ActivityConfirmOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityConfirmOrderBinding)bind(component, view, R.layout.activity_confirm_order);
  }
}
