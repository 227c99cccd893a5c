/*
 * Exposes the five views of the activity_message_notify layout (an ImageView, three Switch widgets
 * and a TextView) as final fields. It builds instances by inflating that layout or by wrapping an
 * already inflated tree. Overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the @Deprecated overloads. Those name R.layout.activity_message_notify to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_message_notify. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityMessageNotifyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch sCustomerServiceSound;

  @NonNull
  public final Switch sMessagePush;

  @NonNull
  public final Switch sOfficial;

  @NonNull
  public final TextView tvContentStatus;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityMessageNotifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, Switch sCustomerServiceSound, Switch sMessagePush, Switch sOfficial,
      TextView tvContentStatus) {
    // The base class is initialised first; ActivityMessageNotifyBindingImpl passes 0 as
    // _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.sCustomerServiceSound = sCustomerServiceSound;
    this.sMessagePush = sMessagePush;
    this.sOfficial = sOfficial;
    this.tvContentStatus = tvContentStatus;
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated tree is added to root only when attachToRoot
    // is true, as with LayoutInflater.
    return (ActivityMessageNotifyBinding)ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller receives an unparented tree and must
    // place binding.getRoot() itself.
    return (ActivityMessageNotifyBinding)ViewDataBinding.<ActivityMessageNotifyBinding>inflateInternal(inflater, R.layout.activity_message_notify, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_message_notify layout.
   */
  public static ActivityMessageNotifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessageNotifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_message_notify.
    return (ActivityMessageNotifyBinding)bind(component, view, R.layout.activity_message_notify);
  }
}
