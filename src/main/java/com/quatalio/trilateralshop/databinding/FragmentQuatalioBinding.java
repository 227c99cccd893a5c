/*
 * Gives fragment_quatalio callers static factories for the binding. Each inflate or bind overload
 * without a component reads DataBindingUtil's default component and forwards to the deprecated
 * Object-typed overload. That overload hands the layout id, the parent and the attach flag to
 * ViewDataBinding.inflateInternal, or the view to ViewDataBinding.bind. The protected constructor
 * only stores views that a subclass resolved after mapping the tree, so the fields are ready as
 * soon as a factory returns.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.StickyScrollView;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds a reference to each view with an id in R.layout.fragment_quatalio, so callers reach views
 * without findViewById. Every field is final and set once in the constructor.
 */
public abstract class FragmentQuatalioBinding extends ViewDataBinding {
  /**
   * Typed as the Banner class from the com.ms.banner library, so its API is available without a
   * cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bottomRv;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivActivi1;

  @NonNull
  public final ImageView ivActivi2;

  @NonNull
  public final ImageView ivActivi3;

  @NonNull
  public final ImageView ivActivi4;

  @NonNull
  public final ImageView ivActivi5;

  @NonNull
  public final ImageView ivSignIn;

  @NonNull
  public final LinearLayout llJifen;

  @NonNull
  public final LinearLayout llMoreAll;

  @NonNull
  public final ImageView loadImg;

  @NonNull
  public final RelativeLayout noData;

  @NonNull
  public final ImageView noGoodsImg;

  /**
   * Filled from slot 0 of the mapped array, so this SmartRefreshLayout is the layout's root view,
   * not a nested one.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final LinearLayout rlActivi;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final RecyclerView rvTab;

  @NonNull
  public final RecyclerView rvType;

  /**
   * Typed as the app's own StickyScrollView class from its view package.
   */
  @NonNull
  public final StickyScrollView scrollView;

  /**
   * An AppBarLayout from the Material Components library.
   */
  @NonNull
  public final AppBarLayout topBar;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final RelativeLayout topToolBg;

  @NonNull
  public final ImageView tvIconMoreAll;

  @NonNull
  public final ImageView tvIconNotify;

  @NonNull
  public final LinearLayout typeLv;

  /**
   * The view arguments follow field order, sorted by name. Many share a type, so a subclass
   * passing two of them in swapped order compiles but fills the wrong fields.
   */
  protected FragmentQuatalioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RelativeLayout bottomRv, EditText etSearch, ImageView ivActivi1,
      ImageView ivActivi2, ImageView ivActivi3, ImageView ivActivi4, ImageView ivActivi5,
      ImageView ivSignIn, LinearLayout llJifen, LinearLayout llMoreAll, ImageView loadImg,
      RelativeLayout noData, ImageView noGoodsImg, SmartRefreshLayout refresh,
      LinearLayout rlActivi, RecyclerView rvGoodsList, RecyclerView rvTab, RecyclerView rvType,
      StickyScrollView scrollView, AppBarLayout topBar, ImageView topBg, RelativeLayout topToolBg,
      ImageView tvIconMoreAll, ImageView tvIconNotify, LinearLayout typeLv) {
    // _localFieldCount is how many observable objects the binding watches; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.bottomRv = bottomRv;
    this.etSearch = etSearch;
    this.ivActivi1 = ivActivi1;
    this.ivActivi2 = ivActivi2;
    this.ivActivi3 = ivActivi3;
    this.ivActivi4 = ivActivi4;
    this.ivActivi5 = ivActivi5;
    this.ivSignIn = ivSignIn;
    this.llJifen = llJifen;
    this.llMoreAll = llMoreAll;
    this.loadImg = loadImg;
    this.noData = noData;
    this.noGoodsImg = noGoodsImg;
    this.refresh = refresh;
    this.rlActivi = rlActivi;
    this.rvGoodsList = rvGoodsList;
    this.rvTab = rvTab;
    this.rvType = rvType;
    this.scrollView = scrollView;
    this.topBar = topBar;
    this.topBg = topBg;
    this.topToolBg = topToolBg;
    this.tvIconMoreAll = tvIconMoreAll;
    this.tvIconNotify = tvIconNotify;
    this.typeLv = typeLv;
  }

  @NonNull
  public static FragmentQuatalioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app set one with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQuatalioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned binding wraps the detached root of
    // fragment_quatalio.
    return ViewDataBinding.<FragmentQuatalioBinding>inflateInternal(inflater, R.layout.fragment_quatalio, null, false, component);
  }

  @NonNull
  public static FragmentQuatalioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate: the parent supplies layout
    // params, and attachToRoot true also adds the inflated view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentQuatalioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same call as the two-argument form, but with the caller's parent and attach flag.
    return ViewDataBinding.<FragmentQuatalioBinding>inflateInternal(inflater, R.layout.fragment_quatalio, root, attachToRoot, component);
  }

  /**
   * The view must be the root of a fragment_quatalio layout, because the result is cast to
   * FragmentQuatalioBinding.
   */
  public static FragmentQuatalioBinding bind(@NonNull View view) {
    // Forwards with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentQuatalioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id goes with the view so that the binding is built for fragment_quatalio.
    return (FragmentQuatalioBinding)bind(component, view, R.layout.fragment_quatalio);
  }
}
