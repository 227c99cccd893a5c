/*
 * Binds SeckillFragemnt's five view fields from a given root view and clears them on unbind. Only
 * the two-argument constructor exists, so the caller must supply the fragment's inflated view
 * rather than a window.
 */
package com.quatalio.trilateralshop.ui.quatalio.seckill;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class SeckillFragemnt_ViewBinding implements Unbinder {
  private SeckillFragemnt target;

  public SeckillFragemnt_ViewBinding(SeckillFragemnt target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or is not the expected type, naming the
    // field in the message.
    target.mTvDowncountDesc = Utils.findRequiredViewAsType(source, R.id.tv_downcount_desc, "field 'mTvDowncountDesc'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMin = Utils.findRequiredViewAsType(source, R.id.tv_min, "field 'mTvMin'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SeckillFragemnt target = this.target;
    // target is set to null before the fields are cleared, so any later call trips this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDowncountDesc = null;
    target.mTvHour = null;
    target.mTvMin = null;
    target.mTvSecond = null;
    target.mRvList = null;
  }
}
