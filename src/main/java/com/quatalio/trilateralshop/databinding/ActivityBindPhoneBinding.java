/*
 * Gives typed access to the views of the activity_bind_phone layout: a title bar, phone and
 * verification-code inputs, back and logo images, and three text views for binding, confirming and
 * requesting a code. It also holds a BindPhoneViewModel for the layout's expressions, which is
 * read through getViewModel and written through an abstract setter that a subclass provides.
 * Instances come from inflate, which inflates R.layout.activity_bind_phone, or from bind, which
 * wraps a view already inflated from that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import com.quatalio.trilateralshop.ui.account.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etVerifyCode;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final TextView tvBindPhone;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvGetCode;

    @Bindable
    protected BindPhoneViewModel mViewModel;

    /**
     * The view parameters are in field-name order; a subclass must pass them in that order,
     * because the two EditTexts and three TextViews could be swapped without a compile error.
     */
    protected ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clTitle, EditText etPhone, EditText etVerifyCode, ImageView ivBack,
        ImageView ivLogo, TextView tvBindPhone, TextView tvConfirm, TextView tvGetCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.etPhone = etPhone;
        this.etVerifyCode = etVerifyCode;
        this.ivBack = ivBack;
        this.ivLogo = ivLogo;
        this.tvBindPhone = tvBindPhone;
        this.tvConfirm = tvConfirm;
        this.tvGetCode = tvGetCode;
    }

    /**
     * Each subclass decides how a new view model is stored and when a rebind follows; null is an
     * accepted value.
     */
    public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);

    /**
     * Returns whatever mViewModel holds, which is null until something assigns it.
     */
    @Nullable
    public BindPhoneViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout params, and the caller must add
        // getRoot() to the hierarchy.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bind_phone, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so layout_* attributes on the root are not resolved until the
        // view is attached.
        return ViewDataBinding.<ActivityBindPhoneBinding>inflateInternal(inflater, R.layout.activity_bind_phone, null, false, component);
    }

    public static ActivityBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only for a view inflated from activity_bind_phone, because the layout
        // id decides which binding class the library builds.
        return (ActivityBindPhoneBinding)bind(component, view, R.layout.activity_bind_phone);
    }
}
