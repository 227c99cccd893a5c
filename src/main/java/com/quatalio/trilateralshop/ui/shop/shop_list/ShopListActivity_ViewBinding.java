/*
 * Links ShopListActivity's annotated fields to the views in its layout. The constructor looks up
 * each id in the source view, checks its type and assigns it to the matching field. unbind sets
 * the fields back to null. The one-argument constructor searches the window's decor view, so the
 * content view must already be set. unbind can only run once per binding.
 */
package com.quatalio.trilateralshop.ui.shop.shop_list;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // The decor view contains everything set by setContentView, so every field id can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopListActivity_ViewBinding(ShopListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is of another class. The
    // quoted field name only labels that error.
    target.mTvIconLeft = Utils.findRequiredViewAsType(source, R.id.tv_icon_left, "field 'mTvIconLeft'", TextView.class);
    target.mTvIconSearch = Utils.findRequiredViewAsType(source, R.id.tv_icon_search, "field 'mTvIconSearch'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
    target.mIvBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'mIvBanner'", ImageView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvNear = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'mTvNear'", TextView.class);
    target.mTvSoft = Utils.findRequiredViewAsType(source, R.id.tv_soft, "field 'mTvSoft'", TextView.class);
    target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here rather than
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIconLeft = null;
    target.mTvIconSearch = null;
    target.mTvCancel = null;
    target.mLlHead = null;
    target.mIvBanner = null;
    target.mTvDistance = null;
    target.mTvNear = null;
    target.mTvSoft = null;
    target.mRvGoodsList = null;
  }
}
