/*
 * Abstract binding for the fragment_index layout, holding typed references to its 31 views and no
 * bindable variables. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.fragment_index, and the concrete binding for that layout is what gets returned. Callers
 * use the public final fields directly, since nothing is bound from data.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.LoadingLayout;
import com.quatalio.trilateralshop.view.MyScrollview;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the subclass supplies the binding pass, the dirty-flag handling and the mapping
 * from view slots to fields.
 */
public abstract class FragmentIndexBinding extends ViewDataBinding {

    /**
     * banner and bannerTab come from two different banner libraries, so code that configures one
     * cannot be reused as-is for the other.
     */
    @NonNull
    public final com.ms.banner.Banner banner;
    @NonNull
    public final com.youth.banner.Banner bannerTab;
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final ImageView homeLoad;
    @NonNull
    public final ImageView homeLogo;
    @NonNull
    public final ImageView imgHot;
    @NonNull
    public final LinearLayout indicator;
    @NonNull
    public final ImageView ivActivi1;
    @NonNull
    public final ImageView ivActivi2;
    @NonNull
    public final ImageView ivActivi3;
    @NonNull
    public final ImageView ivActivi4;
    @NonNull
    public final ImageView ivVip;
    @NonNull
    public final RelativeLayout llHead;
    @NonNull
    public final LinearLayout llHotTitle;
    @NonNull
    public final LinearLayout llNews;
    /**
     * In the concrete binding this is the root of the layout (slot 0).
     */
    @NonNull
    public final LoadingLayout loadingLayout;
    @NonNull
    public final RelativeLayout reTop;
    @NonNull
    public final SmartRefreshLayout refresh;
    @NonNull
    public final LinearLayout rlActivi;
    @NonNull
    public final LinearLayout rlCityContainer;
    @NonNull
    public final RelativeLayout rlTop;
    @NonNull
    public final RecyclerView rvGoods;
    @NonNull
    public final RecyclerView rvTab;
    @NonNull
    public final MyScrollview scrollView;
    @NonNull
    public final ImageView toTop;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvMore;
    /**
     * This field is an ImageView, not a TextView, so text setters do not apply to it.
     */
    @NonNull
    public final ImageView tvQrcode;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvWeather;
    @NonNull
    public final ViewFlipper vfNew;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * are stored as given, in parameter order.
     */
    protected FragmentIndexBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ms.banner.Banner banner
        , com.youth.banner.Banner bannerTab
        , EditText etSearch
        , ImageView homeLoad
        , ImageView homeLogo
        , ImageView imgHot
        , LinearLayout indicator
        , ImageView ivActivi1
        , ImageView ivActivi2
        , ImageView ivActivi3
        , ImageView ivActivi4
        , ImageView ivVip
        , RelativeLayout llHead
        , LinearLayout llHotTitle
        , LinearLayout llNews
        , LoadingLayout loadingLayout
        , RelativeLayout reTop
        , SmartRefreshLayout refresh
        , LinearLayout rlActivi
        , LinearLayout rlCityContainer
        , RelativeLayout rlTop
        , RecyclerView rvGoods
        , RecyclerView rvTab
        , MyScrollview scrollView
        , ImageView toTop
        , TextView tvCity
        , TextView tvMore
        , ImageView tvQrcode
        , TextView tvRight
        , TextView tvWeather
        , ViewFlipper vfNew
    ) {
        // The base class keeps the component and root, and sizes its observer table from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerTab = bannerTab;
        this.etSearch = etSearch;
        this.homeLoad = homeLoad;
        this.homeLogo = homeLogo;
        this.imgHot = imgHot;
        this.indicator = indicator;
        this.ivActivi1 = ivActivi1;
        this.ivActivi2 = ivActivi2;
        this.ivActivi3 = ivActivi3;
        this.ivActivi4 = ivActivi4;
        this.ivVip = ivVip;
        this.llHead = llHead;
        this.llHotTitle = llHotTitle;
        this.llNews = llNews;
        this.loadingLayout = loadingLayout;
        this.reTop = reTop;
        this.refresh = refresh;
        this.rlActivi = rlActivi;
        this.rlCityContainer = rlCityContainer;
        this.rlTop = rlTop;
        this.rvGoods = rvGoods;
        this.rvTab = rvTab;
        this.scrollView = scrollView;
        this.toTop = toTop;
        this.tvCity = tvCity;
        this.tvMore = tvMore;
        this.tvQrcode = tvQrcode;
        this.tvRight = tvRight;
        this.tvWeather = tvWeather;
        this.vfNew = vfNew;
    }
    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentIndexBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return FragmentIndexBinding.inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentIndexBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_index, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentIndexBinding bind(@NonNull View view) {
        return FragmentIndexBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIndexBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentIndexBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_index);
    }
}
