/*
 * Declares the typed view references and the ForgetPasswordViewModel slot for the forget-password
 * screen, along with static factories that create it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_forget_password. The overloads without a
 * component argument pass DataBindingUtil's default component. The bind overloads wrap an
 * already-inflated view of that layout. A concrete subclass must supply setViewModel, and
 * getViewModel reads the same mViewModel field.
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
import com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel;
import com.quatalio.trilateralshop.view.RoundCornerImageView;

public abstract class ActivityForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etNewPasswordAgain;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivForgetEye;

  @NonNull
  public final RoundCornerImageView ivLogo;

  @NonNull
  public final TextView tvForgetPwdBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvToLogin;

  @NonNull
  public final View viewDividerAccount;

  @NonNull
  public final View viewDividerNew;

  @NonNull
  public final View viewDividerNewAgain;

  @NonNull
  public final View viewDividerVerify;

  /**
   * Holds whatever setViewModel last stored and may be null, since getViewModel is marked
   * Nullable.
   */
  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * Each view argument is stored as-is in a final field. The subclass passes them in the order of
   * this signature, so reordering the parameters would assign views to the wrong fields.
   */
  protected ActivityForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAccount, EditText etNewPassword, EditText etNewPasswordAgain, EditText etVerifyCode,
      ImageView ivForgetEye, RoundCornerImageView ivLogo, TextView tvForgetPwdBack, TextView tvGetCode,
      TextView tvToLogin, View viewDividerAccount, View viewDividerNew, View viewDividerNewAgain,
      View viewDividerVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAccount = etAccount;
    this.etNewPassword = etNewPassword;
    this.etNewPasswordAgain = etNewPasswordAgain;
    this.etVerifyCode = etVerifyCode;
    this.ivForgetEye = ivForgetEye;
    this.ivLogo = ivLogo;
    this.tvForgetPwdBack = tvForgetPwdBack;
    this.tvGetCode = tvGetCode;
    this.tvToLogin = tvToLogin;
    this.viewDividerAccount = viewDividerAccount;
    this.viewDividerNew = viewDividerNew;
    this.viewDividerNewAgain = viewDividerNewAgain;
    this.viewDividerVerify = viewDividerVerify;
  }

  /**
   * The subclass implementation decides how the model is stored and which views it refreshes.
   */
  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout's root layout parameters are not resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated hierarchy is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic argument casts the result of inflating the layout to this binding type.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityForgetPasswordBinding>inflateInternal(inflater, R.layout.activity_forget_password, null, false, component);
  }

  public static ActivityForgetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_forget_password, because the layout id selects which
    // binding class is produced before the cast.
    return (ActivityForgetPasswordBinding)bind(component, view, R.layout.activity_forget_password);
  }
}
