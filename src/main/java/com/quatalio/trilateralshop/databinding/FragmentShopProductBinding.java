/*
 * Gives callers typed access to the two fragment_shop_product views, the RecyclerView shopRecycler
 * and the LinearLayout noData. Every inflate overload finishes in inflateInternal with
 * R.layout.fragment_shop_product, and both bind overloads finish in the base class bind with the
 * same id. Each result is cast back to this type, which works because the concrete subclass
 * extends it. Forms without a component argument substitute DataBindingUtil.getDefaultComponent().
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

/**
 * Holds the views of fragment_shop_product. Every field is final and set once, in the constructor.
 */
public abstract class FragmentShopProductBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final RecyclerView shopRecycler;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentShopProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, RecyclerView shopRecycler) {
    // The base class keeps the root and the count of observable fields; the subclass passes 0
    // because no field of this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.shopRecycler = shopRecycler;
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root is used as the parent: with attachToRoot false it only supplies layout params for the
    // new tree, and with true the tree is also added to it.
    return (FragmentShopProductBinding)ViewDataBinding.<FragmentShopProductBinding>inflateInternal(inflater, R.layout.fragment_shop_product, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShopProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentShopProductBinding)ViewDataBinding.<FragmentShopProductBinding>inflateInternal(inflater, R.layout.fragment_shop_product, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_shop_product layout.
   */
  public static FragmentShopProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShopProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShopProductBinding)bind(component, view, R.layout.fragment_shop_product);
  }
}
