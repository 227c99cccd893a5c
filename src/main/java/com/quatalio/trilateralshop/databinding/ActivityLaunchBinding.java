package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import com.quatalio.trilateralshop.R;

/**
 * Typed access to the views of R.layout.activity_launch. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityLaunchBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final TextView launchFinish;

    @NonNull
    public final TextView launchTop;

    @NonNull
    public final RelativeLayout rootView;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView launchFinish, TextView launchTop, RelativeLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.launchFinish = launchFinish;
        this.launchTop = launchTop;
        this.rootView = rootView;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_launch with the default binding component.
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_launch with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityLaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_launch without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_launch without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLaunchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_launch, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_launch root, with the default binding component.
     */
    public static ActivityLaunchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_launch root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLaunchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLaunchBinding) bind(component, view, R.layout.activity_launch);
    }
}
