/*
 * Exposes the views of the activity_new_address layout as typed fields, together with one bindable
 * NewAddressViewModel slot. Static factories either inflate that layout or wrap a view tree that
 * was already inflated from it. Each factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_new_address, and the overloads that take no component pass DataBindingUtil's
 * default component. Setting the view model is left abstract, so the concrete binding decides how
 * a new model leads to a rebind.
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
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel;

public abstract class ActivityNewAddressBinding extends ViewDataBinding {

    @NonNull
    public final ImageView cbDefault;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDefault;

    @NonNull
    public final TextView tvDeleteAddress;

    @NonNull
    public final TextView tvSaveAddress;

    @NonNull
    public final View viewDividerAddress;

    @NonNull
    public final View viewDividerAddressDetail;

    @NonNull
    public final View viewDividerName;

    @NonNull
    public final View viewDividerPhone;

    @Bindable
    protected NewAddressViewModel mViewModel;

    /**
     * The view arguments are assigned once and never reassigned. _localFieldCount goes to the base
     * class, which sizes its observer slots from it.
     */
    protected ActivityNewAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView cbDefault, ConstraintLayout clTitle, EditText etAddressDetail, EditText etName,
        EditText etPhone, ImageView ivBack, TextView tvAddress, TextView tvDefault,
        TextView tvDeleteAddress, TextView tvSaveAddress, View viewDividerAddress,
        View viewDividerAddressDetail, View viewDividerName, View viewDividerPhone) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDefault = cbDefault;
        this.clTitle = clTitle;
        this.etAddressDetail = etAddressDetail;
        this.etName = etName;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvAddress = tvAddress;
        this.tvDefault = tvDefault;
        this.tvDeleteAddress = tvDeleteAddress;
        this.tvSaveAddress = tvSaveAddress;
        this.viewDividerAddress = viewDividerAddress;
        this.viewDividerAddressDetail = viewDividerAddressDetail;
        this.viewDividerName = viewDividerName;
        this.viewDividerPhone = viewDividerPhone;
    }

    public abstract void setViewModel(@Nullable NewAddressViewModel viewModel);

    @Nullable
    public NewAddressViewModel getViewModel() {
        // May return null when no model has been set yet, or when null was passed to setViewModel.
        return mViewModel;
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component. root supplies layout params, and
        // attachToRoot decides whether the new tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the tree is inflated from R.layout.activity_new_address, the
        // layout this binding type describes.
        return (ActivityNewAddressBinding)inflateInternal(inflater, R.layout.activity_new_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null root with attachToRoot false returns a detached tree, so its root gets no layout
        // params from a parent.
        return (ActivityNewAddressBinding)inflateInternal(inflater, R.layout.activity_new_address, null, false, bindingComponent);
    }

    public static ActivityNewAddressBinding bind(@NonNull View view) {
        // bind wraps an existing tree inflated from activity_new_address instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    public static ActivityNewAddressBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (ActivityNewAddressBinding)bind(bindingComponent, view, R.layout.activity_new_address);
    }
}
