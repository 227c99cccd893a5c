/*
 * Gives typed access to the seven views of the item_consumption_order row: one image and six text
 * views. The binding holds no data variable. Instances come from inflate, which creates the
 * layout, or from bind, which wraps a root already inflated from it, and each path ends in
 * ViewDataBinding with R.layout.item_consumption_order.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of item_consumption_order. Every field is final and set once, in the
 * constructor.
 */
public abstract class ItemConsumptionOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView consumptionImg;

  @NonNull
  public final TextView consumptionPrice;

  @NonNull
  public final TextView consumptionShopName;

  @NonNull
  public final TextView consumptionTime;

  @NonNull
  public final TextView consumptionType;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvActionFirst;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ItemConsumptionOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView consumptionImg, TextView consumptionPrice, TextView consumptionShopName,
      TextView consumptionTime, TextView consumptionType, TextView tv1, TextView tvActionFirst) {
    // Each view is stored as passed, and the subclass decides which array slot fills which
    // parameter. For example, consumptionImg comes from slot 3 and tvActionFirst from slot 7, so
    // reordering the parameters would put views in the wrong fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.consumptionImg = consumptionImg;
    this.consumptionPrice = consumptionPrice;
    this.consumptionShopName = consumptionShopName;
    this.consumptionTime = consumptionTime;
    this.consumptionType = consumptionType;
    this.tv1 = tv1;
    this.tvActionFirst = tvActionFirst;
  }

  @NonNull
  public static ItemConsumptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root. With false, root only supplies layout
    // parameters.
    return (ItemConsumptionOrderBinding)ViewDataBinding.<ItemConsumptionOrderBinding>inflateInternal(inflater, R.layout.item_consumption_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConsumptionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConsumptionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is false and no container supplies layout parameters.
    return (ItemConsumptionOrderBinding)ViewDataBinding.<ItemConsumptionOrderBinding>inflateInternal(inflater, R.layout.item_consumption_order, null, false, component);
  }

  /**
   * view must be the root of an inflated item_consumption_order layout.
   */
  public static ItemConsumptionOrderBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemConsumptionOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared lookup returns for this layout id.
    return (ItemConsumptionOrderBinding)bind(component, view, R.layout.item_consumption_order);
  }
}
