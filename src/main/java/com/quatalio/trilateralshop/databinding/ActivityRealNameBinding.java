/*
 * Exposes the views of the activity_real_name layout along with a bindable RealNameViewModel slot,
 * and offers static factories that inflate that layout or bind an existing view. The factories go
 * through the data binding library with R.layout.activity_real_name, which produces the concrete
 * subclass. That subclass fills the final view fields through the protected constructor and
 * implements setViewModel. Callers set the view model after creating the binding; from then on,
 * the layout's expressions both read from it and write user edits back into it.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel;

public abstract class ActivityRealNameBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etValueIdentifierCardNo;

    @NonNull
    public final EditText etValueRealName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvCompleteRealNameVerify;

    @NonNull
    public final TextView tvTabIdentifierCardNo;

    @NonNull
    public final TextView tvTabRealName;

    @Bindable
    protected RealNameViewModel mViewModel;

    protected ActivityRealNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clTitle, EditText etValueIdentifierCardNo, EditText etValueRealName,
                                      ImageView ivBack, TextView tvCompleteRealNameVerify, TextView tvTabIdentifierCardNo,
                                      TextView tvTabRealName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.etValueIdentifierCardNo = etValueIdentifierCardNo;
        this.etValueRealName = etValueRealName;
        this.ivBack = ivBack;
        this.tvCompleteRealNameVerify = tvCompleteRealNameVerify;
        this.tvTabIdentifierCardNo = tvTabIdentifierCardNo;
        this.tvTabRealName = tvTabRealName;
    }

    /**
     * Implemented by the subclass, which also flags and schedules a rebind. Assigning mViewModel
     * directly would skip both.
     */
    public abstract void setViewModel(@Nullable RealNameViewModel viewModel);

    @Nullable
    public RealNameViewModel getViewModel() {
        // Returns null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Builds the binding for R.layout.activity_real_name; the view model still has to be set
        // afterwards.
        return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityRealNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the caller decides where the root view
        // goes.
        return ViewDataBinding.<ActivityRealNameBinding>inflateInternal(inflater, R.layout.activity_real_name, null, false, component);
    }

    public static ActivityRealNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRealNameBinding bind(@NonNull View view, @Nullable Object component) {
        // Assumes the view was inflated from activity_real_name; the layout id selects the binding
        // class.
        return (ActivityRealNameBinding)bind(component, view, R.layout.activity_real_name);
    }
}
