/*
 * Exposes the thirteen views of the activity_search layout as public final fields, together with
 * the static inflate and bind factories for that layout. The fields mix platform widgets with
 * Banner, SmartRefreshLayout and the app's own LoadingLayout and SoftView. Every factory ends in
 * ViewDataBinding with R.layout.activity_search, and the forms without a component use
 * DataBindingUtil's default one. The class holds no variables, so any setup of these views is done
 * by whoever holds the binding.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ms.banner.Banner;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.SoftView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_search. Every field is final and set once, in the constructor.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Only the view is held here; this class configures nothing on it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivLeftBack;

  /**
   * loadingLayout, refreshLayout, banner and softview have library or app types. The layout must
   * declare these exact classes, or the subclass cast fails during construction.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvHistorySearch;

  @NonNull
  public final RecyclerView rvHotSearch;

  @NonNull
  public final SoftView softview;

  @NonNull
  public final NestedScrollView svSearch;

  @NonNull
  public final TextView tvSearchCancel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout empty, EditText etSearch, ImageView ivDelete,
      ImageView ivLeftBack, LoadingLayout loadingLayout, SmartRefreshLayout refreshLayout,
      RecyclerView rvGoodsList, RecyclerView rvHistorySearch, RecyclerView rvHotSearch,
      SoftView softview, NestedScrollView svSearch, TextView tvSearchCancel) {
    // The subclass passes 0 here, because no view in this layout has a bound expression.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.empty = empty;
    this.etSearch = etSearch;
    this.ivDelete = ivDelete;
    this.ivLeftBack = ivLeftBack;
    this.loadingLayout = loadingLayout;
    this.refreshLayout = refreshLayout;
    this.rvGoodsList = rvGoodsList;
    this.rvHistorySearch = rvHistorySearch;
    this.rvHotSearch = rvHotSearch;
    this.softview = softview;
    this.svSearch = svSearch;
    this.tvSearchCancel = tvSearchCancel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for R.layout.activity_search. The cast relies on that class
    // extending this one.
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, with no parent layout params.
    return (ActivitySearchBinding)ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_search layout.
   */
  public static ActivitySearchBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
