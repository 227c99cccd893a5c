/*
 * Abstract binding for the item_interest row. It exposes twenty view references: a product block,
 * three product slots, an article image, store fields and an interest label. It also holds one
 * bindable ListBean that the concrete class turns into view values. Static inflate and bind
 * factories route through ViewDataBinding with the item_interest layout id. Each overload without
 * a component uses DataBindingUtil's default component. Callers set the item through
 * setInterestItem, and the subclass applies it on the next rebind.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.entity.InterestEntity;

public abstract class ItemInterestBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clInterestProduct;

  @NonNull
  public final ImageView ivInterestImage;

  /**
   * The Pro1, Pro2 and Pro3 image and text fields form three product slots. They are filled from
   * entries 0, 1 and 2 of the item's product list.
   */
  @NonNull
  public final ImageView ivPro1Pic;

  @NonNull
  public final ImageView ivPro2Pic;

  @NonNull
  public final ImageView ivPro3Pic;

  @NonNull
  public final ImageView ivStoreImage;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestContent;

  @NonNull
  public final TextView tvPro1DiscountPrice;

  @NonNull
  public final TextView tvPro1Name;

  @NonNull
  public final TextView tvPro1Price;

  @NonNull
  public final TextView tvPro2DiscountPrice;

  @NonNull
  public final TextView tvPro2Name;

  @NonNull
  public final TextView tvPro2Price;

  @NonNull
  public final TextView tvPro3DiscountPrice;

  @NonNull
  public final TextView tvPro3Name;

  @NonNull
  public final TextView tvPro3Price;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * This is a plain View, not a TextView, and the concrete binding finds it by id alone because no
   * expression is bound to it.
   */
  @NonNull
  public final View vInterestText;

  @Bindable
  protected InterestEntity.DataBean.ListBean mInterestItem;

  /**
   * The parameters follow the field order, while the concrete class takes each one from a
   * different index of its slot array.
   */
  protected ItemInterestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInterestProduct, ImageView ivInterestImage, ImageView ivPro1Pic,
      ImageView ivPro2Pic, ImageView ivPro3Pic, ImageView ivStoreImage, TextView tvInterest,
      TextView tvInterestContent, TextView tvPro1DiscountPrice, TextView tvPro1Name,
      TextView tvPro1Price, TextView tvPro2DiscountPrice, TextView tvPro2Name,
      TextView tvPro2Price, TextView tvPro3DiscountPrice, TextView tvPro3Name,
      TextView tvPro3Price, TextView tvStoreAddress, TextView tvStoreName, View vInterestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInterestProduct = clInterestProduct;
    this.ivInterestImage = ivInterestImage;
    this.ivPro1Pic = ivPro1Pic;
    this.ivPro2Pic = ivPro2Pic;
    this.ivPro3Pic = ivPro3Pic;
    this.ivStoreImage = ivStoreImage;
    this.tvInterest = tvInterest;
    this.tvInterestContent = tvInterestContent;
    this.tvPro1DiscountPrice = tvPro1DiscountPrice;
    this.tvPro1Name = tvPro1Name;
    this.tvPro1Price = tvPro1Price;
    this.tvPro2DiscountPrice = tvPro2DiscountPrice;
    this.tvPro2Name = tvPro2Name;
    this.tvPro2Price = tvPro2Price;
    this.tvPro3DiscountPrice = tvPro3DiscountPrice;
    this.tvPro3Name = tvPro3Name;
    this.tvPro3Price = tvPro3Price;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.vInterestText = vInterestText;
  }

  /**
   * The implementation stores the item, marks it dirty and schedules a rebind instead of writing
   * to the views at once.
   */
  public abstract void setInterestItem(@Nullable InterestEntity.DataBean.ListBean interestItem);

  @Nullable
  public InterestEntity.DataBean.ListBean getInterestItem() {
    // Returns the last value passed to setInterestItem, or null before any call.
    return mInterestItem;
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_interest and builds the binding in one step. With attachToRoot false, root
    // only provides layout params.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view is left detached and has no parent layout params.
    return ViewDataBinding.<ItemInterestBinding>inflateInternal(inflater, R.layout.item_interest, null, false, component);
  }

  public static ItemInterestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInterestBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for item_interest, and the cast
    // assumes the view came from that layout.
    return (ItemInterestBinding)bind(component, view, R.layout.item_interest);
  }
}
