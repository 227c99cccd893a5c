/*
 * Gives typed access to the activity_sale_refund layout through static inflate and bind factories
 * that delegate to ViewDataBinding with that layout id. It declares no view fields and no
 * variables, so callers reach its views through the root.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_sale_refund. Every field is final and set once, in the constructor.
 */
public abstract class ActivitySaleRefundBinding extends ViewDataBinding {
  protected ActivitySaleRefundBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Takes only the count of observed fields; the subclass supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivitySaleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for R.layout.activity_sale_refund. The cast relies on that
    // class extending this one.
    return (ActivitySaleRefundBinding)ViewDataBinding.<ActivitySaleRefundBinding>inflateInternal(inflater, R.layout.activity_sale_refund, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySaleRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySaleRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is added to one.
    return (ActivitySaleRefundBinding)ViewDataBinding.<ActivitySaleRefundBinding>inflateInternal(inflater, R.layout.activity_sale_refund, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sale_refund layout.
   */
  public static ActivitySaleRefundBinding bind(@NonNull View view) {
    // Uses the default component for an existing view tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySaleRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view.
    return (ActivitySaleRefundBinding)bind(component, view, R.layout.activity_sale_refund);
  }
}
