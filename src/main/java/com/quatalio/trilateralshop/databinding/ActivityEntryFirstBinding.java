/*
 * Gives typed access to every view with an id in the activity_entry_first layout and static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * protected constructor only stores the views a concrete subclass passes in. The factories go
 * through ViewDataBinding, so the data binding library picks and builds that subclass. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Callers hold this abstract type and reach the views through its public final fields. Each field
 * is set once in the constructor and never reassigned, so a field always points at the view it was
 * built with.
 */
public abstract class ActivityEntryFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEntrySuccess;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final RelativeLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivStepFirst;

  @NonNull
  public final ImageView ivStepSecond;

  @NonNull
  public final ImageView ivStepThird;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final TextView tvContentStepFirst;

  @NonNull
  public final TextView tvContentStepSecond;

  @NonNull
  public final TextView tvContentStepThird;

  @NonNull
  public final TextView tvEntryNow;

  @NonNull
  public final TextView tvProgressFirst;

  @NonNull
  public final TextView tvProgressSecond;

  @NonNull
  public final TextView tvProgressThird;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTagEntryProgress;

  @NonNull
  public final TextView tvTagEntryStep;

  @NonNull
  public final TextView tvTagStepFirst;

  @NonNull
  public final TextView tvTagStepSecond;

  @NonNull
  public final TextView tvTagStepThird;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDividerSuccess;

  @NonNull
  public final View viewFirstLeft;

  @NonNull
  public final View viewFirstRight;

  @NonNull
  public final View viewSecondLeft;

  @NonNull
  public final View viewSecondRight;

  @NonNull
  public final View viewThirdLeft;

  @NonNull
  public final View viewThirdRight;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored exactly as given, so a subclass must pass them in this parameter order. Many parameters
   * share a type, so a swapped pair would still compile but would point a field at the wrong view.
   */
  protected ActivityEntryFirstBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEntrySuccess, ConstraintLayout clStep, RelativeLayout clTitle,
      ImageView ivBack, ImageView ivBanner, ImageView ivStepFirst, ImageView ivStepSecond,
      ImageView ivStepThird, ImageView ivSuccess, TextView shopDetailTop,
      TextView tvContentStepFirst, TextView tvContentStepSecond, TextView tvContentStepThird,
      TextView tvEntryNow, TextView tvProgressFirst, TextView tvProgressSecond,
      TextView tvProgressThird, TextView tvSuccess, TextView tvTagEntryProgress,
      TextView tvTagEntryStep, TextView tvTagStepFirst, TextView tvTagStepSecond,
      TextView tvTagStepThird, TextView tvTip, View viewDivider, View viewDividerSuccess,
      View viewFirstLeft, View viewFirstRight, View viewSecondLeft, View viewSecondRight,
      View viewThirdLeft, View viewThirdRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEntrySuccess = clEntrySuccess;
    this.clStep = clStep;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivStepFirst = ivStepFirst;
    this.ivStepSecond = ivStepSecond;
    this.ivStepThird = ivStepThird;
    this.ivSuccess = ivSuccess;
    this.shopDetailTop = shopDetailTop;
    this.tvContentStepFirst = tvContentStepFirst;
    this.tvContentStepSecond = tvContentStepSecond;
    this.tvContentStepThird = tvContentStepThird;
    this.tvEntryNow = tvEntryNow;
    this.tvProgressFirst = tvProgressFirst;
    this.tvProgressSecond = tvProgressSecond;
    this.tvProgressThird = tvProgressThird;
    this.tvSuccess = tvSuccess;
    this.tvTagEntryProgress = tvTagEntryProgress;
    this.tvTagEntryStep = tvTagEntryStep;
    this.tvTagStepFirst = tvTagStepFirst;
    this.tvTagStepSecond = tvTagStepSecond;
    this.tvTagStepThird = tvTagStepThird;
    this.tvTip = tvTip;
    this.viewDivider = viewDivider;
    this.viewDividerSuccess = viewDividerSuccess;
    this.viewFirstLeft = viewFirstLeft;
    this.viewFirstRight = viewFirstRight;
    this.viewSecondLeft = viewSecondLeft;
    this.viewSecondRight = viewSecondRight;
    this.viewThirdLeft = viewThirdLeft;
    this.viewThirdRight = viewThirdRight;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityEntryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_entry_first through ViewDataBinding.inflateInternal, which returns
   * the binding object created for that layout id. The type argument only fixes the static return
   * type.
   */
  @NonNull
  @Deprecated
  public static ActivityEntryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryFirstBinding>inflateInternal(inflater, R.layout.activity_entry_first, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityEntryFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, except that the caller chooses the component instead of
   * taking the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityEntryFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEntryFirstBinding>inflateInternal(inflater, R.layout.activity_entry_first, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component, instead
   * of inflating a new tree.
   */
  public static ActivityEntryFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id to ViewDataBinding.bind and casts the result. The view should
   * therefore be the root of an activity_entry_first tree, because the binding is looked up for
   * that layout.
   */
  @Deprecated
  public static ActivityEntryFirstBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEntryFirstBinding)bind(component, view, R.layout.activity_entry_first);
  }
}
