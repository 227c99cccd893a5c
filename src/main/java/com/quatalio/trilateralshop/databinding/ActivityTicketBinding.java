/*
 * Declares the ticket screen's back button, two tab labels and pager, together with the
 * TicketViewModel variable and the factories that inflate or bind activity_ticket. The model lives
 * in the @Bindable field mViewModel, which only the subclass's setViewModel writes, so
 * getViewModel returns the last model set, or null before any. Factories without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_ticket.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel;

/**
 * Holds the views of activity_ticket. Every field is final and set once, in the constructor.
 */
public abstract class ActivityTicketBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTabCoupon;

  @NonNull
  public final TextView tvTabVoucher;

  @NonNull
  public final ViewPager vpTicket;

  @Bindable
  protected TicketViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTabCoupon, TextView tvTabVoucher, ViewPager vpTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTabCoupon = tvTabCoupon;
    this.tvTabVoucher = tvTabVoucher;
    this.vpTicket = vpTicket;
  }

  /**
   * The implementation stores the model, marks the binding dirty and requests a rebind, so the tab
   * colours follow the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable TicketViewModel viewModel);

  @Nullable
  public TicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the root to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityTicketBinding)ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTicketBinding)ViewDataBinding.<ActivityTicketBinding>inflateInternal(inflater, R.layout.activity_ticket, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_ticket layout.
   */
  public static ActivityTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from activity_ticket, as the method above requires.
    return (ActivityTicketBinding)bind(component, view, R.layout.activity_ticket);
  }
}
