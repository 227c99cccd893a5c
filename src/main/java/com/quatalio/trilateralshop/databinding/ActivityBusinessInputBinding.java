/*
 * Wraps the views of the activity_business_input layout so callers can reach each one through a
 * typed, non-null field instead of looking it up by id. Callers use the static inflate overloads
 * to build the view tree from R.layout.activity_business_input, or bind to wrap a view tree that
 * already exists. Each path goes through ViewDataBinding, which creates the concrete subclass and
 * passes it the views. Every field is final and is set once in the constructor, so the binding
 * always points at the same view objects for its whole life.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Abstract because the views are found and passed in by a subclass. Activity code only needs this
 * type to reach the fields and to call inflate or bind.
 */
public abstract class ActivityBusinessInputBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressRequest;

  @NonNull
  public final RelativeLayout bottom0;

  @NonNull
  public final RelativeLayout bottom1;

  @NonNull
  public final RelativeLayout bottom2;

  @NonNull
  public final RelativeLayout bottom3;

  @NonNull
  public final RelativeLayout bottom4;

  @NonNull
  public final RelativeLayout bottom5;

  /**
   * The seven EditText fields are the form's input boxes; their text is read straight from the
   * views, since the binding holds no variables of its own.
   */
  @NonNull
  public final EditText businessAddressAll;

  @NonNull
  public final EditText businessCard;

  @NonNull
  public final EditText businessContacts;

  @NonNull
  public final EditText businessLicense;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final EditText businessPhone;

  @NonNull
  public final EditText businessUserName;

  @NonNull
  public final ImageView checkRz;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView imgCheck1;

  @NonNull
  public final TextView imgCheck4;

  @NonNull
  public final TextView imgCheck5;

  @NonNull
  public final TextView imgCheck6;

  @NonNull
  public final TextView imgCheck7;

  @NonNull
  public final TextView imgCheck8;

  @NonNull
  public final RelativeLayout inputAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NestedScrollView myScroll;

  /**
   * The layout's root LinearLayout is also exposed as a named field, so callers can use it without
   * going through getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rzXy;

  @NonNull
  public final TextView shopDetailTop;

  @NonNull
  public final ImageView shuiwu;

  @NonNull
  public final ImageView tezhong;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv21;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tv5;

  @NonNull
  public final TextView tv51;

  @NonNull
  public final TextView tv6;

  @NonNull
  public final TextView tv61;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv71;

  @NonNull
  public final TextView tv8;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ImageView weishengxuke;

  @NonNull
  public final ImageView xiaofang;

  @NonNull
  public final ImageView yiliao;

  @NonNull
  public final ImageView yingyezhizhao;

  /**
   * Parameters are in alphabetical order of field name, not in layout order. A subclass must pass
   * the views in exactly this order, or a field gets the wrong view, or a cast fails when the
   * types differ.
   */
  protected ActivityBusinessInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addressIcon, TextView addressRequest, RelativeLayout bottom0,
      RelativeLayout bottom1, RelativeLayout bottom2, RelativeLayout bottom3,
      RelativeLayout bottom4, RelativeLayout bottom5, EditText businessAddressAll,
      EditText businessCard, EditText businessContacts, EditText businessLicense,
      EditText businessName, EditText businessPhone, EditText businessUserName, ImageView checkRz,
      TextView commit, TextView imgCheck1, TextView imgCheck4, TextView imgCheck5,
      TextView imgCheck6, TextView imgCheck7, TextView imgCheck8, RelativeLayout inputAddress,
      ImageView ivBack, NestedScrollView myScroll, LinearLayout rootView, RelativeLayout rzXy,
      TextView shopDetailTop, ImageView shuiwu, ImageView tezhong, TextView tv1, TextView tv2,
      TextView tv21, TextView tv3, TextView tv4, TextView tv5, TextView tv51, TextView tv6,
      TextView tv61, TextView tv7, TextView tv71, TextView tv8, TextView tv9, TextView tvAddress,
      ImageView weishengxuke, ImageView xiaofang, ImageView yiliao, ImageView yingyezhizhao) {
    // _localFieldCount sizes the base class's table of observed fields and must be set before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressIcon = addressIcon;
    this.addressRequest = addressRequest;
    this.bottom0 = bottom0;
    this.bottom1 = bottom1;
    this.bottom2 = bottom2;
    this.bottom3 = bottom3;
    this.bottom4 = bottom4;
    this.bottom5 = bottom5;
    this.businessAddressAll = businessAddressAll;
    this.businessCard = businessCard;
    this.businessContacts = businessContacts;
    this.businessLicense = businessLicense;
    this.businessName = businessName;
    this.businessPhone = businessPhone;
    this.businessUserName = businessUserName;
    this.checkRz = checkRz;
    this.commit = commit;
    this.imgCheck1 = imgCheck1;
    this.imgCheck4 = imgCheck4;
    this.imgCheck5 = imgCheck5;
    this.imgCheck6 = imgCheck6;
    this.imgCheck7 = imgCheck7;
    this.imgCheck8 = imgCheck8;
    this.inputAddress = inputAddress;
    this.ivBack = ivBack;
    this.myScroll = myScroll;
    this.rootView = rootView;
    this.rzXy = rzXy;
    this.shopDetailTop = shopDetailTop;
    this.shuiwu = shuiwu;
    this.tezhong = tezhong;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv21 = tv21;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv51 = tv51;
    this.tv6 = tv6;
    this.tv61 = tv61;
    this.tv7 = tv7;
    this.tv71 = tv71;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvAddress = tvAddress;
    this.weishengxuke = weishengxuke;
    this.xiaofang = xiaofang;
    this.yiliao = yiliao;
    this.yingyezhizhao = yingyezhizhao;
  }

  /**
   * Inflates with the default binding component. If attachToRoot is true and root is not null, the
   * new tree is added to root as it is inflated.
   */
  @NonNull
  public static ActivityBusinessInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_business_input with an explicit component. A null root means layout
   * parameters from the XML root are not resolved against any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessInputBinding>inflateInternal(inflater, R.layout.activity_business_input, root, attachToRoot, component);
  }

  /**
   * Single-argument form for setContentView-style use: no parent, not attached.
   */
  @NonNull
  public static ActivityBusinessInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the form above with an explicit component. The null root and false attach are fixed,
   * so the caller must add getRoot() to a window or parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null, attachToRoot is ignored by the inflater, so passing false here changes
    // nothing.
    return ViewDataBinding.<ActivityBusinessInputBinding>inflateInternal(inflater, R.layout.activity_business_input, null, false, component);
  }

  /**
   * Wraps an already inflated view tree using the default component.
   */
  public static ActivityBusinessInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for the given view under this layout id. The cast is only valid because
   * the layout id passed is the one this class belongs to.
   */
  @Deprecated
  public static ActivityBusinessInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBusinessInputBinding)bind(component, view, R.layout.activity_business_input);
  }
}
