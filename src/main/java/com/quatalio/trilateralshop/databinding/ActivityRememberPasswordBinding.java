/*
 * Abstract binding for the remember-password layout. It holds typed references to seven views and
 * a bindable AccountSecurityViewModel, and leaves setViewModel to a subclass. Its static inflate
 * and bind factories resolve through the activity_remember_password layout and a binding
 * component, which is the default one when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityViewModel;

public abstract class ActivityRememberPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvNotRemember;

  @NonNull
  public final TextView tvRemember;

  @NonNull
  public final TextView tvTagAcount;

  @NonNull
  public final TextView tvTagCurrent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stays null until setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected AccountSecurityViewModel mViewModel;

  /**
   * Stores each view passed in by the subclass constructor after the base class has recorded the
   * root and the local field count.
   */
  protected ActivityRememberPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTitle, ImageView ivBack, TextView tvNotRemember,
      TextView tvRemember, TextView tvTagAcount, TextView tvTagCurrent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.tvNotRemember = tvNotRemember;
    this.tvRemember = tvRemember;
    this.tvTagAcount = tvTagAcount;
    this.tvTagCurrent = tvTagCurrent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable AccountSecurityViewModel viewModel);

  @Nullable
  public AccountSecurityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_remember_password into the given parent and returns the matching binding.
    return ViewDataBinding.<ActivityRememberPasswordBinding>inflateInternal(inflater, R.layout.activity_remember_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRememberPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated view is not attached to any container.
    return ViewDataBinding.<ActivityRememberPasswordBinding>inflateInternal(inflater, R.layout.activity_remember_password, null, false, component);
  }

  public static ActivityRememberPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRememberPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that the base class finds or creates for this layout on the view.
    return (ActivityRememberPasswordBinding)bind(component, view, R.layout.activity_remember_password);
  }
}
