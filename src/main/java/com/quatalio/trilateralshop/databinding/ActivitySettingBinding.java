/*
 * Gives typed access to the views of the activity_setting layout, along with the static entry
 * points that create a binding for it. The abstract class keeps one final reference for each
 * identified view. Its protected constructor receives those views after a concrete subclass has
 * found and cast them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting. Every bind overload passes an existing view tree to the base class's
 * bind with the same layout id. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementXy1;

  @NonNull
  public final TextView agreementXy2;

  @NonNull
  public final RelativeLayout bottomRules;

  @NonNull
  public final TextView configName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvAccountSecurity;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvBindQQ;

  @NonNull
  public final TextView tvBindWX;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final TextView tvMessageNotify;

  @NonNull
  public final TextView tvOutLogin;

  @NonNull
  public final TextView tvPersonalInfo;

  @NonNull
  public final TextView tvUserFeedback;

  /**
   * The view* fields are typed as plain View, so only View methods can be called on them without a
   * cast.
   */
  @NonNull
  public final View viewAboutUs;

  @NonNull
  public final View viewAccountSecurity;

  @NonNull
  public final View viewAddressManage;

  @NonNull
  public final View viewBindQQ;

  @NonNull
  public final View viewBindWX;

  @NonNull
  public final View viewCheckUpdate;

  @NonNull
  public final View viewClearCache;

  @NonNull
  public final View viewMessageNotify;

  @NonNull
  public final View viewOutLogin;

  @NonNull
  public final View viewPersonalInfo;

  @NonNull
  public final View viewUserFeedback;

  /**
   * _localFieldCount goes unchanged to the ViewDataBinding constructor. The 28 views are stored in
   * parameter order, so a subclass must pass them in exactly this sequence: the first TextView
   * argument becomes agreementXy1, the second becomes agreementXy2, and the last View becomes
   * viewUserFeedback.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agreementXy1, TextView agreementXy2, RelativeLayout bottomRules,
      TextView configName, ImageView ivBack, TextView shopDetailTop, TextView tvAboutUs,
      TextView tvAccountSecurity, TextView tvAddressManage, TextView tvBindQQ, TextView tvBindWX,
      TextView tvCheckUpdate, TextView tvClearCache, TextView tvMessageNotify, TextView tvOutLogin,
      TextView tvPersonalInfo, TextView tvUserFeedback, View viewAboutUs, View viewAccountSecurity,
      View viewAddressManage, View viewBindQQ, View viewBindWX, View viewCheckUpdate,
      View viewClearCache, View viewMessageNotify, View viewOutLogin, View viewPersonalInfo,
      View viewUserFeedback) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementXy1 = agreementXy1;
    this.agreementXy2 = agreementXy2;
    this.bottomRules = bottomRules;
    this.configName = configName;
    this.ivBack = ivBack;
    this.shopDetailTop = shopDetailTop;
    this.tvAboutUs = tvAboutUs;
    this.tvAccountSecurity = tvAccountSecurity;
    this.tvAddressManage = tvAddressManage;
    this.tvBindQQ = tvBindQQ;
    this.tvBindWX = tvBindWX;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvClearCache = tvClearCache;
    this.tvMessageNotify = tvMessageNotify;
    this.tvOutLogin = tvOutLogin;
    this.tvPersonalInfo = tvPersonalInfo;
    this.tvUserFeedback = tvUserFeedback;
    this.viewAboutUs = viewAboutUs;
    this.viewAccountSecurity = viewAccountSecurity;
    this.viewAddressManage = viewAddressManage;
    this.viewBindQQ = viewBindQQ;
    this.viewBindWX = viewBindWX;
    this.viewCheckUpdate = viewCheckUpdate;
    this.viewClearCache = viewClearCache;
    this.viewMessageNotify = viewMessageNotify;
    this.viewOutLogin = viewOutLogin;
    this.viewPersonalInfo = viewPersonalInfo;
    this.viewUserFeedback = viewUserFeedback;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent has been called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters. A null root supplies neither.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Does the same as the four-argument form, with root fixed to null and attachToRoot fixed to
    // false.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from activity_setting, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can look up the binder for activity_setting. The cast
    // assumes that binder is an ActivitySettingBinding.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
