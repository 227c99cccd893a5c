/*
 * Gives callers typed handles on sixteen views of activity_store_address, with the layout's root
 * among them as rootView. It also provides the usual inflate and bind entry points. The
 * constructor takes the views in field-name order and stores each in a final field. The short
 * factory overloads supply DataBindingUtil's default component and forward to deprecated twins,
 * which pass the layout id to ViewDataBinding and cast the result.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_store_address. Every field is final and set once, in the
 * constructor.
 */
public abstract class ActivityStoreAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressClean;

  @NonNull
  public final TextView addressTop;

  /**
   * In the Impl's id table, checkBoy, slot 10, follows sex1, slot 9, and checkGirl, slot 12,
   * follows sex0, slot 11.
   */
  @NonNull
  public final ImageView checkBoy;

  @NonNull
  public final ImageView checkGirl;

  @NonNull
  public final LinearLayout checkMap;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView deleteAddress;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView phoneClean;

  /**
   * The layout's root, slot 0 in the Impl; unlike the other fields it has no entry in the id
   * table.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * sex0 is filled from slot 11 and sex1 from slot 9, so their numbers do not follow slot order.
   */
  @NonNull
  public final LinearLayout sex0;

  @NonNull
  public final LinearLayout sex1;

  @NonNull
  public final ImageView xmClean;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityStoreAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressClean, TextView addressTop, ImageView checkBoy, ImageView checkGirl,
      LinearLayout checkMap, TextView commit, TextView deleteAddress, EditText inputAddress,
      EditText inputName, EditText inputPhone, ImageView ivBack, ImageView phoneClean,
      LinearLayout rootView, LinearLayout sex0, LinearLayout sex1, ImageView xmClean) {
    // The Impl passes 0, as no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressClean = addressClean;
    this.addressTop = addressTop;
    this.checkBoy = checkBoy;
    this.checkGirl = checkGirl;
    this.checkMap = checkMap;
    this.commit = commit;
    this.deleteAddress = deleteAddress;
    this.inputAddress = inputAddress;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.ivBack = ivBack;
    this.phoneClean = phoneClean;
    this.rootView = rootView;
    this.sex0 = sex0;
    this.sex1 = sex1;
    this.xmClean = xmClean;
  }

  @NonNull
  public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false makes root a source of layout parameters only.
    return (ActivityStoreAddressBinding)ViewDataBinding.<ActivityStoreAddressBinding>inflateInternal(inflater, R.layout.activity_store_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach; the caller places binding.getRoot() itself.
    return (ActivityStoreAddressBinding)ViewDataBinding.<ActivityStoreAddressBinding>inflateInternal(inflater, R.layout.activity_store_address, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_store_address layout.
   */
  public static ActivityStoreAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAddressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStoreAddressBinding)bind(component, view, R.layout.activity_store_address);
  }
}
