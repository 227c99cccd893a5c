/*
 * Gives typed access to ivUpload, the single ImageView of the item_photo_pick layout; the binding
 * has no data variable. Instances come from inflate, which creates the layout, or from bind, which
 * wraps a root already inflated from it, and each path ends in ViewDataBinding with
 * R.layout.item_photo_pick.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of item_photo_pick. Every field is final and set once, in the constructor.
 */
public abstract class ItemPhotoPickBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivUpload;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ItemPhotoPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    // This is the view that the subclass takes from slot 1 of its bindings array.
    this.ivUpload = ivUpload;
  }

  @NonNull
  public static ItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root. With false, root is used only for layout
    // parameters.
    return (ItemPhotoPickBinding)ViewDataBinding.<ItemPhotoPickBinding>inflateInternal(inflater, R.layout.item_photo_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the overload that takes no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout parameters from a container.
    return (ItemPhotoPickBinding)ViewDataBinding.<ItemPhotoPickBinding>inflateInternal(inflater, R.layout.item_photo_pick, null, false, component);
  }

  /**
   * view must be the root of an inflated item_photo_pick layout.
   */
  public static ItemPhotoPickBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPhotoPickBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that the shared lookup returns for R.layout.item_photo_pick.
    return (ItemPhotoPickBinding)bind(component, view, R.layout.item_photo_pick);
  }
}
