/*
 * Gives typed, non-null access to the seven views of the activity_pay_records layout: three
 * LinearLayouts, a RecyclerView and three TextViews. Every static inflate and bind method ends in
 * a ViewDataBinding call keyed on R.layout.activity_pay_records. That call returns a concrete
 * subclass, which fills the fields through the protected constructor. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(); the forms that take a component
 * are marked deprecated.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_pay_records. Every field is final and set once, in the constructor.
 */
public abstract class ActivityPayRecordsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMonth;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llYear;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMonthIconDown;

  @NonNull
  public final TextView tvTypeIconDowm;

  @NonNull
  public final TextView tvYearIconDown;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityPayRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMonth, LinearLayout llType, LinearLayout llYear, RecyclerView rvList,
      TextView tvMonthIconDown, TextView tvTypeIconDowm, TextView tvYearIconDown) {
    // The base class receives the root and the local field count before any view field is set.
    // Each view is then stored exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.llMonth = llMonth;
    this.llType = llType;
    this.llYear = llYear;
    this.rvList = rvList;
    this.tvMonthIconDown = tvMonthIconDown;
    this.tvTypeIconDowm = tvTypeIconDowm;
    this.tvYearIconDown = tvYearIconDown;
  }

  @NonNull
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When root is null the
    // inflater has no parent, so attachToRoot cannot attach anything.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pay_records under root and returns the binding made for it,
    // passing component through unchanged.
    return (ActivityPayRecordsBinding)ViewDataBinding.<ActivityPayRecordsBinding>inflateInternal(inflater, R.layout.activity_pay_records, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, because the two-argument form passes a null root and attachToRoot
    // false. The caller must add binding.getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPayRecordsBinding)ViewDataBinding.<ActivityPayRecordsBinding>inflateInternal(inflater, R.layout.activity_pay_records, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_pay_records layout.
   */
  public static ActivityPayRecordsBinding bind(@NonNull View view) {
    // Uses the same default component as inflate, so bindings obtained either way share it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper, chosen by its argument list. It
    // pairs view with the activity_pay_records layout id, and its result is cast to this type.
    return (ActivityPayRecordsBinding)bind(component, view, R.layout.activity_pay_records);
  }
}
