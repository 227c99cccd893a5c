/*
 * Exposes the five views of the activity_recharge_success layout, including a TitleView, and
 * provides static factories that inflate that layout or bind an existing view. Each factory
 * reaches ViewDataBinding.inflateInternal or bind with R.layout.activity_recharge_success, which
 * builds the concrete subclass. That subclass fills the final fields through the protected
 * constructor. No variable accessors are declared, so callers work with the view fields directly.
 */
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

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.view.TitleView;

public abstract class ActivityRechargeSuccessBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSuccess;

    /**
     * TitleView is the app's own view type; this binding holds only a reference to it.
     */
    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvGoHome;

    @NonNull
    public final TextView tvGoRecharge;

    @NonNull
    public final TextView tvSuccess;

    /**
     * Parameters arrive in the order the subclass passes them, and each is stored once in its
     * final field.
     */
    protected ActivityRechargeSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView ivSuccess, TitleView titleView, TextView tvGoHome, TextView tvGoRecharge,
                                             TextView tvSuccess) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSuccess = ivSuccess;
        this.titleView = titleView;
        this.tvGoHome = tvGoHome;
        this.tvGoRecharge = tvGoRecharge;
        this.tvSuccess = tvSuccess;
    }

    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers do not need to provide one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root view itself.
        return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRechargeSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so nothing is attached.
        return ViewDataBinding.<ActivityRechargeSuccessBinding>inflateInternal(inflater, R.layout.activity_recharge_success, null, false, component);
    }

    public static ActivityRechargeSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRechargeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was inflated from activity_recharge_success; the layout id picks the
        // binding class.
        return (ActivityRechargeSuccessBinding)bind(component, view, R.layout.activity_recharge_success);
    }
}
