/*
 * Abstract binding for the activity_logistics_msg layout, holding public references to its nine
 * views and static factories that produce an instance. The inflate overloads inflate the layout
 * through ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated; in both
 * cases the data binding library picks the concrete subclass registered for that layout. The
 * overloads without a component argument pass DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Declares view fields only, with no variables or observables, so instances do nothing beyond
 * exposing the views.
 */
public abstract class ActivityLogisticsMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView commit;

  @NonNull
  public final RelativeLayout logisticsCheck;

  @NonNull
  public final RecyclerView logisticsImgRv;

  @NonNull
  public final ImageView logisticsLogo;

  @NonNull
  public final TextView logisticsName;

  @NonNull
  public final EditText logisticsNumber;

  @NonNull
  public final TextView logisticsTv;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Subclasses pass the views they pulled from the inflated layout, along with the count of
   * observable slots they use.
   */
  protected ActivityLogisticsMsgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView commit, RelativeLayout logisticsCheck, RecyclerView logisticsImgRv,
      ImageView logisticsLogo, TextView logisticsName, EditText logisticsNumber,
      TextView logisticsTv, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.commit = commit;
    this.logisticsCheck = logisticsCheck;
    this.logisticsImgRv = logisticsImgRv;
    this.logisticsLogo = logisticsLogo;
    this.logisticsName = logisticsName;
    this.logisticsNumber = logisticsNumber;
    this.logisticsTv = logisticsTv;
    this.rootView = rootView;
  }

  /**
   * Inflates under an optional parent; with attachToRoot false, the parent only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument inflate but with a caller-chosen binding component.
   */
  @NonNull
  @Deprecated
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsMsgBinding>inflateInternal(inflater, R.layout.activity_logistics_msg, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add binding.getRoot() to a
   * view tree itself.
   */
  @NonNull
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLogisticsMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLogisticsMsgBinding>inflateInternal(inflater, R.layout.activity_logistics_msg, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_logistics_msg layout so that a binding for
   * that layout can be found for it.
   */
  public static ActivityLogisticsMsgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLogisticsMsgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLogisticsMsgBinding)bind(component, view, R.layout.activity_logistics_msg);
  }
}
