/*
 * Exposes nine views of activity_modify_pay_psd_change as final fields: an ImageView, two
 * EditTexts, four TextViews and two LinearLayouts. It builds instances by inflating that layout or
 * by binding a tree already inflated from it. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to @Deprecated overloads. Those pass
 * R.layout.activity_modify_pay_psd_change to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_modify_pay_psd_change. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityModifyPayPsdChangeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText payPsd;

  @NonNull
  public final EditText payPsdCode;

  @NonNull
  public final TextView payPsdCodeNext;

  @NonNull
  public final TextView payPsdNext;

  @NonNull
  public final TextView payPsdSendCode;

  @NonNull
  public final TextView phone;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityModifyPayPsdChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, EditText payPsd, EditText payPsdCode,
      TextView payPsdCodeNext, TextView payPsdNext, TextView payPsdSendCode, TextView phone,
      LinearLayout type1, LinearLayout type2) {
    // The base class is initialised before the nine fields; a subclass must pass the views in this
    // parameter order, which sorts them by field name, so type1 and type2 come last.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.payPsd = payPsd;
    this.payPsdCode = payPsdCode;
    this.payPsdCodeNext = payPsdCodeNext;
    this.payPsdNext = payPsdNext;
    this.payPsdSendCode = payPsdSendCode;
    this.phone = phone;
    this.type1 = type1;
    this.type2 = type2;
  }

  @NonNull
  public static ActivityModifyPayPsdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null when DataBindingUtil.setDefaultComponent was never called; the
    // four-argument overload handles either case.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPayPsdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, the inflated tree joins root only if attachToRoot is true; otherwise
    // root only lends layout parameters.
    return (ActivityModifyPayPsdChangeBinding)ViewDataBinding.<ActivityModifyPayPsdChangeBinding>inflateInternal(inflater, R.layout.activity_modify_pay_psd_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPayPsdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and the two-argument overload, so no parent is involved.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPayPsdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return an unparented tree, so the caller must attach
    // binding.getRoot().
    return (ActivityModifyPayPsdChangeBinding)ViewDataBinding.<ActivityModifyPayPsdChangeBinding>inflateInternal(inflater, R.layout.activity_modify_pay_psd_change, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_modify_pay_psd_change layout.
   */
  public static ActivityModifyPayPsdChangeBinding bind(@NonNull View view) {
    // Binds with the default component through the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPayPsdChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id steers the binding lookup, and the cast holds only for a view inflated from
    // activity_modify_pay_psd_change.
    return (ActivityModifyPayPsdChangeBinding)bind(component, view, R.layout.activity_modify_pay_psd_change);
  }
}
