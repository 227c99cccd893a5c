/*
 * Declares typed, public handles to the views of activity_modify_phone_no and a bindable
 * ModifyPhoneViewModel slot, and leaves the model setter to a concrete subclass. Instances come
 * from the static inflate and bind factories. These hand the layout resource id to
 * ViewDataBinding, and the library builds the subclass, whose constructor passes the views up
 * here. getViewModel returns whatever the subclass's setViewModel last stored.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel;

/**
 * Holds the views of activity_modify_phone_no. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityModifyPhoneNoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etNewVerifyCode;

  @NonNull
  public final EditText etOldVerifyCode;

  @NonNull
  public final EditText etPhoneNo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvOldPhoneNo;

  @NonNull
  public final TextView tvTagNewVerifyCode;

  @NonNull
  public final TextView tvTagOldVerifyCode;

  /**
   * Holds the model that the subclass's bindings read. It is null until setViewModel runs.
   */
  @Bindable
  protected ModifyPhoneViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityModifyPhoneNoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, EditText etNewVerifyCode, EditText etOldVerifyCode,
      EditText etPhoneNo, ImageView ivBack, TextView tvNext, TextView tvOldPhoneNo,
      TextView tvTagNewVerifyCode, TextView tvTagOldVerifyCode) {
    // _localFieldCount is the number of observables that the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etNewVerifyCode = etNewVerifyCode;
    this.etOldVerifyCode = etOldVerifyCode;
    this.etPhoneNo = etPhoneNo;
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvOldPhoneNo = tvOldPhoneNo;
    this.tvTagNewVerifyCode = tvTagNewVerifyCode;
    this.tvTagOldVerifyCode = tvTagOldVerifyCode;
  }

  /**
   * Implemented by the subclass that the library builds for this layout.
   */
  public abstract void setViewModel(@Nullable ModifyPhoneViewModel viewModel);

  @Nullable
  public ModifyPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the library's default component. The model stays null until it is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return (ActivityModifyPhoneNoBinding)ViewDataBinding.<ActivityModifyPhoneNoBinding>inflateInternal(inflater, R.layout.activity_modify_phone_no, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root attributes get no parent layout parameters, and the
    // caller must place the returned view.
    return (ActivityModifyPhoneNoBinding)ViewDataBinding.<ActivityModifyPhoneNoBinding>inflateInternal(inflater, R.layout.activity_modify_phone_no, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_modify_phone_no layout.
   */
  public static ActivityModifyPhoneNoBinding bind(@NonNull View view) {
    // Uses the default component to wrap a view tree that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneNoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id for an existing view tree instead of inflating a new one.
    return (ActivityModifyPhoneNoBinding)bind(component, view, R.layout.activity_modify_phone_no);
  }
}
