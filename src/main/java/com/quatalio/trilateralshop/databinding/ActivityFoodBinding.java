/*
 * Gives callers typed references to the views of the activity_food layout, several of which are
 * project or library classes rather than plain Android widgets. A concrete subclass finds the
 * views and hands them to the protected constructor, which stores each one in a final, non-null
 * field. The static inflate methods create the tree from the layout resource, and bind wraps a
 * tree that already exists. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.SoftView2;
import com.quatalio.trilateralshop.view.StickyScrollView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityFoodBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the view the subclass resolved for
   * the matching id.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView etSearch;

  @NonNull
  public final ImageView foodLoad;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llHotSearch;

  /**
   * Typed as the project's LoadingLayout class, so its own methods are available without a cast.
   */
  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final ImageView noMsgImg;

  @NonNull
  public final RecyclerView productRecycler;

  /**
   * Typed as SmartRefreshLayout, so callers can reach the library's refresh API directly.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final StickyScrollView scrollview;

  @NonNull
  public final SoftView2 softview;

  @NonNull
  public final LinearLayout tabAct;

  @NonNull
  public final RecyclerView tabRecycler;

  /**
   * A Material Components AppBarLayout, exposed with its full type.
   */
  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topToolBg;

  /**
   * The view parameters follow the field order, so a subclass must pass the views in exactly this
   * order. A swapped pair of same-typed views, such as two RecyclerViews, compiles but binds the
   * wrong ones.
   */
  protected ActivityFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView etSearch, ImageView foodLoad, RecyclerView hotRecycler,
      ImageView ivBack, LinearLayout llHotSearch, LoadingLayout loadingLayout,
      RelativeLayout noData, ImageView noMsgImg, RecyclerView productRecycler,
      SmartRefreshLayout refresh, RecyclerView rvGoodsList, RecyclerView rvTab,
      StickyScrollView scrollview, SoftView2 softview, LinearLayout tabAct, RecyclerView tabRecycler,
      AppBarLayout topBar, ImageView topBg, RelativeLayout topToolBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.etSearch = etSearch;
    this.foodLoad = foodLoad;
    this.hotRecycler = hotRecycler;
    this.ivBack = ivBack;
    this.llHotSearch = llHotSearch;
    this.loadingLayout = loadingLayout;
    this.noData = noData;
    this.noMsgImg = noMsgImg;
    this.productRecycler = productRecycler;
    this.refresh = refresh;
    this.rvGoodsList = rvGoodsList;
    this.rvTab = rvTab;
    this.scrollview = scrollview;
    this.softview = softview;
    this.tabAct = tabAct;
    this.tabRecycler = tabRecycler;
    this.topBar = topBar;
    this.topBg = topBg;
    this.topToolBg = topToolBg;
  }

  /**
   * With attachToRoot true, the tree is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.activity_food ties this binding type to that one resource.
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the XML root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFoodBinding>inflateInternal(inflater, R.layout.activity_food, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_food tree; no new views are created.
   */
  public static ActivityFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind helper returns ViewDataBinding, so the result is cast to this type.
    return (ActivityFoodBinding)bind(component, view, R.layout.activity_food);
  }
}
