/*
 * Declares the eleven views of fragment_discover as public final fields, plus a bindable
 * DiscoverViewModel slot that only a subclass fills, through setViewModel. Static inflate and bind
 * overloads give callers a binding without naming the subclass. The short forms add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated forms, which pass
 * R.layout.fragment_discover to the base class and cast the result back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.discover.DiscoverViewModel;

/**
 * Holds the views of fragment_discover. Every field is final and set once, in the constructor.
 */
public abstract class FragmentDiscoverBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDiscoverMsg;

  @NonNull
  public final ImageView ivInterest;

  @NonNull
  public final ImageView ivOfficial;

  @NonNull
  public final ImageView ivRecommendHall;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llOfficial;

  @NonNull
  public final LinearLayout llRecommendHall;

  @NonNull
  public final TextView tvDiscoverTitle;

  /**
   * Typed as ImageView, so image calls apply to it, not text calls.
   */
  @NonNull
  public final ImageView tvOfficial;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMsgTip;

  /**
   * A ViewPager, so its pages come from whatever adapter the caller sets on it.
   */
  @NonNull
  public final ViewPager vpContent;

  @Bindable
  protected DiscoverViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDiscoverMsg, ImageView ivInterest, ImageView ivOfficial,
      ImageView ivRecommendHall, LinearLayout llAttention, LinearLayout llOfficial,
      LinearLayout llRecommendHall, TextView tvDiscoverTitle, ImageView tvOfficial, View viewMsgTip,
      ViewPager vpContent) {
    // The base class is constructed before any of the eleven view fields is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDiscoverMsg = ivDiscoverMsg;
    this.ivInterest = ivInterest;
    this.ivOfficial = ivOfficial;
    this.ivRecommendHall = ivRecommendHall;
    this.llAttention = llAttention;
    this.llOfficial = llOfficial;
    this.llRecommendHall = llRecommendHall;
    this.tvDiscoverTitle = tvDiscoverTitle;
    this.tvOfficial = tvOfficial;
    this.viewMsgTip = viewMsgTip;
    this.vpContent = vpContent;
  }

  /**
   * Abstract, so the subclass's implementation decides how the value reaches mViewModel and the
   * views.
   */
  public abstract void setViewModel(@Nullable DiscoverViewModel viewModel);

  @Nullable
  public DiscoverViewModel getViewModel() {
    // Returns the stored reference as is, or null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only as the parent during inflation, and the tree
    // is not added to it.
    return (FragmentDiscoverBinding)ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent with attachToRoot false, so the caller must add the root view to a
    // container itself.
    return (FragmentDiscoverBinding)ViewDataBinding.<FragmentDiscoverBinding>inflateInternal(inflater, R.layout.fragment_discover, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_discover layout.
   */
  public static FragmentDiscoverBinding bind(@NonNull View view) {
    // Reads the default component on each call rather than caching it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiscoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order flips here: the inherited bind takes component before view.
    return (FragmentDiscoverBinding)bind(component, view, R.layout.fragment_discover);
  }
}
