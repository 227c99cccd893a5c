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
 * Typed access to the views of R.layout.activity_consumption_order_detail. Each public field holds the view with the matching id or binding tag and is set once, in the constructor.
 */
public abstract class ActivityConsumptionOrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView noData;

    @NonNull
    public final TextView orderDetailKf;

    @NonNull
    public final ImageView orderLogisticsImg;

    @NonNull
    public final LinearLayout orderLogisticsProgress;

    @NonNull
    public final RecyclerView orderLogisticsRv;

    @NonNull
    public final TextView orderLogisticsTv2;

    @NonNull
    public final TextView orderLogisticsTv3;

    @NonNull
    public final RecyclerView orderRv;

    @NonNull
    public final TextView orderTv4;

    @NonNull
    public final TextView orderTv6;

    @NonNull
    public final TextView orderTv8;

    @NonNull
    public final TextView orderType;

    @NonNull
    public final ImageView orderTypeLogo;

    @NonNull
    public final TextView orderUserAddress;

    @NonNull
    public final TextView orderUserName;

    @NonNull
    public final TextView orderUserPhone;

    @NonNull
    public final TextView tvCopy;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityConsumptionOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView noData, TextView orderDetailKf, ImageView orderLogisticsImg, LinearLayout orderLogisticsProgress, RecyclerView orderLogisticsRv, TextView orderLogisticsTv2, TextView orderLogisticsTv3, RecyclerView orderRv, TextView orderTv4, TextView orderTv6, TextView orderTv8, TextView orderType, ImageView orderTypeLogo, TextView orderUserAddress, TextView orderUserName, TextView orderUserPhone, TextView tvCopy) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.noData = noData;
        this.orderDetailKf = orderDetailKf;
        this.orderLogisticsImg = orderLogisticsImg;
        this.orderLogisticsProgress = orderLogisticsProgress;
        this.orderLogisticsRv = orderLogisticsRv;
        this.orderLogisticsTv2 = orderLogisticsTv2;
        this.orderLogisticsTv3 = orderLogisticsTv3;
        this.orderRv = orderRv;
        this.orderTv4 = orderTv4;
        this.orderTv6 = orderTv6;
        this.orderTv8 = orderTv8;
        this.orderType = orderType;
        this.orderTypeLogo = orderTypeLogo;
        this.orderUserAddress = orderUserAddress;
        this.orderUserName = orderUserName;
        this.orderUserPhone = orderUserPhone;
        this.tvCopy = tvCopy;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_consumption_order_detail with the default binding component.
     */
    @NonNull
    public static ActivityConsumptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_consumption_order_detail with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityConsumptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityConsumptionOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consumption_order_detail, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_consumption_order_detail without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityConsumptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_consumption_order_detail without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityConsumptionOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityConsumptionOrderDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_consumption_order_detail, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_consumption_order_detail root, with the default binding component.
     */
    public static ActivityConsumptionOrderDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_consumption_order_detail root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityConsumptionOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityConsumptionOrderDetailBinding) bind(component, view, R.layout.activity_consumption_order_detail);
    }
}
