/*
 * Gives typed access to every view with an id in the activity_good_new_detail layout: one public
 * final field per view, set once by the constructor, plus static inflate and bind entry points.
 * The overloads without a component forward to the component-taking forms with
 * DataBindingUtil.getDefaultComponent(). Those forms call ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_good_new_detail and cast the result to this type. Several field names
 * repeat those in ActivityGoodDetailBinding, but the two classes are unrelated and some fields
 * with the same name have different types.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.AutoFlowLayout;
import com.ms.banner.Banner;

public abstract class ActivityGoodNewDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clHead;

  /**
   * flGood and flInterests are the project's AutoFlowLayout type, whereas rvCartColor and
   * rvGoodInfo are RecyclerViews, which show nothing until an adapter and a layout manager are set
   * on them.
   */
  @NonNull
  public final AutoFlowLayout flGood;

  @NonNull
  public final AutoFlowLayout flInterests;

  /**
   * ivBack is an ImageView here but a RelativeLayout in ActivityGoodDetailBinding, so code that
   * casts or configures it for one screen does not fit the other.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final ImageView ivGoodDetail;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llCartContent;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llGoodBaseInfo;

  @NonNull
  public final LinearLayout llGoodCategoryInfo;

  @NonNull
  public final LinearLayout llGoodCategoryMore;

  @NonNull
  public final LinearLayout llGoodInfo;

  @NonNull
  public final LinearLayout llGoodInterests;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final RelativeLayout rlCartBg;

  @NonNull
  public final RecyclerView rvCartColor;

  @NonNull
  public final RecyclerView rvGoodInfo;

  @NonNull
  public final TextView tvActiviCountdowm;

  @NonNull
  public final TextView tvAddCart;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCart;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCartPrice;

  @NonNull
  public final TextView tvCartSelect;

  @NonNull
  public final TextView tvGoodName;

  @NonNull
  public final TextView tvGoodSource;

  @NonNull
  public final TextView tvGoodSourceAddress;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvOpenVip;

  /**
   * Views arrive by position after _localFieldCount and are stored in the same order. A concrete
   * subclass passes them in by position, so inserting or reordering a parameter shifts every later
   * view. Among the adjacent TextView parameters such a shift still compiles and wires the wrong
   * view to a field.
   */
  protected ActivityGoodNewDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, ConstraintLayout clHead, AutoFlowLayout flGood,
      AutoFlowLayout flInterests, ImageView ivBack, ImageView ivCart, ImageView ivGoodDetail,
      ImageView ivShare, LinearLayout llCartContent, LinearLayout llFooter,
      LinearLayout llGoodBaseInfo, LinearLayout llGoodCategoryInfo, LinearLayout llGoodCategoryMore,
      LinearLayout llGoodInfo, LinearLayout llGoodInterests, LinearLayout llVip,
      RelativeLayout rlCartBg, RecyclerView rvCartColor, RecyclerView rvGoodInfo,
      TextView tvActiviCountdowm, TextView tvAddCart, TextView tvBuy, TextView tvCart,
      TextView tvCartName, TextView tvCartPrice, TextView tvCartSelect, TextView tvGoodName,
      TextView tvGoodSource, TextView tvGoodSourceAddress, TextView tvKefu, TextView tvLove,
      TextView tvOpenVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clHead = clHead;
    this.flGood = flGood;
    this.flInterests = flInterests;
    this.ivBack = ivBack;
    this.ivCart = ivCart;
    this.ivGoodDetail = ivGoodDetail;
    this.ivShare = ivShare;
    this.llCartContent = llCartContent;
    this.llFooter = llFooter;
    this.llGoodBaseInfo = llGoodBaseInfo;
    this.llGoodCategoryInfo = llGoodCategoryInfo;
    this.llGoodCategoryMore = llGoodCategoryMore;
    this.llGoodInfo = llGoodInfo;
    this.llGoodInterests = llGoodInterests;
    this.llVip = llVip;
    this.rlCartBg = rlCartBg;
    this.rvCartColor = rvCartColor;
    this.rvGoodInfo = rvGoodInfo;
    this.tvActiviCountdowm = tvActiviCountdowm;
    this.tvAddCart = tvAddCart;
    this.tvBuy = tvBuy;
    this.tvCart = tvCart;
    this.tvCartName = tvCartName;
    this.tvCartPrice = tvCartPrice;
    this.tvCartSelect = tvCartSelect;
    this.tvGoodName = tvGoodName;
    this.tvGoodSource = tvGoodSource;
    this.tvGoodSourceAddress = tvGoodSourceAddress;
    this.tvKefu = tvKefu;
    this.tvLove = tvLove;
    this.tvOpenVip = tvOpenVip;
  }

  /**
   * Inflates with the default binding component; a non-null root supplies layout parameters for
   * the inflated root, and attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static ActivityGoodNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodNewDetailBinding>inflateInternal(inflater, R.layout.activity_good_new_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * tree, for example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGoodNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGoodNewDetailBinding>inflateInternal(inflater, R.layout.activity_good_new_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_good_new_detail. The layout id passed on
   * picks the binding class the library builds, which is why the cast to this type holds.
   */
  public static ActivityGoodNewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodNewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGoodNewDetailBinding)bind(component, view, R.layout.activity_good_new_detail);
  }
}
