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

/**
 * Typed access to the views of R.layout.activity_customer_help_detail. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityCustomerHelpDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView dec;

    @NonNull
    public final TextView helpDetailKf;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView title;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityCustomerHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dec, TextView helpDetailKf, ImageView ivBack, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dec = dec;
        this.helpDetailKf = helpDetailKf;
        this.ivBack = ivBack;
        this.title = title;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help_detail with the default binding component.
     */
    @NonNull
    public static ActivityCustomerHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help_detail with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityCustomerHelpDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_help_detail, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help_detail without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityCustomerHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help_detail without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerHelpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomerHelpDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_help_detail, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_customer_help_detail root, with the default binding component.
     */
    public static ActivityCustomerHelpDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_customer_help_detail root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityCustomerHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomerHelpDetailBinding) bind(component, view, R.layout.activity_customer_help_detail);
    }
}
