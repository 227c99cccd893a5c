/*
 * Binds HotStyleActivity's three view fields by looking up their ids under a root view, which is
 * the decor view when only the activity is given. unbind nulls the fields again and throws
 * IllegalStateException if it is called a second time.
 */
package com.quatalio.trilateralshop.ui.quatalio.hot_style;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;

public class HotStyleActivity_ViewBinding implements Unbinder {
  private HotStyleActivity target;

  @UiThread
  public HotStyleActivity_ViewBinding(HotStyleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotStyleActivity_ViewBinding(HotStyleActivity target, View source) {
    this.target = target;

    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'mTvLeft'", TextView.class);
    target.mTlTab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'mTlTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotStyleActivity target = this.target;
    // target doubles as the already-unbound flag, which is why it is cleared before the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLeft = null;
    target.mTlTab = null;
    target.mViewpager = null;
  }
}
