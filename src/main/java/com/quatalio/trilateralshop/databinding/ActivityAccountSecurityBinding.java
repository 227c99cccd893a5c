/*
 * Provides typed, final references to the account-security layout's views: the title bar and back
 * image, the phone-number row with its tag, content and icon views, and three further text views.
 * Static factories inflate R.layout.activity_account_security or bind an existing view. Overloads
 * without a component add DataBindingUtil's default component and forward to the deprecated
 * overloads, which call ViewDataBinding's inflateInternal or bind and cast the result.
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

public abstract class ActivityAccountSecurityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clModifyPhoneNo;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivModifyPhoneNo;

  @NonNull
  public final TextView tvContentModifyPhoneNo;

  @NonNull
  public final TextView tvModifyPayPassword;

  @NonNull
  public final TextView tvModifySignInPassword;

  @NonNull
  public final TextView tvSetPayPassword;

  @NonNull
  public final TextView tvTagModifyPhoneNo;

  /**
   * Takes nine views in the order the subclass passes them and stores each in the field of the
   * same name. The parameter order, not the layout order, decides which argument lands in which
   * field.
   */
  protected ActivityAccountSecurityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clModifyPhoneNo, ConstraintLayout clTitle,
      ImageView ivBack, ImageView ivModifyPhoneNo, TextView tvContentModifyPhoneNo,
      TextView tvModifyPayPassword, TextView tvModifySignInPassword, TextView tvSetPayPassword,
      TextView tvTagModifyPhoneNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clModifyPhoneNo = clModifyPhoneNo;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivModifyPhoneNo = ivModifyPhoneNo;
    this.tvContentModifyPhoneNo = tvContentModifyPhoneNo;
    this.tvModifyPayPassword = tvModifyPayPassword;
    this.tvModifySignInPassword = tvModifySignInPassword;
    this.tvSetPayPassword = tvSetPayPassword;
    this.tvTagModifyPhoneNo = tvTagModifyPhoneNo;
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the caller must place the returned root itself.
    return (ActivityAccountSecurityBinding)ViewDataBinding.<ActivityAccountSecurityBinding>inflateInternal(inflater, R.layout.activity_account_security, null, false, component);
  }

  public static ActivityAccountSecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSecurityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_account_security, with the
    // given component.
    return (ActivityAccountSecurityBinding)bind(component, view, R.layout.activity_account_security);
  }
}
