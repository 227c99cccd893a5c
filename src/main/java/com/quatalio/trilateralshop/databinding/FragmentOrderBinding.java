/*
 * Declares fragment_order's three views (a LinearLayout, a RecyclerView and a SmartRefreshLayout)
 * as public final fields, alongside static inflate and bind factories. Short overloads supply
 * DataBindingUtil.getDefaultComponent() and defer to deprecated ones. The deprecated ones pass
 * R.layout.fragment_order to the base class and cast what it returns to this type.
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
 * Holds the views of fragment_order. Every field is final and set once, in the constructor.
 */
public abstract class FragmentOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, RecyclerView recycler, SmartRefreshLayout refresh) {
    // The base constructor receives the local field count before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.recycler = recycler;
    this.refresh = refresh;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is nullable. When it is given and attachToRoot is true, the inflated tree becomes a
    // child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Forwards component unchanged. A null value reaches the base class as null.
    return (FragmentOrderBinding)ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the caller to add the root view to a container.
    return (FragmentOrderBinding)ViewDataBinding.<FragmentOrderBinding>inflateInternal(inflater, R.layout.fragment_order, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_order layout.
   */
  public static FragmentOrderBinding bind(@NonNull View view) {
    // Defers to the two-argument bind with the default component looked up on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind expects component first and view second.
    return (FragmentOrderBinding)bind(component, view, R.layout.fragment_order);
  }
}
