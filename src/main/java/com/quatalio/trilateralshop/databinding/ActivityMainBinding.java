/*
 * Exposes the seven views of the activity_main layout (one FrameLayout, five RadioButtons and
 * their RadioGroup) as final fields. It builds instances in two ways: by inflating that layout, or
 * by wrapping a view tree already inflated from it. Each overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent() and delegates to the @Deprecated overload that
 * takes one. Those overloads pass R.layout.activity_main to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result to this type.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_main. Every field is final and set once, in the constructor.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbDiscover;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbQuatalio;

  @NonNull
  public final RadioGroup rgMainTab;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, RadioButton rbDiscover, RadioButton rbIndex, RadioButton rbMine,
      RadioButton rbOrder, RadioButton rbQuatalio, RadioGroup rgMainTab) {
    // The base class is set up before any field is assigned; ActivityMainBindingImpl passes 0 as
    // _localFieldCount because it observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.rbDiscover = rbDiscover;
    this.rbIndex = rbIndex;
    this.rbMine = rbMine;
    this.rbOrder = rbOrder;
    this.rbQuatalio = rbQuatalio;
    this.rgMainTab = rgMainTab;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if nothing was set; either way the four-argument overload does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root only lends layout parameters unless attachToRoot is true, in
    // which case the inflated tree is added to it.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the tree comes back unparented, so the caller must
    // attach binding.getRoot() itself, for example through setContentView.
    return (ActivityMainBinding)ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_main layout.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
