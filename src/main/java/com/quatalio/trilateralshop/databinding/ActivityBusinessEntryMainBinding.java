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
 * Typed access to the views of R.layout.activity_business_entry_main. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityBusinessEntryMainBinding extends ViewDataBinding {

    @NonNull
    public final TextView businessPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView qrCode;

    @NonNull
    public final RecyclerView recyclerview;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityBusinessEntryMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView businessPhone, ImageView ivBack, ImageView qrCode, RecyclerView recyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.businessPhone = businessPhone;
        this.ivBack = ivBack;
        this.qrCode = qrCode;
        this.recyclerview = recyclerview;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_business_entry_main with the default binding component.
     */
    @NonNull
    public static ActivityBusinessEntryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_business_entry_main with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityBusinessEntryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityBusinessEntryMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_entry_main, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_business_entry_main without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityBusinessEntryMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_business_entry_main without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityBusinessEntryMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBusinessEntryMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_entry_main, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_business_entry_main root, with the default binding component.
     */
    public static ActivityBusinessEntryMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_business_entry_main root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityBusinessEntryMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBusinessEntryMainBinding) bind(component, view, R.layout.activity_business_entry_main);
    }
}
