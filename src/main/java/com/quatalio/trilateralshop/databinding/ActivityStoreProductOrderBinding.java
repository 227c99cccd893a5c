/*
 * Declares typed, non-null references to the thirty-five views of the activity_store_product_order
 * layout, including four EditTexts, and static factories that inflate that layout or bind an
 * existing tree to it. The protected constructor takes the views in alphabetical field order and
 * assigns each one once to a final field. The inflate and bind overloads that lack a component
 * look up DataBindingUtil's default one. They then forward to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or its static bind with this layout's id.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class ActivityStoreProductOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressName;

  @NonNull
  public final TextView addressPhone;

  @NonNull
  public final RelativeLayout addressTop;

  @NonNull
  public final LinearLayout addressTopCheck;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView checkAddressTv;

  @NonNull
  public final TextView commit;

  @NonNull
  public final LinearLayout foodOutBottom;

  /**
   * inputName, inputPhone and the two inputRemake fields are the layout's EditTexts; the binding
   * keeps only references, so entered text has to be read from these views directly.
   */
  @NonNull
  public final EditText inputName;

  @NonNull
  public final EditText inputPhone;

  @NonNull
  public final EditText inputRemake1;

  @NonNull
  public final EditText inputRemake2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout moreList;

  @NonNull
  public final TextView moreListTv;

  @NonNull
  public final TextView outPayPriceTv;

  @NonNull
  public final TextView priceCount;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final LinearLayout productMsgAll;

  @NonNull
  public final LinearLayout productTop;

  /**
   * Holds the layout's only RecyclerView.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ImageView rightLogo;

  /**
   * Holds a LinearLayout supplied by the subclass; nothing here ties it to the view returned by
   * the base class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rulesTitle;

  @NonNull
  public final TextView rulesTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView wmPriceCount;

  @NonNull
  public final ImageView wmType;

  /**
   * Parameters are sorted by field name as strings, which puts tv10 between tv1 and tv2. A
   * subclass must pass its views in exactly this order, and same-typed neighbours such as the
   * TextView parameters still compile when swapped, silently binding the wrong views.
   */
  protected ActivityStoreProductOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addressName, TextView addressPhone,
      RelativeLayout addressTop, LinearLayout addressTopCheck, TextView addressTv,
      TextView checkAddressTv, TextView commit, LinearLayout foodOutBottom, EditText inputName,
      EditText inputPhone, EditText inputRemake1, EditText inputRemake2, ImageView ivBack,
      LinearLayout moreList, TextView moreListTv, TextView outPayPriceTv, TextView priceCount,
      TextView productCount, LinearLayout productMsgAll, LinearLayout productTop,
      RecyclerView recycler, ImageView rightLogo, LinearLayout rootView, TextView rulesTitle,
      TextView rulesTv, TextView tv1, TextView tv10, TextView tv2, TextView tv3, TextView tv4,
      TextView tv6, TextView tv7, TextView tv8, TextView wmPriceCount, ImageView wmType) {
    // _localFieldCount is handed to ViewDataBinding unchanged before any field is assigned, as
    // Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressName = addressName;
    this.addressPhone = addressPhone;
    this.addressTop = addressTop;
    this.addressTopCheck = addressTopCheck;
    this.addressTv = addressTv;
    this.checkAddressTv = checkAddressTv;
    this.commit = commit;
    this.foodOutBottom = foodOutBottom;
    this.inputName = inputName;
    this.inputPhone = inputPhone;
    this.inputRemake1 = inputRemake1;
    this.inputRemake2 = inputRemake2;
    this.ivBack = ivBack;
    this.moreList = moreList;
    this.moreListTv = moreListTv;
    this.outPayPriceTv = outPayPriceTv;
    this.priceCount = priceCount;
    this.productCount = productCount;
    this.productMsgAll = productMsgAll;
    this.productTop = productTop;
    this.recycler = recycler;
    this.rightLogo = rightLogo;
    this.rootView = rootView;
    this.rulesTitle = rulesTitle;
    this.rulesTv = rulesTv;
    this.tv1 = tv1;
    this.tv10 = tv10;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.wmPriceCount = wmPriceCount;
    this.wmType = wmType;
  }

  @NonNull
  public static ActivityStoreProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout parameters for the inflated tree; attachToRoot
    // decides whether the tree is also added to root.
    return ViewDataBinding.<ActivityStoreProductOrderBinding>inflateInternal(inflater, R.layout.activity_store_product_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Default-component variant for inflating with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached tree whose root's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityStoreProductOrderBinding>inflateInternal(inflater, R.layout.activity_store_product_order, null, false, component);
  }

  public static ActivityStoreProductOrderBinding bind(@NonNull View view) {
    // Forwards with the default component, so callers holding only a view need no component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreProductOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The (Object, View, int) arguments resolve to ViewDataBinding's static bind rather than
    // recursing into this class's bind(View, Object); the result is cast to this class.
    return (ActivityStoreProductOrderBinding)bind(component, view, R.layout.activity_store_product_order);
  }
}
