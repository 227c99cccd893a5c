/*
 * Declares fragment_order_main's two TextViews and one ViewPager as public final fields and
 * provides static inflate and bind factories. Non-deprecated overloads fetch
 * DataBindingUtil.getDefaultComponent() and defer to deprecated ones. Those pass
 * R.layout.fragment_order_main to the base class and cast the result back to this type.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of fragment_order_main. Every field is final and set once, in the constructor.
 */
public abstract class FragmentOrderMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView orderExchange;

  @NonNull
  public final TextView orderPay;

  /**
   * A ViewPager, so its pages come from whatever adapter the caller sets.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentOrderMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orderExchange, TextView orderPay, ViewPager viewpager) {
    // The base constructor runs before the three view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.orderExchange = orderExchange;
    this.orderPay = orderPay;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is nullable. attachToRoot true adds the inflated tree to root, and false leaves it
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards component unchanged to the base class, null included.
    return (FragmentOrderMainBinding)ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the caller must place the returned root view
    // itself.
    return (FragmentOrderMainBinding)ViewDataBinding.<FragmentOrderMainBinding>inflateInternal(inflater, R.layout.fragment_order_main, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_order_main layout.
   */
  public static FragmentOrderMainBinding bind(@NonNull View view) {
    // Reads the default component at call time, then defers to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes component first and view second, the reverse of this method's order.
    return (FragmentOrderMainBinding)bind(component, view, R.layout.fragment_order_main);
  }
}
