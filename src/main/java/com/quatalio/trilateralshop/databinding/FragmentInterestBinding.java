/*
 * Abstract binding for fragment_interest, exposing its RecyclerView, SwipeRefreshLayout and
 * TextView plus a bindable InterestViewModel. The inflate and bind factories all go through
 * ViewDataBinding with R.layout.fragment_interest. The concrete subclass implements setViewModel
 * and the binding pass.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.discover.interest.InterestViewModel;

public abstract class FragmentInterestBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can write it. getViewModel reads it back.
     */
    @Bindable
    protected InterestViewModel mViewModel;

    @NonNull
    public final RecyclerView rvInterest;
    @NonNull
    public final SwipeRefreshLayout srlInterest;
    @NonNull
    public final TextView tvInterestNew;
    // variables
    public abstract void setViewModel(@Nullable InterestViewModel viewModel);
    @Nullable
    public InterestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The three views are stored in parameter order. _localFieldCount sizes the base observer
     * table.
     */
    protected FragmentInterestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvInterest
        , SwipeRefreshLayout srlInterest
        , TextView tvInterestNew
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvInterest = rvInterest;
        this.srlInterest = srlInterest;
        this.tvInterestNew = tvInterestNew;
    }
    @NonNull
    public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentInterestBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interest, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return FragmentInterestBinding.inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
        return (FragmentInterestBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_interest, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentInterestBinding bind(@NonNull View view) {
        return FragmentInterestBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentInterestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentInterestBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_interest);
    }
}
