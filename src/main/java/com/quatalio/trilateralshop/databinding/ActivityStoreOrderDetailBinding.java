/*
 * Exposes typed, non-null references to the forty-one views of the activity_store_order_detail
 * layout (text, image, list and container views), together with static factories that inflate that
 * layout or wrap an existing tree. Every field is final and is assigned once by the protected
 * constructor. The constructor's view parameters run in alphabetical order of field name rather
 * than on-screen order. The inflate and bind overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class ActivityStoreOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTitle;

  @NonNull
  public final RelativeLayout amountPay;

  @NonNull
  public final TextView amountPayTv;

  @NonNull
  public final TextView commitPay;

  @NonNull
  public final TextView countPrice;

  @NonNull
  public final LinearLayout erCodeAll;

  @NonNull
  public final ImageView erCodeLogo;

  /**
   * Here ivBack is an ImageView, while in the address-search binding it is a TextView, so code
   * shared between the two screens cannot use the field through one type.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout jbAll;

  @NonNull
  public final TextView jbCount;

  @NonNull
  public final ImageView logo1;

  @NonNull
  public final RelativeLayout moreAll;

  @NonNull
  public final LinearLayout moreList;

  @NonNull
  public final TextView moreListTv;

  @NonNull
  public final TextView orderFatherType;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderPayRemainingTime;

  @NonNull
  public final TextView orderPayType;

  @NonNull
  public final TextView orderSonType;

  @NonNull
  public final TextView outAddress;

  @NonNull
  public final RelativeLayout outAll;

  @NonNull
  public final RelativeLayout payBottom;

  @NonNull
  public final RelativeLayout payTimeAll;

  @NonNull
  public final TextView payTimeTv;

  @NonNull
  public final RelativeLayout payTypeAll;

  @NonNull
  public final ImageView payTypeLogo;

  @NonNull
  public final TextView payTypeTv;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final LinearLayout productTop;

  /**
   * Holds the layout's only RecyclerView, which the concrete subclass takes from slot 7 of its
   * mapped array.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView remakeContent;

  @NonNull
  public final TextView remakeTv;

  /**
   * Holds the layout's top-level LinearLayout: the concrete subclass passes slot 0 of its mapped
   * array here and then clears that view's plain tag.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rulesContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final LinearLayout userKnow;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RelativeLayout userNameAll;

  @NonNull
  public final TextView userPhone;

  @NonNull
  public final RelativeLayout userPhoneAll;

  @NonNull
  public final ImageView xxLogo;

  /**
   * Views must arrive in this alphabetical parameter order. Many neighbouring parameters share a
   * type, such as the TextViews orderNumber and orderPayRemainingTime, so swapping two of them
   * still compiles but binds each field to the other view.
   */
  protected ActivityStoreOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressTitle, RelativeLayout amountPay,
      TextView amountPayTv, TextView commitPay, TextView countPrice, LinearLayout erCodeAll,
      ImageView erCodeLogo, ImageView ivBack, RelativeLayout jbAll, TextView jbCount,
      ImageView logo1, RelativeLayout moreAll, LinearLayout moreList, TextView moreListTv,
      TextView orderFatherType, TextView orderNumber, TextView orderPayRemainingTime,
      TextView orderPayType, TextView orderSonType, TextView outAddress, RelativeLayout outAll,
      RelativeLayout payBottom, RelativeLayout payTimeAll, TextView payTimeTv,
      RelativeLayout payTypeAll, ImageView payTypeLogo, TextView payTypeTv, TextView productCount,
      LinearLayout productTop, RecyclerView recycler, TextView remakeContent, TextView remakeTv,
      LinearLayout rootView, TextView rulesContent, TextView tvCopy, LinearLayout userKnow,
      TextView userName, RelativeLayout userNameAll, TextView userPhone,
      RelativeLayout userPhoneAll, ImageView xxLogo) {
    // The local field count goes to ViewDataBinding unchanged; the concrete subclass passes 0, so
    // no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTitle = addressTitle;
    this.amountPay = amountPay;
    this.amountPayTv = amountPayTv;
    this.commitPay = commitPay;
    this.countPrice = countPrice;
    this.erCodeAll = erCodeAll;
    this.erCodeLogo = erCodeLogo;
    this.ivBack = ivBack;
    this.jbAll = jbAll;
    this.jbCount = jbCount;
    this.logo1 = logo1;
    this.moreAll = moreAll;
    this.moreList = moreList;
    this.moreListTv = moreListTv;
    this.orderFatherType = orderFatherType;
    this.orderNumber = orderNumber;
    this.orderPayRemainingTime = orderPayRemainingTime;
    this.orderPayType = orderPayType;
    this.orderSonType = orderSonType;
    this.outAddress = outAddress;
    this.outAll = outAll;
    this.payBottom = payBottom;
    this.payTimeAll = payTimeAll;
    this.payTimeTv = payTimeTv;
    this.payTypeAll = payTypeAll;
    this.payTypeLogo = payTypeLogo;
    this.payTypeTv = payTypeTv;
    this.productCount = productCount;
    this.productTop = productTop;
    this.recycler = recycler;
    this.remakeContent = remakeContent;
    this.remakeTv = remakeTv;
    this.rootView = rootView;
    this.rulesContent = rulesContent;
    this.tvCopy = tvCopy;
    this.userKnow = userKnow;
    this.userName = userName;
    this.userNameAll = userNameAll;
    this.userPhone = userPhone;
    this.userPhoneAll = userPhoneAll;
    this.xxLogo = xxLogo;
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_store_order_detail. A non-null root supplies layout parameters, and
    // attachToRoot decides whether the new tree is also added to root.
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component lookup as above, but for the overload that inflates without any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, which the caller places
    // itself, for example with setContentView.
    return ViewDataBinding.<ActivityStoreOrderDetailBinding>inflateInternal(inflater, R.layout.activity_store_order_detail, null, false, component);
  }

  public static ActivityStoreOrderDetailBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers that only hold a view need not look one up.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreOrderDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Overload resolution on (Object, View, int) picks ViewDataBinding's static bind instead of
    // recursing into this class's bind(View, Object); the result is cast to this class.
    return (ActivityStoreOrderDetailBinding)bind(component, view, R.layout.activity_store_order_detail);
  }
}
