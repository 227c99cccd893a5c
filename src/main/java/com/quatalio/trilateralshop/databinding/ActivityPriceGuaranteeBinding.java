/*
 * Offers the two views of the activity_price_guarantee layout, an ImageView and a TextView, as
 * final non-null fields. A concrete subclass fills them through the protected constructor. Every
 * static inflate and bind overload goes through ViewDataBinding with
 * R.layout.activity_price_guarantee. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); those with one are deprecated.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_price_guarantee. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityPriceGuaranteeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityPriceGuaranteeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView tvSubmit) {
    // The root and field count go to the base class before ivBack and tvSubmit are stored. Both
    // fields are final, so neither changes after this point.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static ActivityPriceGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the full overload. A null root means there is
    // nothing for attachToRoot to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_price_guarantee and returns the binding made for it, with
    // component passed on as given.
    return (ActivityPriceGuaranteeBinding)ViewDataBinding.<ActivityPriceGuaranteeBinding>inflateInternal(inflater, R.layout.activity_price_guarantee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPriceGuaranteeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, because the next overload uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPriceGuaranteeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root and attachToRoot are fixed to null and false, so only the new tree and its binding are
    // returned.
    return (ActivityPriceGuaranteeBinding)ViewDataBinding.<ActivityPriceGuaranteeBinding>inflateInternal(inflater, R.layout.activity_price_guarantee, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_price_guarantee layout.
   */
  public static ActivityPriceGuaranteeBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPriceGuaranteeBinding bind(@NonNull View view, @Nullable Object component) {
    // This is ViewDataBinding's static bind taking a component, a view and a layout id, and the
    // result is cast to this type.
    return (ActivityPriceGuaranteeBinding)bind(component, view, R.layout.activity_price_guarantee);
  }
}
