/*
 * Holds the two views of the activity_picture layout, a ViewPager and a TextView, in final
 * non-null fields. A concrete subclass sets them through the protected constructor. The static
 * inflate and bind overloads obtain that subclass from ViewDataBinding for
 * R.layout.activity_picture. The component-free overloads use
 * DataBindingUtil.getDefaultComponent(); the component-taking ones are deprecated.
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
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;

/**
 * Holds the views of activity_picture. Every field is final and set once, in the constructor.
 */
public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TextView picPosition;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TextView picPosition) {
    // The base constructor runs first with the root and field count. pager and picPosition are
    // then set once each.
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.picPosition = picPosition;
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and calls the full overload. With a null root, attachToRoot
    // has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_picture and returns its binding, forwarding component unchanged.
    return (ActivityPictureBinding)ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the next overload fixes root to null and attachToRoot to false.
    // The caller must place binding.getRoot() in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPictureBinding)ViewDataBinding.<ActivityPictureBinding>inflateInternal(inflater, R.layout.activity_picture, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_picture layout.
   */
  public static ActivityPictureBinding bind(@NonNull View view) {
    // Binding an existing view uses the same default component as inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to ViewDataBinding's static three-argument bind with the activity_picture layout
    // id, and the result is cast to this type.
    return (ActivityPictureBinding)bind(component, view, R.layout.activity_picture);
  }
}
