/*
 * Declares public handles to the fifteen views of activity_pay, including the root LinearLayout as
 * rootView. The layout has no variables, so there is no model field or setter. The static
 * factories hand the layout resource id to ViewDataBinding to inflate or bind it. The library
 * builds the concrete subclass, whose constructor casts each mapped view and passes it up here.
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
 * Holds the views of activity_pay. Every field is final and set once, in the constructor.
 */
public abstract class ActivityPayBinding extends ViewDataBinding {
  /**
   * The ali, wx and ye fields come in pairs: one RelativeLayout and one ImageView for each option.
   */
  @NonNull
  public final RelativeLayout aliPayCheck;

  @NonNull
  public final ImageView aliPayCheckImg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView payCommit;

  @NonNull
  public final TextView payIntegral;

  @NonNull
  public final EditText payMoney;

  @NonNull
  public final EditText payRemark;

  @NonNull
  public final ImageView payStoreImg;

  @NonNull
  public final TextView payStoreName;

  /**
   * The layout's root view. The subclass passes bindings[0], which is the root itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final RelativeLayout wxPayCheck;

  @NonNull
  public final ImageView wxPayCheckImg;

  @NonNull
  public final RelativeLayout yePayCheck;

  @NonNull
  public final ImageView yePayCheckImg;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout aliPayCheck, ImageView aliPayCheckImg, ImageView ivBack, TextView payCommit,
      TextView payIntegral, EditText payMoney, EditText payRemark, ImageView payStoreImg,
      TextView payStoreName, LinearLayout rootView, TextView shopDetailTop,
      RelativeLayout wxPayCheck, ImageView wxPayCheckImg, RelativeLayout yePayCheck,
      ImageView yePayCheckImg) {
    // The subclass passes 0 for _localFieldCount, since nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aliPayCheck = aliPayCheck;
    this.aliPayCheckImg = aliPayCheckImg;
    this.ivBack = ivBack;
    this.payCommit = payCommit;
    this.payIntegral = payIntegral;
    this.payMoney = payMoney;
    this.payRemark = payRemark;
    this.payStoreImg = payStoreImg;
    this.payStoreName = payStoreName;
    this.rootView = rootView;
    this.shopDetailTop = shopDetailTop;
    this.wxPayCheck = wxPayCheck;
    this.wxPayCheckImg = wxPayCheckImg;
    this.yePayCheck = yePayCheck;
    this.yePayCheckImg = yePayCheckImg;
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the tree to root. False uses root only for layout parameters.
    return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the no-parent overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must place the returned root, which is also rootView.
    return (ActivityPayBinding)ViewDataBinding.<ActivityPayBinding>inflateInternal(inflater, R.layout.activity_pay, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pay layout.
   */
  public static ActivityPayBinding bind(@NonNull View view) {
    // Wraps a tree that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by layout id instead of inflating.
    return (ActivityPayBinding)bind(component, view, R.layout.activity_pay);
  }
}
