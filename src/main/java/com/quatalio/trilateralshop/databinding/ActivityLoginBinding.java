package com.quatalio.trilateralshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.ui.account.LoginViewModel;
import com.quatalio.trilateralshop.view.RoundCornerImageView;

/**
 * Typed access to the views of R.layout.activity_login and its LoginViewModel variable (BR.viewModel). The fields are set once, in the constructor.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText etAccount;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivAli;

    @NonNull
    public final RoundCornerImageView ivLogo;

    @NonNull
    public final ImageView ivWX;

    @NonNull
    public final TextView tvForgetPwd;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvLogin;

    @NonNull
    public final TextView tvLoginSkip;

    @NonNull
    public final TextView tvMsgLogin;

    @NonNull
    public final TextView tvPwdLogin;

    @NonNull
    public final TextView tvRegister;

    @NonNull
    public final TextView tvTagNoAccount;

    @NonNull
    public final View viewDivider;

    @NonNull
    public final View viewDividerAccount;

    @NonNull
    public final View viewDividerPassword;

    /**
     * The bound view model. It stays null until setViewModel is called.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * The parameter order is the field-name order; the subclass casts its binding slots in the same order.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAccount, EditText etPassword, ImageView ivAli, RoundCornerImageView ivLogo, ImageView ivWX, TextView tvForgetPwd, TextView tvGetCode, TextView tvLogin, TextView tvLoginSkip, TextView tvMsgLogin, TextView tvPwdLogin, TextView tvRegister, TextView tvTagNoAccount, View viewDivider, View viewDividerAccount, View viewDividerPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etAccount = etAccount;
        this.etPassword = etPassword;
        this.ivAli = ivAli;
        this.ivLogo = ivLogo;
        this.ivWX = ivWX;
        this.tvForgetPwd = tvForgetPwd;
        this.tvGetCode = tvGetCode;
        this.tvLogin = tvLogin;
        this.tvLoginSkip = tvLoginSkip;
        this.tvMsgLogin = tvMsgLogin;
        this.tvPwdLogin = tvPwdLogin;
        this.tvRegister = tvRegister;
        this.tvTagNoAccount = tvTagNoAccount;
        this.viewDivider = viewDivider;
        this.viewDividerAccount = viewDividerAccount;
        this.viewDividerPassword = viewDividerPassword;
    }

    /**
     * Implemented by the subclass, which stores the model in mViewModel and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the view hierarchy of @layout/activity_login with the default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_login with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, root, attachToParent, component);
    }

    /**
     * Inflates the view hierarchy of @layout/activity_login without a parent, with the default binding component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy of @layout/activity_login without a parent, with the given binding component.
     * @deprecated Replaced by {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_login root, with the default binding component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view hierarchy whose root is a @layout/activity_login root, with the given binding component.
     * @deprecated Replaced by {@link #bind(View)}
     */
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginBinding) bind(component, view, R.layout.activity_login);
    }
}
