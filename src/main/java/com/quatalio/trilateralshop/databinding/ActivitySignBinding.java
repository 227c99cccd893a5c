/*
 * Gives callers typed handles on four views of the activity_sign layout. They can be obtained by
 * inflating it with or without a parent, or by wrapping a view tree that already holds it. The
 * short overloads add DataBindingUtil's default component and forward to the deprecated ones,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_sign. Every field is final and set once, in the constructor.
 */
public abstract class ActivitySignBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 4, although it is the second constructor argument.
   */
  @NonNull
  public final RecyclerView rvSignPhoto;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvIntegral;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvSignPhoto, SeekBar seekBar, TextView tvIntegral) {
    // Fields are stored only after the base is set up; the Impl passes 0 watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvSignPhoto = rvSignPhoto;
    this.seekBar = seekBar;
    this.tvIntegral = tvIntegral;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root at once; false only borrows root's layout
    // parameters.
    return (ActivitySignBinding)ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the caller must place binding.getRoot() itself.
    return (ActivitySignBinding)ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_sign layout.
   */
  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
