/*
 * Gives typed access to five views of the fragment_attention layout, namely a LinearLayout, a
 * TextView, an ImageView, a SmartRefreshLayout and a RecyclerView, and offers static ways to get
 * the binding. inflate builds the tree from R.layout.fragment_attention and returns its binding,
 * while bind wraps a tree already inflated from that layout. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload taking the component
 * explicitly, which calls into ViewDataBinding.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the views of fragment_attention. Every field is final and set once, in the constructor.
 */
public abstract class FragmentAttentionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout noData;

  @NonNull
  public final TextView noDataDec;

  @NonNull
  public final ImageView noDataImg;

  /**
   * Typed as the SmartRefreshLayout library class; the layout element has to be that class or a
   * subclass for the concrete binding's cast to hold.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  /**
   * Exposes only the view; a layout manager and adapter still have to be attached before any items
   * show.
   */
  @NonNull
  public final RecyclerView rvAttention;

  /**
   * Views arrive in field-name order; the subclass picks each one out of its mapped bindings
   * array.
   */
  protected FragmentAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout noData, TextView noDataDec, ImageView noDataImg, SmartRefreshLayout refresh,
      RecyclerView rvAttention) {
    // Parameters arrive in the fields' alphabetical order, so adding a view means adding it here,
    // to the fields, and at the same position in the concrete subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.noData = noData;
    this.noDataDec = noDataDec;
    this.noDataImg = noDataImg;
    this.refresh = refresh;
    this.rvAttention = rvAttention;
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a fragment's onCreateView, pass the container with attachToRoot false, because the
    // fragment manager adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAttentionBinding)ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return (FragmentAttentionBinding)ViewDataBinding.<FragmentAttentionBinding>inflateInternal(inflater, R.layout.fragment_attention, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_attention layout.
   */
  public static FragmentAttentionBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_attention tree, because the result is cast to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAttentionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAttentionBinding)bind(component, view, R.layout.fragment_attention);
  }
}
