/*
 * Gives an address list row typed access to its six views and to the address entry shown in it.
 * The entry lives in mItemAddress. setItemAddress is left to the concrete subclass, which stores
 * the entry there and schedules a rebind, while getItemAddress simply returns it. The inflate
 * overloads finish in inflateInternal with R.layout.item_address_manage and the bind overloads in
 * the base class bind with the same id, casting the concrete subclass back to this type. Forms
 * without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.entity.AddressListEntity;

/**
 * Holds the views of item_address_manage. Every field is final and set once, in the constructor.
 */
public abstract class ItemAddressManageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected AddressListEntity.DataBeanX.DataBean mItemAddress;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ItemAddressManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, TextView tvAddress, TextView tvDefault, TextView tvEdit,
      TextView tvName, TextView tvPhone) {
    // The subclass passes 0 observable fields. The entry is a plain object, so changes made inside
    // it are not watched and only show after another setItemAddress call or a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.tvAddress = tvAddress;
    this.tvDefault = tvDefault;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
  }

  public abstract void setItemAddress(@Nullable AddressListEntity.DataBeanX.DataBean itemAddress);

  @Nullable
  public AddressListEntity.DataBeanX.DataBean getItemAddress() {
    // Returns the last entry set, or null before any was set.
    return mItemAddress;
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root acts as the parent for layout params, and it also receives the row only when
    // attachToRoot is true.
    return (ItemAddressManageBinding)ViewDataBinding.<ItemAddressManageBinding>inflateInternal(inflater, R.layout.item_address_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemAddressManageBinding)ViewDataBinding.<ItemAddressManageBinding>inflateInternal(inflater, R.layout.item_address_manage, null, false, component);
  }

  /**
   * view must be the root of an inflated item_address_manage layout.
   */
  public static ItemAddressManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressManageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAddressManageBinding)bind(component, view, R.layout.item_address_manage);
  }
}
