/*
 * Declares the phone field, back button and confirm label of activity_verify_login, the
 * VerifyLoginViewModel variable, and the factories that inflate or bind that layout. Only the
 * subclass's setViewModel assigns the protected @Bindable mViewModel, so getViewModel returns the
 * last model set, or null. Factories without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_verify_login.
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
import com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel;

/**
 * Holds the views of activity_verify_login. Every field is final and set once, in the constructor.
 */
public abstract class ActivityVerifyLoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The implementation reads this in its binding pass, inverse listener and click handler, and
   * each copies it to a local first.
   */
  @Bindable
  protected VerifyLoginViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityVerifyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhone, ImageView ivBack, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvConfirm = tvConfirm;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind. Edits in the phone
   * field go to whichever model is set at the moment of the edit.
   */
  public abstract void setViewModel(@Nullable VerifyLoginViewModel viewModel);

  @Nullable
  public VerifyLoginViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning: true adds the root to root, while false uses
    // root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVerifyLoginBinding)ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVerifyLoginBinding)ViewDataBinding.<ActivityVerifyLoginBinding>inflateInternal(inflater, R.layout.activity_verify_login, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_verify_login layout.
   */
  public static ActivityVerifyLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyLoginBinding)bind(component, view, R.layout.activity_verify_login);
  }
}
