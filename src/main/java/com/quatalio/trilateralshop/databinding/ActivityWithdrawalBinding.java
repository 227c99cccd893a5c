/*
 * Gives typed access to the 22 views of the activity_withdrawal layout, a mix of EditText,
 * TextView, ImageView, LinearLayout and RelativeLayout, and offers static ways to get the binding.
 * inflate builds the tree from R.layout.activity_withdrawal and returns its binding, while bind
 * wraps a tree already inflated from that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking the component
 * explicitly, which calls into ViewDataBinding.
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

/**
 * Holds the views of activity_withdrawal. Every field is final and set once, in the constructor.
 */
public abstract class ActivityWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aliCheck;

  @NonNull
  public final LinearLayout aliCheckOther;

  @NonNull
  public final LinearLayout aliCheckOtherInput;

  /**
   * aliName and aliNum are filled from slots 14 and 13 respectively, the reverse of their field
   * order, so check the slot numbers when editing either.
   */
  @NonNull
  public final EditText aliName;

  @NonNull
  public final EditText aliNum;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView moreLogo;

  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView withdrawalAll;

  @NonNull
  public final TextView withdrawalCode;

  @NonNull
  public final TextView withdrawalCommit;

  @NonNull
  public final TextView withdrawalDec;

  /**
   * An EditText, while the similarly named withdrawalCode is a TextView; each field type must
   * match the widget in the layout, or the cast that feeds it fails with a ClassCastException.
   */
  @NonNull
  public final EditText withdrawalInputCode;

  @NonNull
  public final TextView withdrawalList;

  @NonNull
  public final ImageView withdrawalLogo;

  @NonNull
  public final EditText withdrawalMoney;

  @NonNull
  public final TextView withdrawalMoneyCount;

  /**
   * The only RelativeLayout among the fields; changing its element in the layout means changing
   * this type and the cast in the constructor call that supplies it.
   */
  @NonNull
  public final RelativeLayout withdrawalMoreType;

  @NonNull
  public final TextView withdrawalName;

  @NonNull
  public final TextView withdrawalRuler;

  @NonNull
  public final LinearLayout withdrawalTypeCheck;

  @NonNull
  public final LinearLayout wxCheck;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aliCheck, LinearLayout aliCheckOther, LinearLayout aliCheckOtherInput,
      EditText aliName, EditText aliNum, ImageView ivBack, ImageView moreLogo, TextView phone,
      TextView withdrawalAll, TextView withdrawalCode, TextView withdrawalCommit,
      TextView withdrawalDec, EditText withdrawalInputCode, TextView withdrawalList,
      ImageView withdrawalLogo, EditText withdrawalMoney, TextView withdrawalMoneyCount,
      RelativeLayout withdrawalMoreType, TextView withdrawalName, TextView withdrawalRuler,
      LinearLayout withdrawalTypeCheck, LinearLayout wxCheck) {
    // Parameters follow the fields' alphabetical order, not slot order, so a new view has to be
    // added to the field list, here, and at the matching position in the subclass call.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliCheck = aliCheck;
    this.aliCheckOther = aliCheckOther;
    this.aliCheckOtherInput = aliCheckOtherInput;
    this.aliName = aliName;
    this.aliNum = aliNum;
    this.ivBack = ivBack;
    this.moreLogo = moreLogo;
    this.phone = phone;
    this.withdrawalAll = withdrawalAll;
    this.withdrawalCode = withdrawalCode;
    this.withdrawalCommit = withdrawalCommit;
    this.withdrawalDec = withdrawalDec;
    this.withdrawalInputCode = withdrawalInputCode;
    this.withdrawalList = withdrawalList;
    this.withdrawalLogo = withdrawalLogo;
    this.withdrawalMoney = withdrawalMoney;
    this.withdrawalMoneyCount = withdrawalMoneyCount;
    this.withdrawalMoreType = withdrawalMoreType;
    this.withdrawalName = withdrawalName;
    this.withdrawalRuler = withdrawalRuler;
    this.withdrawalTypeCheck = withdrawalTypeCheck;
    this.wxCheck = wxCheck;
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, its layout params are applied to the inflated root, and attachToRoot
    // decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityWithdrawalBinding)ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view to a
    // container itself.
    return (ActivityWithdrawalBinding)ViewDataBinding.<ActivityWithdrawalBinding>inflateInternal(inflater, R.layout.activity_withdrawal, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_withdrawal layout.
   */
  public static ActivityWithdrawalBinding bind(@NonNull View view) {
    // The view must come from R.layout.activity_withdrawal, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWithdrawalBinding)bind(component, view, R.layout.activity_withdrawal);
  }
}
