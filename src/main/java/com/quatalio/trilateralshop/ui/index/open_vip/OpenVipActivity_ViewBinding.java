/*
 * Looks up the seven views of OpenVipActivity by id and writes them into its fields, and clears
 * them again when unbind runs. The one-argument constructor uses the window's decor view as the
 * search root. unbind can succeed only once per binding.
 */
package com.quatalio.trilateralshop.ui.index.open_vip;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class OpenVipActivity_ViewBinding implements Unbinder {
  private OpenVipActivity target;

  public OpenVipActivity_ViewBinding(OpenVipActivity target) {
    // The decor view is the root of the whole window, so any view from the content layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  public OpenVipActivity_ViewBinding(OpenVipActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception that names the field if the id is absent or
    // the view is not of the given class.
    target.mLlVipInterests = Utils.findRequiredViewAsType(source, R.id.ll_vip_interests, "field 'mLlVipInterests'", LinearLayout.class);
    target.mLlVipInterests1 = Utils.findRequiredViewAsType(source, R.id.ll_vip_interests_1, "field 'mLlVipInterests1'", LinearLayout.class);
    target.mTvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mTvVipPrice'", TextView.class);
    target.mTvVipCount = Utils.findRequiredViewAsType(source, R.id.tv_vip_count, "field 'mTvVipCount'", TextView.class);
    target.mLlPayContainer = Utils.findRequiredViewAsType(source, R.id.ll_pay_container, "field 'mLlPayContainer'", LinearLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mRlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'mRlConfirm'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OpenVipActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind fails at the check above.
    this.target = null;

    // Setting each field to null drops the activity's references to its views.
    target.mLlVipInterests = null;
    target.mLlVipInterests1 = null;
    target.mTvVipPrice = null;
    target.mTvVipCount = null;
    target.mLlPayContainer = null;
    target.mTvConfirm = null;
    target.mRlConfirm = null;
  }
}
