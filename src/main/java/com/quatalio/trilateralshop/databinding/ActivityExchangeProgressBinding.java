/*
 * Gives callers typed, direct references to the views of the activity_exchange_progress layout, so
 * no id lookups are needed at the call site. The abstract class receives every view through its
 * protected constructor, which a concrete subclass calls once it has matched layout ids to views.
 * The static inflate methods build a new view tree from the layout resource, while bind wraps a
 * tree that already exists. Overloads without a component argument fill in DataBindingUtil's
 * default component and forward to the overloads that take one.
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

public abstract class ActivityExchangeProgressBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null and is assigned exactly once, in the constructor, from
   * the view the subclass resolved for the matching id.
   */
  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final RelativeLayout businessAddressAll;

  @NonNull
  public final ImageView commodityLogo;

  @NonNull
  public final TextView exchangeCancel;

  @NonNull
  public final TextView exchangeInputOrder;

  @NonNull
  public final ImageView exchangeProgressBack;

  @NonNull
  public final TextView exchangeProgressKf;

  @NonNull
  public final TextView exchangeSign;

  @NonNull
  public final TextView expressName;

  /**
   * Only the RecyclerView itself is exposed. Nothing in this class sets an adapter or layout
   * manager, so the caller has to attach them.
   */
  @NonNull
  public final RecyclerView expressRecycler;

  @NonNull
  public final TextView merchantAddress;

  @NonNull
  public final TextView merchantName;

  @NonNull
  public final TextView merchantPhone;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productSpecifications;

  @NonNull
  public final ImageView progressLogo;

  @NonNull
  public final TextView reasonName;

  @NonNull
  public final TextView reasonNum;

  @NonNull
  public final TextView reasonTime;

  @NonNull
  public final LinearLayout textAll;

  @NonNull
  public final RecyclerView textRecycler;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTv2;

  @NonNull
  public final TextView topTv3;

  @NonNull
  public final TextView userAddress;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userPhone;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its observable-listener tracking by
   * it. The view parameters follow the field order, so a subclass must pass the views in exactly
   * this sequence. Swapping two TextView arguments would still compile but would bind the wrong
   * views.
   */
  protected ActivityExchangeProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAll, RelativeLayout businessAddressAll, ImageView commodityLogo,
      TextView exchangeCancel, TextView exchangeInputOrder, ImageView exchangeProgressBack,
      TextView exchangeProgressKf, TextView exchangeSign, TextView expressName,
      RecyclerView expressRecycler, TextView merchantAddress, TextView merchantName,
      TextView merchantPhone, TextView productCount, TextView productName, TextView productPrice,
      TextView productSpecifications, ImageView progressLogo, TextView reasonName,
      TextView reasonNum, TextView reasonTime, LinearLayout textAll, RecyclerView textRecycler,
      TextView title, TextView topTv2, TextView topTv3, TextView userAddress, TextView userName,
      TextView userPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.businessAddressAll = businessAddressAll;
    this.commodityLogo = commodityLogo;
    this.exchangeCancel = exchangeCancel;
    this.exchangeInputOrder = exchangeInputOrder;
    this.exchangeProgressBack = exchangeProgressBack;
    this.exchangeProgressKf = exchangeProgressKf;
    this.exchangeSign = exchangeSign;
    this.expressName = expressName;
    this.expressRecycler = expressRecycler;
    this.merchantAddress = merchantAddress;
    this.merchantName = merchantName;
    this.merchantPhone = merchantPhone;
    this.productCount = productCount;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productSpecifications = productSpecifications;
    this.progressLogo = progressLogo;
    this.reasonName = reasonName;
    this.reasonNum = reasonNum;
    this.reasonTime = reasonTime;
    this.textAll = textAll;
    this.textRecycler = textRecycler;
    this.title = title;
    this.topTv2 = topTv2;
    this.topTv3 = topTv3;
    this.userAddress = userAddress;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
   * layout parameters for the new root view.
   */
  @NonNull
  public static ActivityExchangeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeProgressBinding>inflateInternal(inflater, R.layout.activity_exchange_progress, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, so the XML root's layout parameters have no parent
   * to be resolved against.
   */
  @NonNull
  public static ActivityExchangeProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExchangeProgressBinding>inflateInternal(inflater, R.layout.activity_exchange_progress, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating one. The view must be the root
   * of activity_exchange_progress, because that layout id is passed along to resolve the binding.
   */
  public static ActivityExchangeProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding.bind helper returns the base type, hence the cast.
    return (ActivityExchangeProgressBinding)bind(component, view, R.layout.activity_exchange_progress);
  }
}
