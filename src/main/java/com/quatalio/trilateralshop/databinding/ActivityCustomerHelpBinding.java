package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Typed access to the views of R.layout.activity_customer_help. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityCustomerHelpBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView noData1;

    @NonNull
    public final TextView noData2;

    @NonNull
    public final TextView noDataTop;

    @NonNull
    public final RecyclerView rvCustomerService;

    @NonNull
    public final TextView tvCallCustomerService;

    @NonNull
    public final EditText tvSearch;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityCustomerHelpBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView noData1, TextView noData2, TextView noDataTop, RecyclerView rvCustomerService, TextView tvCallCustomerService, EditText tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.noData1 = noData1;
        this.noData2 = noData2;
        this.noDataTop = noDataTop;
        this.rvCustomerService = rvCustomerService;
        this.tvCallCustomerService = tvCallCustomerService;
        this.tvSearch = tvSearch;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help with the default binding component.
     */
    @NonNull
    public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityCustomerHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_help, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_customer_help without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityCustomerHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityCustomerHelpBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_customer_help, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_customer_help root, with the default binding component.
     */
    public static ActivityCustomerHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_customer_help root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityCustomerHelpBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityCustomerHelpBinding) bind(component, view, R.layout.activity_customer_help);
    }
}
