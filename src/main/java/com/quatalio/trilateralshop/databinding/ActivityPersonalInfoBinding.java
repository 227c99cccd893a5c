/*
 * Exposes the eight views of the activity_personal_info layout as final, non-null fields: three
 * ConstraintLayouts, one ImageView and four TextViews. A concrete subclass fills those fields
 * through the protected constructor. The static inflate and bind overloads produce that subclass
 * through ViewDataBinding using R.layout.activity_personal_info. The overloads without a component
 * argument fall back to DataBindingUtil.getDefaultComponent(); the ones that take a component are
 * deprecated.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_personal_info. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAccountID;

  @NonNull
  public final ConstraintLayout clNickName;

  @NonNull
  public final ConstraintLayout clRealNameVerify;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvContentAccountID;

  @NonNull
  public final TextView tvContentNickName;

  @NonNull
  public final TextView tvContentRealNameVerify;

  @NonNull
  public final TextView tvHeadPhoto;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAccountID, ConstraintLayout clNickName, ConstraintLayout clRealNameVerify,
      ImageView ivBack, TextView tvContentAccountID, TextView tvContentNickName,
      TextView tvContentRealNameVerify, TextView tvHeadPhoto) {
    // The superclass gets the component, root and field count first. The views are then stored
    // one-to-one from the arguments, and none is replaced later because every field is final.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAccountID = clAccountID;
    this.clNickName = clNickName;
    this.clRealNameVerify = clRealNameVerify;
    this.ivBack = ivBack;
    this.tvContentAccountID = tvContentAccountID;
    this.tvContentNickName = tvContentNickName;
    this.tvContentRealNameVerify = tvContentRealNameVerify;
    this.tvHeadPhoto = tvHeadPhoto;
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the full overload. A null root leaves
    // attachToRoot with nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal_info, optionally under root, and returns the binding
    // made for it. The given component is passed on as is.
    return (ActivityPersonalInfoBinding)ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The next overload passes a null root and false, so
    // binding.getRoot() is not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is fixed to null and attachToRoot to false, so only the inflated tree and its
    // binding are returned.
    return (ActivityPersonalInfoBinding)ViewDataBinding.<ActivityPersonalInfoBinding>inflateInternal(inflater, R.layout.activity_personal_info, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_personal_info layout.
   */
  public static ActivityPersonalInfoBinding bind(@NonNull View view) {
    // Uses the same default component that inflate uses.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int), which ties view to the
    // activity_personal_info layout id; the result is cast to this type.
    return (ActivityPersonalInfoBinding)bind(component, view, R.layout.activity_personal_info);
  }
}
