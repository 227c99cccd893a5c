/*
 * Holds typed references to the two views of the item_customer_service layout: a title TextView
 * and a nested RecyclerView. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Each factory without a component argument forwards to
 * its deprecated twin, passing DataBindingUtil's default component. That twin then calls
 * ViewDataBinding's inflateInternal or bind with the layout id.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class ItemCustomerServiceBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView rvCustomerServiceItem;

  @NonNull
  public final TextView tvTitle;

  /**
   * The concrete binding calls this after it has located the views. _localFieldCount is the number
   * of observable fields that subclass tracks, and it goes straight to ViewDataBinding.
   */
  protected ItemCustomerServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCustomerServiceItem, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCustomerServiceItem = rvCustomerServiceItem;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view, and the
    // caller adds the view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout params.
    return ViewDataBinding.<ItemCustomerServiceBinding>inflateInternal(inflater, R.layout.item_customer_service, null, false, component);
  }

  public static ItemCustomerServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCustomerServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for this layout id. The cast
    // assumes the view was inflated from item_customer_service.
    return (ItemCustomerServiceBinding)bind(component, view, R.layout.item_customer_service);
  }
}
