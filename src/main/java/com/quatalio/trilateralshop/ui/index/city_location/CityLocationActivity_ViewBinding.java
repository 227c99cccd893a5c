/*
 * Connects CityLocationActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view; the two-argument one
 * searches a given view and fills all seven fields by id. unbind sets the same seven fields to
 * null and works once per binding.
 */
package com.quatalio.trilateralshop.ui.index.city_location;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.QuickLocationBar;
import com.quatalio.trilateralshop.view.TitleView;

public class CityLocationActivity_ViewBinding implements Unbinder {
  private CityLocationActivity target;

  @UiThread
  public CityLocationActivity_ViewBinding(CityLocationActivity target) {
    // Uses the decor view as the root, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityLocationActivity_ViewBinding(CityLocationActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id and type; the quoted field name is used in the failure
    // message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleView, "field 'mTitleView'", TitleView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mRvCityList = Utils.findRequiredViewAsType(source, R.id.rv_city_list, "field 'mRvCityList'", RecyclerView.class);
    target.mLocationBar = Utils.findRequiredViewAsType(source, R.id.location_bar, "field 'mLocationBar'", QuickLocationBar.class);
    target.mRlAllCity = Utils.findRequiredViewAsType(source, R.id.rl_all_city, "field 'mRlAllCity'", RelativeLayout.class);
    target.mRvSearchCity = Utils.findRequiredViewAsType(source, R.id.rv_search_city, "field 'mRvSearchCity'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityLocationActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mEtSearch = null;
    target.mRvCityList = null;
    target.mLocationBar = null;
    target.mRlAllCity = null;
    target.mRvSearchCity = null;
    target.mLoadingLayout = null;
  }
}
