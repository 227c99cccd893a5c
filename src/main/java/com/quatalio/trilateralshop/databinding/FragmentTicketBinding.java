/*
 * Gives callers typed access to the single view of fragment_ticket, the RecyclerView rvTicket. The
 * inflate overloads all finish in inflateInternal with R.layout.fragment_ticket, and the bind
 * overloads finish in the base class bind with the same id, casting the concrete subclass back to
 * this type. Forms without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of fragment_ticket. Every field is final and set once, in the constructor.
 */
public abstract class FragmentTicketBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvTicket;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvTicket) {
    // The subclass passes 0 as the local field count, as nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTicket = rvTicket;
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTicketBinding)ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching, using the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, with no parent to resolve the root's
    // layout params against.
    return (FragmentTicketBinding)ViewDataBinding.<FragmentTicketBinding>inflateInternal(inflater, R.layout.fragment_ticket, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_ticket layout.
   */
  public static FragmentTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTicketBinding)bind(component, view, R.layout.fragment_ticket);
  }
}
