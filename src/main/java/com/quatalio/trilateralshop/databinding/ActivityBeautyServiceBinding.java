/*
 * Gives typed access to the views of the activity_beauty_service layout: the refresh container, a
 * coordinator with an app bar and toolbar images, a search text, tab and goods lists, a banner, a
 * SoftView2, a loading layout and a no-data panel with its images. Callers obtain it through an
 * inflate overload, which inflates R.layout.activity_beauty_service, or through bind, which wraps
 * a view already inflated from that layout. The library creates the concrete subclass, and that
 * subclass's constructor assigns every final view field once. The overloads without a component
 * delegate with DataBindingUtil.getDefaultComponent(), so both routes reach the same
 * inflateInternal or bind call.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.SoftView2;
import com.ms.banner.Banner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityBeautyServiceBinding extends ViewDataBinding {

    @NonNull
    public final Banner banner;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final TextView etSearch;

    @NonNull
    public final ImageView ivBack;

    /**
     * Refers to the layout's root view (slot 0 in the subclass), so it is the same object that
     * getRoot() returns.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RelativeLayout noData;

    @NonNull
    public final ImageView noMsgImg;

    @NonNull
    public final ImageView playLoad;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final RecyclerView rvGoodsList;

    @NonNull
    public final RecyclerView rvTab;

    @NonNull
    public final SoftView2 softview;

    @NonNull
    public final ImageView toolbarLogo;

    @NonNull
    public final AppBarLayout topBar;

    @NonNull
    public final ImageView topBg;

    @NonNull
    public final RelativeLayout topToolBg;

    /**
     * Parameters are in field-name order, and a subclass must match that order argument by
     * argument; swapping two views of the same type, such as the five ImageViews or the two
     * RecyclerViews, would still compile but wire the wrong view to a field.
     */
    protected ActivityBeautyServiceBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Banner banner, CoordinatorLayout coordinator, TextView etSearch,
        ImageView ivBack, LoadingLayout loadingLayout, RelativeLayout noData, ImageView noMsgImg,
        ImageView playLoad, SmartRefreshLayout refresh, RecyclerView rvGoodsList,
        RecyclerView rvTab, SoftView2 softview, ImageView toolbarLogo, AppBarLayout topBar,
        ImageView topBg, RelativeLayout topToolBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.coordinator = coordinator;
        this.etSearch = etSearch;
        this.ivBack = ivBack;
        this.loadingLayout = loadingLayout;
        this.noData = noData;
        this.noMsgImg = noMsgImg;
        this.playLoad = playLoad;
        this.refresh = refresh;
        this.rvGoodsList = rvGoodsList;
        this.rvTab = rvTab;
        this.softview = softview;
        this.toolbarLogo = toolbarLogo;
        this.topBar = topBar;
        this.topBg = topBg;
        this.topToolBg = topToolBg;
    }

    @NonNull
    public static ActivityBeautyServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params for the inflated tree, and the
        // caller must add getRoot() to a parent itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_beauty_service, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBeautyServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component is handed to the library as a plain Object; a null component falls back to
        // no custom binding adapters.
        return ViewDataBinding.<ActivityBeautyServiceBinding>inflateInternal(inflater, R.layout.activity_beauty_service, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBeautyServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the root's layout_* attributes wait until
        // the caller places getRoot() in a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_beauty_service, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBeautyServiceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityBeautyServiceBinding>inflateInternal(inflater, R.layout.activity_beauty_service, null, false, component);
    }

    public static ActivityBeautyServiceBinding bind(@NonNull View view) {
        // Use this when the view tree already exists, for example one set by setContentView,
        // instead of inflating a second copy.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityBeautyServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_beauty_service; the layout id
        // tells the library which binding class to create.
        return (ActivityBeautyServiceBinding)bind(component, view, R.layout.activity_beauty_service);
    }
}
