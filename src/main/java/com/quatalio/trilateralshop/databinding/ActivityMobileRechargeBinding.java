/*
 * Exposes the five views of activity_mobile_recharge (an EditText, two RecyclerViews, a TitleView
 * and a TextView) as final fields. It creates instances by inflating that layout or by binding a
 * tree already inflated from it. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). They delegate to @Deprecated overloads that pass
 * R.layout.activity_mobile_recharge to ViewDataBinding.inflateInternal or ViewDataBinding.bind and
 * cast the returned binding.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.TitleView;

/**
 * Holds the views of activity_mobile_recharge. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityMobileRechargeBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTypeList;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPay;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityMobileRechargeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etMobile, RecyclerView rvList, RecyclerView rvTypeList,
      TitleView titleView, TextView tvPay) {
    // Base setup runs before the fields are assigned; ActivityMobileRechargeBindingImpl passes 0
    // local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.rvList = rvList;
    this.rvTypeList = rvTypeList;
    this.titleView = titleView;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless DataBindingUtil.setDefaultComponent stored one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters; the tree is added to root only when attachToRoot is true.
    return (ActivityMobileRechargeBinding)ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return an unparented tree that the caller must attach through
    // binding.getRoot().
    return (ActivityMobileRechargeBinding)ViewDataBinding.<ActivityMobileRechargeBinding>inflateInternal(inflater, R.layout.activity_mobile_recharge, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_mobile_recharge layout.
   */
  public static ActivityMobileRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from activity_mobile_recharge, or the cast to this type fails.
    return (ActivityMobileRechargeBinding)bind(component, view, R.layout.activity_mobile_recharge);
  }
}
