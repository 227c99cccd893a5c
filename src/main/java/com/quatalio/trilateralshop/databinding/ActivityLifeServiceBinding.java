package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

/**
 * Typed access to the views of R.layout.activity_life_service. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityLifeServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivBanner;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llEdit;

    @NonNull
    public final RecyclerView rvManagerList;

    @NonNull
    public final RecyclerView rvServiceType;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvIconDown;

    @NonNull
    public final TextView tvPayRecords;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivBanner, LinearLayout llAdd, LinearLayout llEdit, RecyclerView rvManagerList, RecyclerView rvServiceType, TextView tvCity, TextView tvIconDown, TextView tvPayRecords) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivBanner = ivBanner;
        this.llAdd = llAdd;
        this.llEdit = llEdit;
        this.rvManagerList = rvManagerList;
        this.rvServiceType = rvServiceType;
        this.tvCity = tvCity;
        this.tvIconDown = tvIconDown;
        this.tvPayRecords = tvPayRecords;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_life_service with the default binding component.
     */
    @NonNull
    public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_life_service with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityLifeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_service, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_life_service without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_life_service without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLifeServiceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_life_service, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_life_service root, with the default binding component.
     */
    public static ActivityLifeServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_life_service root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLifeServiceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLifeServiceBinding) bind(component, view, R.layout.activity_life_service);
    }
}
