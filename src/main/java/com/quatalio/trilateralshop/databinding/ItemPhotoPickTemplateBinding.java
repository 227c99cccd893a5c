/*
 * Wraps the item_photo_pick_template layout, which exposes no view fields and no variable; the
 * root is reachable only through getRoot of ViewDataBinding. inflate creates the layout and bind
 * wraps a root already inflated from it, and both end in ViewDataBinding with
 * R.layout.item_photo_pick_template.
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
 * Holds the views of item_photo_pick_template. Every field is final and set once, in the
 * constructor.
 */
public abstract class ItemPhotoPickTemplateBinding extends ViewDataBinding {
  protected ItemPhotoPickTemplateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // Passes the local field count on. The subclass gives 0, so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPhotoPickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root only supplies layout
    // parameters.
    return (ItemPhotoPickTemplateBinding)ViewDataBinding.<ItemPhotoPickTemplateBinding>inflateInternal(inflater, R.layout.item_photo_pick_template, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPickTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container supplies layout parameters.
    return (ItemPhotoPickTemplateBinding)ViewDataBinding.<ItemPhotoPickTemplateBinding>inflateInternal(inflater, R.layout.item_photo_pick_template, null, false, component);
  }

  /**
   * view must be the root of an inflated item_photo_pick_template layout.
   */
  public static ItemPhotoPickTemplateBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPickTemplateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared lookup returns for this layout id.
    return (ItemPhotoPickTemplateBinding)bind(component, view, R.layout.item_photo_pick_template);
  }
}
