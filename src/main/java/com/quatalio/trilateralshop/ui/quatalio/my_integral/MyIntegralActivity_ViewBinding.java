/*
 * Wires MyIntegralActivity's ten annotated view fields to views in its layout and clears them
 * again on unbind. The one-argument constructor resolves views from the activity's decor view, and
 * the two-argument one from any given root; both must run after setContentView so the ids exist.
 * unbind may be called once only.
 */
package com.quatalio.trilateralshop.ui.quatalio.my_integral;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

public class MyIntegralActivity_ViewBinding implements Unbinder {
    private MyIntegralActivity target;

    /**
     * The decor view is the window's root, so every id inside the content layout can be found from
     * it.
     */
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent under source or the view is not of the requested
     * type; the quoted field name is used in that error message.
     */
    public MyIntegralActivity_ViewBinding(MyIntegralActivity target, View source) {
        this.target = target;

        target.mTvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'mTvIntegral'", TextView.class);
        target.mTvAlreadyIntegral = Utils.findRequiredViewAsType(source, R.id.tv_already_integral, "field 'mTvAlreadyIntegral'", TextView.class);
        target.mTvResidueIntegral = Utils.findRequiredViewAsType(source, R.id.tv_residue_integral, "field 'mTvResidueIntegral'", TextView.class);
        target.mTvIntegralTips = Utils.findRequiredViewAsType(source, R.id.tv_integral_tips, "field 'mTvIntegralTips'", TextView.class);
        target.mRvAddType = Utils.findRequiredViewAsType(source, R.id.rv_add_type, "field 'mRvAddType'", RecyclerView.class);
        target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
        target.mTvDown = Utils.findRequiredViewAsType(source, R.id.tv_down, "field 'mTvDown'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvIconLeft = Utils.findRequiredViewAsType(source, R.id.tv_icon_left, "field 'mTvIconLeft'", TextView.class);
        target.mTvIconMore = Utils.findRequiredViewAsType(source, R.id.tv_icon_more, "field 'mTvIconMore'", TextView.class);
    }

    @Override
    public void unbind() {
        MyIntegralActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the stored target first means the binding no longer holds the activity, even
        // while the fields below are being nulled.
        this.target = null;

        target.mTvIntegral = null;
        target.mTvAlreadyIntegral = null;
        target.mTvResidueIntegral = null;
        target.mTvIntegralTips = null;
        target.mRvAddType = null;
        target.mTvMonth = null;
        target.mTvDown = null;
        target.mRvList = null;
        target.mTvIconLeft = null;
        target.mTvIconMore = null;
    }
}
