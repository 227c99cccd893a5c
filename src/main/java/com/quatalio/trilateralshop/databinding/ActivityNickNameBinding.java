/*
 * Declares public handles to the three views of activity_nick_name and a bindable
 * NickNameViewModel slot that the bindings read. The static factories inflate or bind the layout
 * through ViewDataBinding using the resource id. The library then creates the concrete subclass,
 * whose constructor passes the views up here and which also implements setViewModel.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel;

/**
 * Holds the views of activity_nick_name. Every field is final and set once, in the constructor.
 */
public abstract class ActivityNickNameBinding extends ViewDataBinding {
  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSaveNickName;

  /**
   * Read by the subclass's executeBindings, click handler and inverse listener. It is null until
   * setViewModel runs.
   */
  @Bindable
  protected NickNameViewModel mViewModel;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityNickNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etNickName, ImageView ivBack, TextView tvSaveNickName) {
    // The subclass passes 2 here, one for each LiveData it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.tvSaveNickName = tvSaveNickName;
  }

  /**
   * The subclass stores the model, marks it dirty, notifies property id 2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable NickNameViewModel viewModel);

  @Nullable
  public NickNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // An attachToRoot of true adds the tree to root. False uses root only for layout parameters.
    return (ActivityNickNameBinding)ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNickNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root and no attach, so the caller must place the returned root view.
    return (ActivityNickNameBinding)ViewDataBinding.<ActivityNickNameBinding>inflateInternal(inflater, R.layout.activity_nick_name, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_nick_name layout.
   */
  public static ActivityNickNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNickNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree rather than inflating a new one.
    return (ActivityNickNameBinding)bind(component, view, R.layout.activity_nick_name);
  }
}
