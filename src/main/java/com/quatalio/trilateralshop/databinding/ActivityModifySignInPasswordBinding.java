/*
 * Holds typed references to the views of the activity_modify_sign_in_password layout (title bar,
 * old/new/confirm password and verify-code inputs, two groups, back icon and three text views),
 * plus a bindable LoginPasswordViewModel. Callers get an instance through the static factories:
 * the inflate variants create the view tree from the layout id via
 * ViewDataBinding.inflateInternal, and the bind variants wrap a view that already exists. Either
 * way the view model is supplied afterwards through setViewModel, which is abstract here, and
 * getViewModel reads back the stored field.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel;

public abstract class ActivityModifySignInPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etConfirmNewPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final Group gBindPhone;

  @NonNull
  public final Group gNewPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetVerifyCode;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Starts out null because the constructor never assigns it, so getViewModel returns null until a
   * view model has been set.
   */
  @Bindable
  protected LoginPasswordViewModel mViewModel;

  /**
   * Every view field is final and assigned exactly once here, so a binding can never be re-pointed
   * at other views; _localFieldCount is handed straight to ViewDataBinding.
   */
  protected ActivityModifySignInPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, EditText etConfirmNewPassword,
      EditText etNewPassword, EditText etOldPassword, EditText etVerifyCode, Group gBindPhone,
      Group gNewPassword, ImageView ivBack, TextView tvGetVerifyCode, TextView tvNext,
      TextView tvPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.etVerifyCode = etVerifyCode;
    this.gBindPhone = gBindPhone;
    this.gNewPassword = gNewPassword;
    this.ivBack = ivBack;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvNext = tvNext;
    this.tvPhoneNo = tvPhoneNo;
  }

  public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

  @Nullable
  public LoginPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityModifySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with DataBindingUtil.getDefaultComponent() filled in,
    // which keeps callers off the deprecated signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityModifySignInPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_sign_in_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifySignInPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifySignInPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the layout's root view is left detached and has
    // no parent to derive layout parameters from.
    return ViewDataBinding.<ActivityModifySignInPasswordBinding>inflateInternal(inflater, R.layout.activity_modify_sign_in_password, null, false, component);
  }

  public static ActivityModifySignInPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifySignInPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this same layout, since the result of ViewDataBinding.bind is
    // cast to this type.
    return (ActivityModifySignInPasswordBinding)bind(component, view, R.layout.activity_modify_sign_in_password);
  }
}
