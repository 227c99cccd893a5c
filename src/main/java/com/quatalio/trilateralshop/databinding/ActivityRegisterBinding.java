/*
 * Gives final, non-null access to the fourteen views of the activity_register layout: three
 * EditTexts, three ImageViews, five TextViews and three plain Views. It also holds one bindable
 * RegisterViewModel property. A concrete subclass fills the view fields through the protected
 * constructor and supplies setViewModel. getViewModel returns whatever that setter last stored.
 * The static inflate and bind overloads obtain the subclass from ViewDataBinding for
 * R.layout.activity_register. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(); those with one are deprecated.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.account.RegisterViewModel;

/**
 * Holds the views of activity_register. Every field is final and set once, in the constructor.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivAgreement;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRegisterEye;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvRegisterSkip;

  @NonNull
  public final TextView tvTagRegister;

  @NonNull
  public final View viewDividerAccount;

  @NonNull
  public final View viewDividerPassword;

  @NonNull
  public final View viewDividerVerify;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etPassword, EditText etVerifyCode, ImageView ivAgreement,
      ImageView ivLogo, ImageView ivRegisterEye, TextView tvAgreement, TextView tvGetCode,
      TextView tvRegister, TextView tvRegisterSkip, TextView tvTagRegister, View viewDividerAccount,
      View viewDividerPassword, View viewDividerVerify) {
    // The root and local field count go to ViewDataBinding first. The fourteen views are then
    // copied from the arguments in field-name order, which is the same order the subclass must use
    // when it passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etVerifyCode = etVerifyCode;
    this.ivAgreement = ivAgreement;
    this.ivLogo = ivLogo;
    this.ivRegisterEye = ivRegisterEye;
    this.tvAgreement = tvAgreement;
    this.tvGetCode = tvGetCode;
    this.tvRegister = tvRegister;
    this.tvRegisterSkip = tvRegisterSkip;
    this.tvTagRegister = tvTagRegister;
    this.viewDividerAccount = viewDividerAccount;
    this.viewDividerPassword = viewDividerPassword;
    this.viewDividerVerify = viewDividerVerify;
  }

  /**
   * Abstract, so how the model is stored and when the views update is up to the subclass. A null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    // Returns null until setViewModel has stored a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the full overload. With a null root, attachToRoot
    // does nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_register, optionally under root, and returns its binding, passing
    // component through as given.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree, because the next overload fixes root to null and attachToRoot to
    // false. The caller must still add binding.getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Only the layout id, the null parent and component reach inflateInternal. No view model is
    // set, so getViewModel returns null at first.
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_register layout.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind(Object, View, int) with the activity_register layout id
    // and casts the result to this type.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
