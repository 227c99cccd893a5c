package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Typed access to the views of R.layout.activity_apply_refund. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityApplyRefundBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvUpload;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvValueGoodStatus;

    @NonNull
    public final TextView tvValueRefundReason;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityApplyRefundBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, RecyclerView rvUpload, TextView tvSubmit, TextView tvValueGoodStatus, TextView tvValueRefundReason) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.rvUpload = rvUpload;
        this.tvSubmit = tvSubmit;
        this.tvValueGoodStatus = tvValueGoodStatus;
        this.tvValueRefundReason = tvValueRefundReason;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_apply_refund with the default binding component.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_apply_refund with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityApplyRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_apply_refund without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_apply_refund without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityApplyRefundBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_apply_refund, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_apply_refund root, with the default binding component.
     */
    public static ActivityApplyRefundBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_apply_refund root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityApplyRefundBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityApplyRefundBinding) bind(component, view, R.layout.activity_apply_refund);
    }
}
