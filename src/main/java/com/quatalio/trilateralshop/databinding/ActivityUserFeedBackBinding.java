/*
 * Declares the feedback text field, back button and submit label of activity_user_feed_back, and
 * the static factories that produce a binding for that layout. No variable is bound, so callers
 * read and write these views directly. Component-less factories pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_user_feed_back.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_user_feed_back. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityUserFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final EditText etFeedBack;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityUserFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etFeedBack, ImageView ivBack, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etFeedBack = etFeedBack;
    this.ivBack = ivBack;
    this.tvSubmit = tvSubmit;
  }

  /**
   * attachToRoot keeps its LayoutInflater meaning: true adds the inflated root to root, while
   * false uses root only for layout params.
   */
  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates through the component overload, so every inflate path reaches one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserFeedBackBinding)ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityUserFeedBackBinding)ViewDataBinding.<ActivityUserFeedBackBinding>inflateInternal(inflater, R.layout.activity_user_feed_back, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_user_feed_back layout.
   */
  public static ActivityUserFeedBackBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityUserFeedBackBinding)bind(component, view, R.layout.activity_user_feed_back);
  }
}
