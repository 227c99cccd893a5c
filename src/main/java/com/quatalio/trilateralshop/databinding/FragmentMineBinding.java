/*
 * Exposes the views of the fragment_mine layout as public final fields and offers static factories
 * that produce a binding for that layout. Each inflate or bind overload without a component reads
 * DataBindingUtil's default component and forwards to a deprecated overload that takes the
 * component as Object. Those overloads pass R.layout.fragment_mine to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which return the concrete binding. The
 * constructor is protected and only stores views that a subclass has already located, so every
 * field is set once a factory returns.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract: callers hold this type, while a subclass maps the view tree and passes the views it
 * finds to the constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ImageView goAmi;

  @NonNull
  public final ImageView mineAd1;

  @NonNull
  public final ImageView mineAd2;

  @NonNull
  public final TextView mineAtt;

  @NonNull
  public final TextView mineBalance;

  @NonNull
  public final TextView mineCollection;

  /**
   * Typed as the CircleImageView library class rather than ImageView, so callers get its API
   * without a cast.
   */
  @NonNull
  public final CircleImageView mineHead;

  @NonNull
  public final TextView mineJb;

  @NonNull
  public final TextView mineJbTitle;

  @NonNull
  public final ImageView mineLoad;

  @NonNull
  public final ImageView mineMessage;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView minePhone;

  @NonNull
  public final RecyclerView mineRecycler;

  @NonNull
  public final RecyclerView mineServiceRecycler;

  @NonNull
  public final TextView mineTv1;

  @NonNull
  public final LinearLayout mineUser;

  @NonNull
  public final TextView mineVipTitle;

  /**
   * Filled from slot 0 of the mapped array, the slot the library gives the inflated root, so this
   * is the layout's top LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final RelativeLayout topAtt;

  @NonNull
  public final RelativeLayout topBalance;

  @NonNull
  public final RelativeLayout topCollection;

  @NonNull
  public final RelativeLayout topJb;

  @NonNull
  public final ImageView vipFirst;

  @NonNull
  public final ImageView vipSec;

  @NonNull
  public final TextView vipTvFirst;

  @NonNull
  public final TextView vipTvSec;

  /**
   * The view arguments follow the order of the fields, sorted by name rather than by mapped slot.
   * Many share a type, so passing two of them in swapped order still compiles but puts views in
   * the wrong fields.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView goAmi, ImageView mineAd1, ImageView mineAd2, TextView mineAtt,
      TextView mineBalance, TextView mineCollection, CircleImageView mineHead, TextView mineJb,
      TextView mineJbTitle, ImageView mineLoad, ImageView mineMessage, TextView mineName,
      TextView minePhone, RecyclerView mineRecycler, RecyclerView mineServiceRecycler,
      TextView mineTv1, LinearLayout mineUser, TextView mineVipTitle, LinearLayout rootView,
      NestedScrollView scroll, TextView shopDetailTop, RelativeLayout topAtt,
      RelativeLayout topBalance, RelativeLayout topCollection, RelativeLayout topJb,
      ImageView vipFirst, ImageView vipSec, TextView vipTvFirst, TextView vipTvSec) {
    // _localFieldCount is how many observable objects the binding watches; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.goAmi = goAmi;
    this.mineAd1 = mineAd1;
    this.mineAd2 = mineAd2;
    this.mineAtt = mineAtt;
    this.mineBalance = mineBalance;
    this.mineCollection = mineCollection;
    this.mineHead = mineHead;
    this.mineJb = mineJb;
    this.mineJbTitle = mineJbTitle;
    this.mineLoad = mineLoad;
    this.mineMessage = mineMessage;
    this.mineName = mineName;
    this.minePhone = minePhone;
    this.mineRecycler = mineRecycler;
    this.mineServiceRecycler = mineServiceRecycler;
    this.mineTv1 = mineTv1;
    this.mineUser = mineUser;
    this.mineVipTitle = mineVipTitle;
    this.rootView = rootView;
    this.scroll = scroll;
    this.shopDetailTop = shopDetailTop;
    this.topAtt = topAtt;
    this.topBalance = topBalance;
    this.topCollection = topCollection;
    this.topJb = topJb;
    this.vipFirst = vipFirst;
    this.vipSec = vipSec;
    this.vipTvFirst = vipTvFirst;
    this.vipTvSec = vipTvSec;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root gets no layout params from a
    // container until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, a non-null root supplies layout params for the inflated
    // view, and attachToRoot true also adds the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from fragment_mine; uses the default component, which stays null
   * unless the app set one.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the fragment_mine layout id selecting this binding type.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
