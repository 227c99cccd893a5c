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
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;

/**
 * Typed access to the views of R.layout.activity_attention. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityAttentionBinding extends ViewDataBinding {

    @NonNull
    public final TextView attentionGoods;

    @NonNull
    public final TextView attentionStore;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager vpAttention;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView attentionGoods, TextView attentionStore, ImageView ivBack, ViewPager vpAttention) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionGoods = attentionGoods;
        this.attentionStore = attentionStore;
        this.ivBack = ivBack;
        this.vpAttention = vpAttention;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_attention with the default binding component.
     */
    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_attention with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attention, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_attention without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_attention without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityAttentionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityAttentionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_attention, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_attention root, with the default binding component.
     */
    public static ActivityAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_attention root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityAttentionBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAttentionBinding) bind(component, view, R.layout.activity_attention);
    }
}
