/*
 * Connects LogisticsStatusView's view fields to views found by id under a source view, and sets
 * them back to null on unbind.
 */
package com.quatalio.trilateralshop.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatalio.trilateralshop.R;

/**
 * 物流状态视图的 ButterKnife 绑定
 */
public class LogisticsStatusView_ViewBinding implements Unbinder {
    private LogisticsStatusView target;

    public LogisticsStatusView_ViewBinding(LogisticsStatusView target) {
        // Uses the target itself as the root for the id lookups.
        this(target, target);
    }

    public LogisticsStatusView_ViewBinding(LogisticsStatusView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, naming the field
        // in the message.
        target.mTvPoint1 = Utils.findRequiredViewAsType(source, R.id.tv_point_1, "field 'mTvPoint1'", TextView.class);
        target.mLine1 = Utils.findRequiredView(source, R.id.line_1, "field 'mLine1'");
        target.mTvPoint2 = Utils.findRequiredViewAsType(source, R.id.tv_point_2, "field 'mTvPoint2'", TextView.class);
        target.mLine2 = Utils.findRequiredView(source, R.id.line_2, "field 'mLine2'");
        target.mTvPoint3 = Utils.findRequiredViewAsType(source, R.id.tv_point_3, "field 'mTvPoint3'", TextView.class);
        target.mTvStatusDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_status_desc_1, "field 'mTvStatusDesc1'", TextView.class);
        target.mTvStatusDesc2 = Utils.findRequiredViewAsType(source, R.id.tv_status_desc_2, "field 'mTvStatusDesc2'", TextView.class);
        target.mTvStatusDesc3 = Utils.findRequiredViewAsType(source, R.id.tv_status_desc_3, "field 'mTvStatusDesc3'", TextView.class);
    }

    @Override
    public void unbind() {
        LogisticsStatusView target = this.target;
        // A second unbind throws, because target was set to null by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvPoint1 = null;
        target.mLine1 = null;
        target.mTvPoint2 = null;
        target.mLine2 = null;
        target.mTvPoint3 = null;
        target.mTvStatusDesc1 = null;
        target.mTvStatusDesc2 = null;
        target.mTvStatusDesc3 = null;
    }
}
