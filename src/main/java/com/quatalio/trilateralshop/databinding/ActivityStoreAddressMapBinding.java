/*
 * Gives callers typed handles on four views of activity_store_address_map, among them a Baidu map
 * SDK MapView and a RecyclerView. It also provides the usual inflate and bind entry points. The
 * short overloads add DataBindingUtil's default component and forward to deprecated twins, which
 * pass the layout id to ViewDataBinding and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_store_address_map. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityStoreAddressMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout amSearch;

  @NonNull
  public final ImageView ivBack;

  /**
   * The binding only holds this view; it forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView nearbyAddressRecycler;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityStoreAddressMapBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout amSearch, ImageView ivBack, MapView map,
      RecyclerView nearbyAddressRecycler) {
    // The Impl passes 0 watched fields; the four views are then stored as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.amSearch = amSearch;
    this.ivBack = ivBack;
    this.map = map;
    this.nearbyAddressRecycler = nearbyAddressRecycler;
  }

  @NonNull
  public static ActivityStoreAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root right away; false only borrows root's layout
    // parameters.
    return (ActivityStoreAddressMapBinding)ViewDataBinding.<ActivityStoreAddressMapBinding>inflateInternal(inflater, R.layout.activity_store_address_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Works the same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places binding.getRoot() itself.
    return (ActivityStoreAddressMapBinding)ViewDataBinding.<ActivityStoreAddressMapBinding>inflateInternal(inflater, R.layout.activity_store_address_map, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_store_address_map layout.
   */
  public static ActivityStoreAddressMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAddressMapBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree rather than inflating a new one, so no second MapView is
    // created.
    return (ActivityStoreAddressMapBinding)bind(component, view, R.layout.activity_store_address_map);
  }
}
