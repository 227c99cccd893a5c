package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;

/**
 * Typed access to the views of R.layout.activity_good_search. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityGoodSearchBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView allHot;

    @NonNull
    public final ImageView deleteGoodHistory;

    @NonNull
    public final AutoCompleteTextView goodSearchEt;

    @NonNull
    public final TextView goodsSearchCancel;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView myHot;

    @NonNull
    public final LinearLayout noData;

    @NonNull
    public final TextView priceSort;

    @NonNull
    public final ImageView priceSortImg;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGoodsList;

    @NonNull
    public final LinearLayout searchTop;

    @NonNull
    public final TextView sectionSort;

    @NonNull
    public final ImageView sectionSortImg;

    @NonNull
    public final TextView sort1;

    @NonNull
    public final LinearLayout sort2;

    @NonNull
    public final LinearLayout sort3;

    @NonNull
    public final LinearLayout sort4;

    @NonNull
    public final LinearLayout topSearchRoot;

    @NonNull
    public final TextView volumeSort;

    @NonNull
    public final ImageView volumeSortImg;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityGoodSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView allHot, ImageView deleteGoodHistory, AutoCompleteTextView goodSearchEt, TextView goodsSearchCancel, ImageView ivBack, LoadingLayout loadingLayout, RecyclerView myHot, LinearLayout noData, TextView priceSort, ImageView priceSortImg, SmartRefreshLayout refresh, LinearLayout rootView, RecyclerView rvGoodsList, LinearLayout searchTop, TextView sectionSort, ImageView sectionSortImg, TextView sort1, LinearLayout sort2, LinearLayout sort3, LinearLayout sort4, LinearLayout topSearchRoot, TextView volumeSort, ImageView volumeSortImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allHot = allHot;
        this.deleteGoodHistory = deleteGoodHistory;
        this.goodSearchEt = goodSearchEt;
        this.goodsSearchCancel = goodsSearchCancel;
        this.ivBack = ivBack;
        this.loadingLayout = loadingLayout;
        this.myHot = myHot;
        this.noData = noData;
        this.priceSort = priceSort;
        this.priceSortImg = priceSortImg;
        this.refresh = refresh;
        this.rootView = rootView;
        this.rvGoodsList = rvGoodsList;
        this.searchTop = searchTop;
        this.sectionSort = sectionSort;
        this.sectionSortImg = sectionSortImg;
        this.sort1 = sort1;
        this.sort2 = sort2;
        this.sort3 = sort3;
        this.sort4 = sort4;
        this.topSearchRoot = topSearchRoot;
        this.volumeSort = volumeSort;
        this.volumeSortImg = volumeSortImg;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_good_search with the default binding component.
     */
    @NonNull
    public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_good_search with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityGoodSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_search, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_good_search without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_good_search without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityGoodSearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_good_search, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_good_search root, with the default binding component.
     */
    public static ActivityGoodSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_good_search root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityGoodSearchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityGoodSearchBinding) bind(component, view, R.layout.activity_good_search);
    }
}
