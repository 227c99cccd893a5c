/*
 * Wraps the views of the activity_cart layout as typed, non-null fields. These include a
 * LoadingLayout holding the content, a SmartRefreshLayout around the RecyclerView list, an
 * empty-cart panel and a bottom bar with select-all and commit controls. The static inflate
 * overloads build the tree from R.layout.activity_cart, and bind wraps an existing tree; both go
 * through ViewDataBinding. Fields are final and set once by the concrete subclass's constructor.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract so the subclass can find the views. Callers use this type and its static factories.
 */
public abstract class ActivityCartBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSelectAll;

  /**
   * llContent and llNoCart are separate containers, so the activity can show either the list or
   * the empty-cart view by changing their visibility.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llNoCart;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvStatus;

  /**
   * The order is alphabetical by field name. The subclass's casts must follow it exactly, since
   * llContent, llNoCart and llSelectAll share a type and a swap would not raise any error.
   */
  protected ActivityCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivSelectAll, LinearLayout llContent, LinearLayout llNoCart,
      LinearLayout llSelectAll, LoadingLayout loadingLayout, SmartRefreshLayout refresh,
      RecyclerView rvList, TextView shopDetailTop, TextView tvAllCount, TextView tvCommit,
      TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivSelectAll = ivSelectAll;
    this.llContent = llContent;
    this.llNoCart = llNoCart;
    this.llSelectAll = llSelectAll;
    this.loadingLayout = loadingLayout;
    this.refresh = refresh;
    this.rvList = rvList;
    this.shopDetailTop = shopDetailTop;
    this.tvAllCount = tvAllCount;
    this.tvCommit = tvCommit;
    this.tvStatus = tvStatus;
  }

  /**
   * Default-component inflate. It attaches to root only when attachToRoot is true and root is not
   * null.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core inflate path: inflateInternal inflates R.layout.activity_cart and returns the binding
   * created for it.
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, the usual form before setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The null root means the XML root's layout parameters are not resolved against a parent.
   */
  @NonNull
  @Deprecated
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCartBinding>inflateInternal(inflater, R.layout.activity_cart, null, false, component);
  }

  /**
   * Wraps an existing activity_cart view tree using the default component.
   */
  public static ActivityCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the lookup is keyed by R.layout.activity_cart, which belongs to this
   * class.
   */
  @Deprecated
  public static ActivityCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCartBinding)bind(component, view, R.layout.activity_cart);
  }
}
