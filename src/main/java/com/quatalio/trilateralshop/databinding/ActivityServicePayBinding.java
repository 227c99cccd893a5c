/*
 * Gives callers typed handles on two views of activity_service_pay and three ways to get them:
 * inflate with a parent, inflate without one, or bind a view tree that was already inflated. Each
 * short overload supplies DataBindingUtil's default component and forwards to its deprecated twin.
 * That twin passes R.layout.activity_service_pay to ViewDataBinding and casts the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.TitleView;

/**
 * Holds the views of activity_service_pay. Every field is final and set once, in the constructor.
 */
public abstract class ActivityServicePayBinding extends ViewDataBinding {
  /**
   * Filled by the Impl from slot 1, the view with id titleView.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvPay;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityServicePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, TextView tvPay) {
    // The Impl passes 0 here, as this layout watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.tvPay = tvPay;
  }

  @NonNull
  public static ActivityServicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns whatever default was set on DataBindingUtil, or null if none
    // was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later; with true the new view is added to root at once.
    return (ActivityServicePayBinding)ViewDataBinding.<ActivityServicePayBinding>inflateInternal(inflater, R.layout.activity_service_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServicePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServicePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes have no parent to resolve against; the
    // caller must add binding.getRoot() to a container itself.
    return (ActivityServicePayBinding)ViewDataBinding.<ActivityServicePayBinding>inflateInternal(inflater, R.layout.activity_service_pay, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_service_pay layout.
   */
  public static ActivityServicePayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServicePayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityServicePayBinding)bind(component, view, R.layout.activity_service_pay);
  }
}
