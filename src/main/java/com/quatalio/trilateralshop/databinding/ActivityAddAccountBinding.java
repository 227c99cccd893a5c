/*
 * Holds final, non-null references to the add-account layout's seventeen views. These are two edit
 * fields, two images and llAgreement, plus three RelativeLayout rows (rlCusName, rlCusCdcard,
 * rlCusAddress), each paired with a value TextView and a title TextView. The rest are titleView,
 * tvAgreement and tvNext. Static factories inflate R.layout.activity_add_account or bind an
 * existing view. The overloads without a component supply DataBindingUtil's default and forward to
 * the deprecated ones, which call ViewDataBinding's inflateInternal or bind and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.TitleView;

public abstract class ActivityAddAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etCusId;

  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final RelativeLayout rlCusAddress;

  @NonNull
  public final RelativeLayout rlCusCdcard;

  @NonNull
  public final RelativeLayout rlCusName;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCusAddress;

  @NonNull
  public final TextView tvCusAddressTitle;

  @NonNull
  public final TextView tvCusCdcard;

  @NonNull
  public final TextView tvCusCdcardTitle;

  @NonNull
  public final TextView tvCusName;

  @NonNull
  public final TextView tvCusNameTitle;

  @NonNull
  public final TextView tvNext;

  /**
   * The seventeen views arrive in alphabetical field order, after the binding component, root and
   * local field count. Callers must keep that order: several parameters share a type, so a swap
   * would still compile but wire the wrong view.
   */
  protected ActivityAddAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompany, EditText etCusId, ImageView ivChecked, ImageView ivType,
      LinearLayout llAgreement, RelativeLayout rlCusAddress, RelativeLayout rlCusCdcard,
      RelativeLayout rlCusName, TitleView titleView, TextView tvAgreement, TextView tvCusAddress,
      TextView tvCusAddressTitle, TextView tvCusCdcard, TextView tvCusCdcardTitle,
      TextView tvCusName, TextView tvCusNameTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompany = etCompany;
    this.etCusId = etCusId;
    this.ivChecked = ivChecked;
    this.ivType = ivType;
    this.llAgreement = llAgreement;
    this.rlCusAddress = rlCusAddress;
    this.rlCusCdcard = rlCusCdcard;
    this.rlCusName = rlCusName;
    this.titleView = titleView;
    this.tvAgreement = tvAgreement;
    this.tvCusAddress = tvCusAddress;
    this.tvCusAddressTitle = tvCusAddressTitle;
    this.tvCusCdcard = tvCusCdcard;
    this.tvCusCdcardTitle = tvCusCdcardTitle;
    this.tvCusName = tvCusName;
    this.tvCusNameTitle = tvCusNameTitle;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAddAccountBinding)ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached and has no parent layout parameters.
    return (ActivityAddAccountBinding)ViewDataBinding.<ActivityAddAccountBinding>inflateInternal(inflater, R.layout.activity_add_account, null, false, component);
  }

  public static ActivityAddAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from activity_add_account, cast to this type.
    return (ActivityAddAccountBinding)bind(component, view, R.layout.activity_add_account);
  }
}
