/*
 * Declares the four views of fragment_consumer_order as public final fields and offers static
 * inflate and bind entry points that return a subclass instance. Each short overload adds
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated counterpart. That
 * counterpart passes R.layout.fragment_consumer_order to the base class and casts the result back
 * to this type.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_consumer_order. Every field is final and set once, in the
 * constructor.
 */
public abstract class FragmentConsumerOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView topRecycler;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentConsumerOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, RecyclerView recycler, SmartRefreshLayout refresh,
      RecyclerView topRecycler) {
    // The base constructor runs first, so the view fields below are still unset while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
    this.refresh = refresh;
    this.topRecycler = topRecycler;
  }

  @NonNull
  public static FragmentConsumerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root. root is nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConsumerOrderBinding)ViewDataBinding.<FragmentConsumerOrderBinding>inflateInternal(inflater, R.layout.fragment_consumer_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConsumerOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form without a parent, but it delegates to the deprecated
    // two-argument overload rather than the four-argument one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConsumerOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // in a container itself.
    return (FragmentConsumerOrderBinding)ViewDataBinding.<FragmentConsumerOrderBinding>inflateInternal(inflater, R.layout.fragment_consumer_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_consumer_order layout.
   */
  public static FragmentConsumerOrderBinding bind(@NonNull View view) {
    // Fetches the default component at call time, so a later change to it applies to later binds.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConsumerOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind takes component first and view second, the reverse of this method's
    // parameter order.
    return (FragmentConsumerOrderBinding)bind(component, view, R.layout.fragment_consumer_order);
  }
}
