/*
 * Binds ExchangeOrderDetailActivity's view fields. The constructor looks up each layout id under a
 * root view, checks the view's type and assigns it to the matching field; unbind clears the fields
 * again. The one-argument constructor uses the window's decor view as the root, so the content
 * view must already be set. A lookup throws if an id is absent or has the wrong type, naming the
 * field in the message. unbind may run only once.
 */
package com.quatalio.trilateralshop.ui.quatalio.exchange_order_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.LogisticsStatusView;
import com.quatalio.trilateralshop.view.TitleView;

public class ExchangeOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are bound. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private ExchangeOrderDetailActivity target;

  @UiThread
  public ExchangeOrderDetailActivity_ViewBinding(ExchangeOrderDetailActivity target) {
    // The decor view is the window's root, so every view inflated by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExchangeOrderDetailActivity_ViewBinding(ExchangeOrderDetailActivity target, View source) {
    this.target = target;

    // The string argument only labels the field in the error raised when the id is missing or the
    // view is not a TitleView; each following line follows the same pattern.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mOrderStatus = Utils.findRequiredViewAsType(source, R.id.order_status, "field 'mOrderStatus'", TextView.class);
    target.mIvGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'mIvGood'", ImageView.class);
    target.mTvGoodName = Utils.findRequiredViewAsType(source, R.id.tv_good_name, "field 'mTvGoodName'", TextView.class);
    target.mTvGoodSpecification = Utils.findRequiredViewAsType(source, R.id.tv_good_specification, "field 'mTvGoodSpecification'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvOriginPrice = Utils.findRequiredViewAsType(source, R.id.tv_origin_price, "field 'mTvOriginPrice'", TextView.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvIconNavigation = Utils.findRequiredViewAsType(source, R.id.tv_icon_navigation, "field 'mTvIconNavigation'", TextView.class);
    target.mTvCusName = Utils.findRequiredViewAsType(source, R.id.tv_cus_name, "field 'mTvCusName'", TextView.class);
    target.mTvCusMobile = Utils.findRequiredViewAsType(source, R.id.tv_cus_mobile, "field 'mTvCusMobile'", TextView.class);
    target.mClContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", ConstraintLayout.class);
    target.mTvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'mTvPayPrice'", TextView.class);
    target.mLlInfo1 = Utils.findRequiredViewAsType(source, R.id.ll_info_1, "field 'mLlInfo1'", LinearLayout.class);
    target.mTvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'mTvOrderId'", TextView.class);
    target.mLlInfo2 = Utils.findRequiredViewAsType(source, R.id.ll_info_2, "field 'mLlInfo2'", LinearLayout.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mLlInfo3 = Utils.findRequiredViewAsType(source, R.id.ll_info_3, "field 'mLlInfo3'", LinearLayout.class);
    target.mTvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'mTvDeliveryTime'", TextView.class);
    target.mLlInfo4 = Utils.findRequiredViewAsType(source, R.id.ll_info_4, "field 'mLlInfo4'", LinearLayout.class);
    target.mClInfo = Utils.findRequiredViewAsType(source, R.id.cl_info, "field 'mClInfo'", ConstraintLayout.class);
    target.mTvLogisticsId = Utils.findRequiredViewAsType(source, R.id.tv_logistics_id, "field 'mTvLogisticsId'", TextView.class);
    target.mLogisticsStatusView = Utils.findRequiredViewAsType(source, R.id.logistics_status_view, "field 'mLogisticsStatusView'", LogisticsStatusView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the field be cleared before the views are released. The null check turns
    // a repeated unbind into an IllegalStateException instead of a silent no-op.
    ExchangeOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each reference drops the activity's hold on its views, so they can be collected even
    // while the activity object is still referenced.
    target.mTitleView = null;
    target.mOrderStatus = null;
    target.mIvGood = null;
    target.mTvGoodName = null;
    target.mTvGoodSpecification = null;
    target.mTvPrice = null;
    target.mTvOriginPrice = null;
    target.mTvNum = null;
    target.mTvIconNavigation = null;
    target.mTvCusName = null;
    target.mTvCusMobile = null;
    target.mClContainer = null;
    target.mTvPayPrice = null;
    target.mLlInfo1 = null;
    target.mTvOrderId = null;
    target.mLlInfo2 = null;
    target.mTvPayTime = null;
    target.mLlInfo3 = null;
    target.mTvDeliveryTime = null;
    target.mLlInfo4 = null;
    target.mClInfo = null;
    target.mTvLogisticsId = null;
    target.mLogisticsStatusView = null;
  }
}
