/*
 * Exposes the views of the activity_news layout as typed fields: a back button, a ViewPager and
 * three text views. Static factories either inflate that layout or wrap a view tree already
 * inflated from it. No variable or setter is declared, so the binding only gives typed access to
 * views. Every factory ends in inflateInternal or bind with R.layout.activity_news, and the
 * overloads without a component use DataBindingUtil's default component.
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
import androidx.viewpager.widget.ViewPager;

import com.quatalio.trilateralshop.R;

public abstract class ActivityNewsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView shopDetailTop;

    @NonNull
    public final TextView tabMsgGr;

    @NonNull
    public final TextView tabMsgXt;

    /**
     * The views are assigned once here. _localFieldCount goes to the base class, which sizes its
     * observer slots from it.
     */
    protected ActivityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivBack, ViewPager pager, TextView shopDetailTop, TextView tabMsgGr,
        TextView tabMsgXt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.pager = pager;
        this.shopDetailTop = shopDetailTop;
        this.tabMsgGr = tabMsgGr;
        this.tabMsgXt = tabMsgXt;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout params, and attachToRoot
        // decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the tree is inflated from R.layout.activity_news, the layout this
        // binding type describes.
        return (ActivityNewsBinding)inflateInternal(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached tree whose root gets no layout
        // params from a parent.
        return (ActivityNewsBinding)inflateInternal(inflater, R.layout.activity_news, null, false, bindingComponent);
    }

    public static ActivityNewsBinding bind(@NonNull View view) {
        // bind expects a tree already inflated from activity_news and reuses it instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityNewsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewsBinding)bind(bindingComponent, view, R.layout.activity_news);
    }
}
