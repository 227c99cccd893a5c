/*
 * Gives typed access to the views of the activity_big_zone layout: a header ConstraintLayout, a
 * back image, a TabLayout and a ViewPager. Instances come from an inflate overload, which inflates
 * R.layout.activity_big_zone, or from bind, which wraps a view already inflated from that layout.
 * The library creates the concrete subclass, and its constructor assigns the four final fields
 * once. The overloads without a component pass DataBindingUtil.getDefaultComponent(), so all paths
 * end in the same library call.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quatalio.trilateralshop.R;

public abstract class ActivityBigZoneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHead;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TabLayout tlTab;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Views arrive already found by the subclass, and the parameter order must match the fields:
     * passing the TabLayout where the ViewPager belongs would fail only at the cast in the
     * subclass.
     */
    protected ActivityBigZoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clHead, ImageView ivBack, TabLayout tlTab, ViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clHead = clHead;
        this.ivBack = ivBack;
        this.tlTab = tlTab;
        this.viewpager = viewpager;
    }

    @NonNull
    public static ActivityBigZoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only provides layout params, and the caller adds
        // getRoot() to the hierarchy itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_zone, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBigZoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigZoneBinding>inflateInternal(inflater, R.layout.activity_big_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBigZoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root's layout_* attributes are not applied until the caller
        // attaches the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_big_zone, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBigZoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBigZoneBinding>inflateInternal(inflater, R.layout.activity_big_zone, null, false, component);
    }

    public static ActivityBigZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityBigZoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_big_zone; the layout id selects
        // the binding class the library builds.
        return (ActivityBigZoneBinding)bind(component, view, R.layout.activity_big_zone);
    }
}
