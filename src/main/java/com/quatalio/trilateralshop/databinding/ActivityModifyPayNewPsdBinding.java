/*
 * Exposes the ImageView, two TextViews and EditText of activity_modify_pay_new_psd as final
 * fields. It builds instances by inflating that layout or by binding an existing tree from it.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent() to the @Deprecated
 * overloads. Those pass R.layout.activity_modify_pay_new_psd to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_modify_pay_new_psd. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityModifyPayNewPsdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView payNewTv;

  @NonNull
  public final EditText payPsd;

  @NonNull
  public final TextView payPsdCommit;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityModifyPayNewPsdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, TextView payNewTv, EditText payPsd,
      TextView payPsdCommit) {
    // Base setup precedes field assignment; ActivityModifyPayNewPsdBindingImpl passes 0 local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.payNewTv = payNewTv;
    this.payPsd = payPsd;
    this.payPsdCommit = payPsdCommit;
  }

  @NonNull
  public static ActivityModifyPayNewPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPayNewPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The tree is added to root only when attachToRoot is true; otherwise root supplies layout
    // parameters alone.
    return (ActivityModifyPayNewPsdBinding)ViewDataBinding.<ActivityModifyPayNewPsdBinding>inflateInternal(inflater, R.layout.activity_modify_pay_new_psd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPayNewPsdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPayNewPsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false attach, the caller must add binding.getRoot() to a parent itself.
    return (ActivityModifyPayNewPsdBinding)ViewDataBinding.<ActivityModifyPayNewPsdBinding>inflateInternal(inflater, R.layout.activity_modify_pay_new_psd, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_modify_pay_new_psd layout.
   */
  public static ActivityModifyPayNewPsdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPayNewPsdBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_modify_pay_new_psd tree, or the cast fails.
    return (ActivityModifyPayNewPsdBinding)bind(component, view, R.layout.activity_modify_pay_new_psd);
  }
}
