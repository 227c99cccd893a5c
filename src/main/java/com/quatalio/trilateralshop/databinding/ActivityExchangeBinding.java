/*
 * Gives typed access to every view with an id in the activity_exchange layout, including its root
 * as rootView. It also provides static factories that inflate the layout or wrap a view already
 * inflated from it. The protected constructor only stores the views a concrete subclass passes in,
 * while the factories go through ViewDataBinding so the library builds that subclass. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the deprecated
 * overloads that take one.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Callers work with this abstract type. Each field is final and is filled once, when the binding
 * is built.
 */
public abstract class ActivityExchangeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbGrant;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etRefundDesc;

  /**
   * This is a ConstraintLayout Group, so changing its visibility applies to the views it
   * references rather than to a view of its own.
   */
  @NonNull
  public final Group gReceive;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivProductPic;

  @NonNull
  public final ImageView ivReceiveArrow;

  /**
   * This is the layout's own root view, passed in as the concrete subclass's first mapped slot,
   * not a child found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A RecyclerView shows no items until the caller sets an adapter and a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvUpload;

  @NonNull
  public final TextView tvProductCount;

  @NonNull
  public final TextView tvProductIntegral;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductStandard;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvRuleDesc;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTagExchangeGood;

  @NonNull
  public final TextView tvTagExchangeReason;

  @NonNull
  public final TextView tvTagReceiveAddress;

  @NonNull
  public final TextView tvTagRefundDesc;

  @NonNull
  public final TextView tvTagUpload;

  @NonNull
  public final TextView tvValueExchangeGood;

  @NonNull
  public final TextView tvValueExchangeReason;

  @NonNull
  public final View viewDividerExchangeGood;

  @NonNull
  public final View viewDividerExchangeReason;

  @NonNull
  public final View viewDividerOrderInfo;

  @NonNull
  public final View viewDividerReceiveInfo;

  @NonNull
  public final View viewDividerRefundDesc;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The views are
   * stored exactly as given, so the subclass must follow this parameter order. Many parameters
   * share a type, so a swap would compile but would bind a field to the wrong view.
   */
  protected ActivityExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbGrant, ConstraintLayout clTitle, EditText etRefundDesc, Group gReceive,
      ImageView ivBack, ImageView ivProductPic, ImageView ivReceiveArrow,
      ConstraintLayout rootView, RecyclerView rvUpload, TextView tvProductCount,
      TextView tvProductIntegral, TextView tvProductName, TextView tvProductStandard,
      TextView tvReceiverAddress, TextView tvReceiverName, TextView tvReceiverPhone,
      TextView tvRuleDesc, TextView tvSubmit, TextView tvTagExchangeGood,
      TextView tvTagExchangeReason, TextView tvTagReceiveAddress, TextView tvTagRefundDesc,
      TextView tvTagUpload, TextView tvValueExchangeGood, TextView tvValueExchangeReason,
      View viewDividerExchangeGood, View viewDividerExchangeReason, View viewDividerOrderInfo,
      View viewDividerReceiveInfo, View viewDividerRefundDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbGrant = cbGrant;
    this.clTitle = clTitle;
    this.etRefundDesc = etRefundDesc;
    this.gReceive = gReceive;
    this.ivBack = ivBack;
    this.ivProductPic = ivProductPic;
    this.ivReceiveArrow = ivReceiveArrow;
    this.rootView = rootView;
    this.rvUpload = rvUpload;
    this.tvProductCount = tvProductCount;
    this.tvProductIntegral = tvProductIntegral;
    this.tvProductName = tvProductName;
    this.tvProductStandard = tvProductStandard;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvRuleDesc = tvRuleDesc;
    this.tvSubmit = tvSubmit;
    this.tvTagExchangeGood = tvTagExchangeGood;
    this.tvTagExchangeReason = tvTagExchangeReason;
    this.tvTagReceiveAddress = tvTagReceiveAddress;
    this.tvTagRefundDesc = tvTagRefundDesc;
    this.tvTagUpload = tvTagUpload;
    this.tvValueExchangeGood = tvValueExchangeGood;
    this.tvValueExchangeReason = tvValueExchangeReason;
    this.viewDividerExchangeGood = viewDividerExchangeGood;
    this.viewDividerExchangeReason = viewDividerExchangeReason;
    this.viewDividerOrderInfo = viewDividerOrderInfo;
    this.viewDividerReceiveInfo = viewDividerReceiveInfo;
    this.viewDividerRefundDesc = viewDividerRefundDesc;
  }

  /**
   * Uses the default component. When attachToRoot is false, root only supplies layout parameters
   * and the caller must attach the view.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_exchange through ViewDataBinding.inflateInternal, which returns the
   * binding created for that layout id. The type argument only fixes the return type.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is neither attached nor given layout parameters from
   * a parent.
   */
  @NonNull
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parent-less overload, except that the caller chooses the component.
   */
  @NonNull
  @Deprecated
  public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeBinding>inflateInternal(inflater, R.layout.activity_exchange, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component, so no new view tree is created.
   */
  public static ActivityExchangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the activity_exchange layout id to ViewDataBinding.bind and casts the result. The view
   * should therefore be the root of a tree inflated from that layout.
   */
  @Deprecated
  public static ActivityExchangeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExchangeBinding)bind(component, view, R.layout.activity_exchange);
  }
}
