/*
 * Connects the activity's annotated view fields to real views by id, and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. The two-argument
 * constructor searches any given root. findRequiredViewAsType fails when an id is missing or has
 * the wrong type, and the quoted field name in each call identifies the field in that failure
 * message. unbind nulls target first, so calling it a second time throws IllegalStateException
 * instead of silently doing nothing.
 */
package com.quatalio.trilateralshop.ui.cart.buy_result;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class BuyResultActivity_ViewBinding implements Unbinder {
  private BuyResultActivity target;

  public BuyResultActivity_ViewBinding(BuyResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyResultActivity_ViewBinding(BuyResultActivity target, View source) {
    this.target = target;

    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mClHead = Utils.findRequiredViewAsType(source, R.id.cl_head, "field 'mClHead'", ConstraintLayout.class);
    target.mTvGetJifen = Utils.findRequiredViewAsType(source, R.id.tv_get_jifen, "field 'mTvGetJifen'", TextView.class);
    target.mLlFaild = Utils.findRequiredViewAsType(source, R.id.ll_faild, "field 'mLlFaild'", LinearLayout.class);
    target.mTvGotoOrder = Utils.findRequiredViewAsType(source, R.id.tv_goto_order, "field 'mTvGotoOrder'", TextView.class);
    target.mTvGotoHome = Utils.findRequiredViewAsType(source, R.id.tv_goto_home, "field 'mTvGotoHome'", TextView.class);
    target.mLlSuccess = Utils.findRequiredViewAsType(source, R.id.ll_success, "field 'mLlSuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BuyResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mClHead = null;
    target.mTvGetJifen = null;
    target.mLlFaild = null;
    target.mTvGotoOrder = null;
    target.mTvGotoHome = null;
    target.mLlSuccess = null;
  }
}
