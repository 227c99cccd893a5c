/*
 * Fills and clears PlayServiceActivity's view fields by resource id. Each lookup requires the view
 * to exist with the stated type, so a layout missing one of these ids fails at bind time. unbind
 * nulls every field and may run only once.
 */
package com.quatalio.trilateralshop.ui.index.play;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class PlayServiceActivity_ViewBinding implements Unbinder {
    private PlayServiceActivity target;

    public PlayServiceActivity_ViewBinding(PlayServiceActivity target) {
        // With no source given, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public PlayServiceActivity_ViewBinding(PlayServiceActivity target, View source) {
        this.target = target;

        target.mTvIconLeft = Utils.findRequiredViewAsType(source, R.id.tv_icon_left, "field 'mTvIconLeft'", TextView.class);
        target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
        target.mRvTab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'mRvTab'", RecyclerView.class);
        target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'mRvType'", RecyclerView.class);
        target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
        target.mTvNear = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'mTvNear'", TextView.class);
        target.mTvSoft = Utils.findRequiredViewAsType(source, R.id.tv_soft, "field 'mTvSoft'", TextView.class);
        target.mRvGoodsList = Utils.findRequiredViewAsType(source, R.id.rv_goods_list, "field 'mRvGoodsList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlayServiceActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding the views after unbinding.
        target.mTvIconLeft = null;
        target.mLlHead = null;
        target.mRvTab = null;
        target.mRvType = null;
        target.mTvDistance = null;
        target.mTvNear = null;
        target.mTvSoft = null;
        target.mRvGoodsList = null;
    }
}
