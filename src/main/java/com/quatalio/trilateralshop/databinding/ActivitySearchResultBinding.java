/*
 * Exposes the sixteen views of activity_search_result as public final fields, together with static
 * inflate and bind factories that resolve to ViewDataBinding with that layout id. The constructor
 * only stores the views it is given. The overloads without a component fill in DataBindingUtil's
 * default one.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of activity_search_result. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivitySearchResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView priceSort;

  @NonNull
  public final ImageView priceSortImg;

  /**
   * refresh is a SmartRefreshLayout, so the layout must declare that class at this id, or the
   * subclass cast fails.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView sectionSort;

  @NonNull
  public final ImageView sectionSortImg;

  /**
   * sort1 is a TextView while sort2 to sort4 are LinearLayouts, so code that handles them together
   * must use their common View type.
   */
  @NonNull
  public final TextView sort1;

  @NonNull
  public final LinearLayout sort2;

  @NonNull
  public final LinearLayout sort3;

  @NonNull
  public final LinearLayout sort4;

  @NonNull
  public final TextView volumeSort;

  @NonNull
  public final ImageView volumeSortImg;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivitySearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivLeftBack, LoadingLayout loadingLayout, LinearLayout noData,
      TextView priceSort, ImageView priceSortImg, SmartRefreshLayout refresh,
      RecyclerView rvGoodsList, TextView sectionSort, ImageView sectionSortImg, TextView sort1,
      LinearLayout sort2, LinearLayout sort3, LinearLayout sort4, TextView volumeSort,
      ImageView volumeSortImg) {
    // _localFieldCount sizes the base class's table of observed fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivLeftBack = ivLeftBack;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.priceSort = priceSort;
    this.priceSortImg = priceSortImg;
    this.refresh = refresh;
    this.rvGoodsList = rvGoodsList;
    this.sectionSort = sectionSort;
    this.sectionSortImg = sectionSortImg;
    this.sort1 = sort1;
    this.sort2 = sort2;
    this.sort3 = sort3;
    this.sort4 = sort4;
    this.volumeSort = volumeSort;
    this.volumeSortImg = volumeSortImg;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding registered for R.layout.activity_search_result. The cast relies on that
    // class extending this one.
    return (ActivitySearchResultBinding)ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached, with no parent layout params.
    return (ActivitySearchResultBinding)ViewDataBinding.<ActivitySearchResultBinding>inflateInternal(inflater, R.layout.activity_search_result, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_search_result layout.
   */
  public static ActivitySearchResultBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view.
    return (ActivitySearchResultBinding)bind(component, view, R.layout.activity_search_result);
  }
}
