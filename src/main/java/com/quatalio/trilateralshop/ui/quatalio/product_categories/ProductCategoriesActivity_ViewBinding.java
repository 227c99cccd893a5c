/*
 * Connects ProductCategoriesActivity's annotated view fields to the views in its layout. The
 * constructor looks up each id under a root view, checks its type and assigns it to the matching
 * field. unbind clears the target and all of those fields.
 */
package com.quatalio.trilateralshop.ui.quatalio.product_categories;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;

public class ProductCategoriesActivity_ViewBinding implements Unbinder {
  private ProductCategoriesActivity target;

  public ProductCategoriesActivity_ViewBinding(ProductCategoriesActivity target) {
    // With no explicit root, the lookup covers the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProductCategoriesActivity_ViewBinding(ProductCategoriesActivity target, View source) {
    this.target = target;

    // The lookup throws if an id is missing or has the wrong type. The quoted field name appears
    // in that error message.
    target.mIvLeftBack = Utils.findRequiredViewAsType(source, R.id.iv_left_back, "field 'mIvLeftBack'", ImageView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", TextView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    target.mIvActivi = Utils.findRequiredViewAsType(source, R.id.iv_activi, "field 'mIvActivi'", ImageView.class);
    target.mLlCetegory = Utils.findRequiredViewAsType(source, R.id.ll_cetegory, "field 'mLlCetegory'", LinearLayout.class);
    target.mRvCategoryItem = Utils.findRequiredViewAsType(source, R.id.rv_category_item, "field 'mRvCategoryItem'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    ProductCategoriesActivity target = this.target;
    // The target is cleared first, so a second call to unbind fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, every bound field on the activity is null, so code that touches these views
    // afterwards would fail.
    target.mIvLeftBack = null;
    target.mEtSearch = null;
    target.mRvCategory = null;
    target.mIvActivi = null;
    target.mLlCetegory = null;
    target.mRvCategoryItem = null;
    target.mLoadingLayout = null;
  }
}
