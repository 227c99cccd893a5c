/*
 * Exposes the RecyclerView and three TextViews of activity_mobile_recharge_records as final
 * fields. It builds instances by inflating that layout or by binding a tree already inflated from
 * it. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward to the
 * @Deprecated overloads. Those pass R.layout.activity_mobile_recharge_records to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_mobile_recharge_records. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityMobileRechargeRecordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMonthIconDown;

  @NonNull
  public final TextView tvTypeIconDowm;

  @NonNull
  public final TextView tvYearIconDown;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityMobileRechargeRecordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvMonthIconDown, TextView tvTypeIconDowm,
      TextView tvYearIconDown) {
    // The base class is set up first; ActivityMobileRechargeRecordsBindingImpl passes 0 as
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvMonthIconDown = tvMonthIconDown;
    this.tvTypeIconDowm = tvTypeIconDowm;
    this.tvYearIconDown = tvYearIconDown;
  }

  @NonNull
  public static ActivityMobileRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, null when DataBindingUtil.setDefaultComponent was never
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the tree joins root only if attachToRoot is true; otherwise root
    // just lends layout parameters.
    return (ActivityMobileRechargeRecordsBinding)ViewDataBinding.<ActivityMobileRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unparented tree, so the caller must attach binding.getRoot().
    return (ActivityMobileRechargeRecordsBinding)ViewDataBinding.<ActivityMobileRechargeRecordsBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge_records, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_mobile_recharge_records layout.
   */
  public static ActivityMobileRechargeRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileRechargeRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_mobile_recharge_records.
    return (ActivityMobileRechargeRecordsBinding)bind(component, view, R.layout.activity_mobile_recharge_records);
  }
}
