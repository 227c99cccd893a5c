/*
 * Gives callers typed access to the fragment_ticket_container views, the TabLayout tabLayout and
 * the ViewPager vpTicket. Every inflate overload finishes in inflateInternal with
 * R.layout.fragment_ticket_container, and every bind overload finishes in the base class bind with
 * the same id, each casting the concrete subclass back to this type. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent(), so the deprecated forms do the work.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;

/**
 * Holds the views of fragment_ticket_container. Every field is final and set once, in the
 * constructor.
 */
public abstract class FragmentTicketContainerBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager vpTicket;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentTicketContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager vpTicket) {
    // The subclass passes 0 observable fields, since the layout declares no variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.vpTicket = vpTicket;
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // params.
    return (FragmentTicketContainerBinding)ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTicketContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentTicketContainerBinding)ViewDataBinding.<FragmentTicketContainerBinding>inflateInternal(inflater, R.layout.fragment_ticket_container, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_ticket_container layout.
   */
  public static FragmentTicketContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTicketContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding class to build over view.
    return (FragmentTicketContainerBinding)bind(component, view, R.layout.fragment_ticket_container);
  }
}
