/*
 * Wraps the item_sign_in layout, which exposes no view fields and no variable; the root is
 * reachable only through getRoot. inflate creates the layout and bind wraps a root already
 * inflated from it, and both end in ViewDataBinding with R.layout.item_sign_in.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of item_sign_in. Every field is final and set once, in the constructor.
 */
public abstract class ItemSignInBinding extends ViewDataBinding {
  protected ItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 local fields, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return (ItemSignInBinding)ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters.
    return (ItemSignInBinding)ViewDataBinding.<ItemSignInBinding>inflateInternal(inflater, R.layout.item_sign_in, null, false, component);
  }

  /**
   * view must be the root of an inflated item_sign_in layout.
   */
  public static ItemSignInBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared lookup returns for R.layout.item_sign_in.
    return (ItemSignInBinding)bind(component, view, R.layout.item_sign_in);
  }
}
