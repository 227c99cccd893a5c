package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.balance.BalanceViewModel;

/**
 * Typed access to the views of R.layout.activity_balance and its BalanceViewModel variable (BR.viewModel). The fields are set once, in the constructor.
 */
public abstract class ActivityBalanceBinding extends ViewDataBinding {

    @NonNull
    public final TextView balanceAll;

    @NonNull
    public final TextView balanceHistory;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RecyclerView rvCommission;

    @NonNull
    public final TextView tvHistoryCount;

    @NonNull
    public final TextView tvWithdrawal;

    @NonNull
    public final TextView tvWithdrawalAbleCount;

    /**
     * The bound view model. It stays null until setViewModel is called.
     */
    @Bindable
    protected BalanceViewModel mViewModel;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityBalanceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView balanceAll, TextView balanceHistory, ImageView ivBack, RecyclerView rvCommission, TextView tvHistoryCount, TextView tvWithdrawal, TextView tvWithdrawalAbleCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balanceAll = balanceAll;
        this.balanceHistory = balanceHistory;
        this.ivBack = ivBack;
        this.rvCommission = rvCommission;
        this.tvHistoryCount = tvHistoryCount;
        this.tvWithdrawal = tvWithdrawal;
        this.tvWithdrawalAbleCount = tvWithdrawalAbleCount;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable BalanceViewModel viewModel);

    @Nullable
    public BalanceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_balance with the default binding component.
     */
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_balance with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_balance without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_balance without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBalanceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_balance root, with the default binding component.
     */
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_balance root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBalanceBinding) bind(component, view, R.layout.activity_balance);
    }
}
