/*
 * Gives typed, non-null access to the three views of the activity_store_address_search layout (an
 * EditText, a TextView and a RecyclerView), plus static factories that produce that access. The
 * inflate overloads create the view tree from the layout, and the bind overloads wrap a tree that
 * already exists. The shorter overloads fill in DataBindingUtil's default component and forward to
 * the deprecated ones that take a component explicitly.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class ActivityStoreAddressSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputMsg;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Stores each view exactly as given, and passes _localFieldCount to ViewDataBinding unchanged.
   */
  protected ActivityStoreAddressSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText inputMsg, TextView ivBack, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputMsg = inputMsg;
    this.ivBack = ivBack;
    this.recycler = recycler;
  }

  @NonNull
  public static ActivityStoreAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root only supplies layout parameters unless attachToRoot is true, in which case
    // the new tree is also added to it.
    return ViewDataBinding.<ActivityStoreAddressSearchBinding>inflateInternal(inflater, R.layout.activity_store_address_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached tree, and its root's layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityStoreAddressSearchBinding>inflateInternal(inflater, R.layout.activity_store_address_search, null, false, component);
  }

  public static ActivityStoreAddressSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreAddressSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The (Object, View, int) arguments select ViewDataBinding's static bind rather than this
    // class's bind(View, Object), so the call does not recurse; the result is cast to this class.
    return (ActivityStoreAddressSearchBinding)bind(component, view, R.layout.activity_store_address_search);
  }
}
