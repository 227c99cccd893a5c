/*
 * Gives typed access to the three text views of the item_commission row and to the commission item
 * shown in it. Instances come from inflate, which creates the layout, or from bind, which wraps a
 * root already inflated from it, and each path ends in ViewDataBinding with
 * R.layout.item_commission. The subclass's setter stores the item in mCommissionItem, and
 * getCommissionItem reads it back.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.entity.CommissionEntity;

/**
 * Holds the views of item_commission. Every field is final and set once, in the constructor.
 */
public abstract class ItemCommissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCommissionMoney;

  @NonNull
  public final TextView tvCommissionNote;

  @NonNull
  public final TextView tvCommissionTime;

  /**
   * Only the subclass's setCommissionItem writes this, and that setter then schedules a rebind.
   * Null is allowed and leaves all three texts empty.
   */
  @Bindable
  protected CommissionEntity.DataBeanX.DataBean mCommissionItem;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ItemCommissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCommissionMoney, TextView tvCommissionNote, TextView tvCommissionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCommissionMoney = tvCommissionMoney;
    this.tvCommissionNote = tvCommissionNote;
    this.tvCommissionTime = tvCommissionTime;
  }

  /**
   * The subclass marks the item dirty and requests a rebind, so the views change on the next
   * binding pass and not during this call.
   */
  public abstract void setCommissionItem(@Nullable CommissionEntity.DataBeanX.DataBean commissionItem);

  @Nullable
  public CommissionEntity.DataBeanX.DataBean getCommissionItem() {
    // Returns what the last setCommissionItem stored, or null before any call.
    return mCommissionItem;
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return (ItemCommissionBinding)ViewDataBinding.<ItemCommissionBinding>inflateInternal(inflater, R.layout.item_commission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row's root gets no layout parameters from a container until it is
    // added to one.
    return (ItemCommissionBinding)ViewDataBinding.<ItemCommissionBinding>inflateInternal(inflater, R.layout.item_commission, null, false, component);
  }

  /**
   * view must be the root of an inflated item_commission layout.
   */
  public static ItemCommissionBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCommissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared lookup returns for R.layout.item_commission, and hands the
    // component to it.
    return (ItemCommissionBinding)bind(component, view, R.layout.item_commission);
  }
}
