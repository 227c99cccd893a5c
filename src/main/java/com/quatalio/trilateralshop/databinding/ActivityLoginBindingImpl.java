/*
 * Keeps the login screen's views in step with a LoginViewModel and routes user input back into it.
 * Changes to the model's observable fields set bits in mDirtyFlags through onFieldChange, and
 * requestRebind leads to executeBindings, which takes and clears those bits under the lock, reads
 * only the fields whose bits are set and then writes the matching views. Text typed into
 * etAccount, etPassword and tvGetCode flows back through three InverseBindingListener instances
 * into phoneNumber, password and tagVerifyCode. Clicks on four views go through OnClickListener
 * wrappers into _internalCallbackOnClick, which forwards them to changeLoginType, getVerifyCode or
 * login. Until setViewModel is called, every read falls back to defaults: null text, false flags
 * and login type 0.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Implements the click Listener interface so the four OnClickListener wrappers built in the
 * constructor can call back into this instance with their source ids.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout is bound without any included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 8 to 16 of the 17-slot array filled
     * by mapBindings, so the constructor can hand those views to the superclass; the lower slots
     * hold the root and the views that are written during binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_skip, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.view_divider, 10);
        sViewsWithIds.put(R.id.view_divider_account, 11);
        sViewsWithIds.put(R.id.view_divider_password, 12);
        sViewsWithIds.put(R.id.tv_tag_no_account, 13);
        sViewsWithIds.put(R.id.tv_register, 14);
        sViewsWithIds.put(R.id.iv_WX, 15);
        sViewsWithIds.put(R.id.iv_ali, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current etAccount text into viewModel.phoneNumber; if no model is set or its
        // field is null, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
                    // viewModel.phoneNumber != null
                    boolean viewModelPhoneNumberJavaLangObjectNull = false;
                    // viewModel
                    com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;
                    // viewModel.phoneNumber
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;

                    if (viewModel != null) {
                        viewModelPhoneNumber = viewModel.phoneNumber;
                        viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                        if (viewModelPhoneNumberJavaLangObjectNull) {
                            viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
        }
    };
    /**
     * Same write-back as the account listener, but for etPassword into viewModel.password, again
     * dropped when the model or the field is null.
     */
    private androidx.databinding.InverseBindingListener etPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
                    // viewModel.password != null
                    boolean viewModelPasswordJavaLangObjectNull = false;
                    // viewModel.password
                    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                    // viewModel
                    com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;

                    if (viewModel != null) {
                        viewModelPassword = viewModel.password;
                        viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                        if (viewModelPasswordJavaLangObjectNull) {
                            viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                        }
                    }
        }
    };
    /**
     * Writes tvGetCode's text back into viewModel.tagVerifyCode, so that text stays two-way even
     * though the view is also a button.
     */
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tagVerifyCode.get()
            //         is viewModel.tagVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel.tagVerifyCode != null
            boolean viewModelTagVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;
            // viewModel.tagVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;

            if (viewModel != null) {
                viewModelTagVerifyCode = viewModel.tagVerifyCode;
                viewModelTagVerifyCodeJavaLangObjectNull = (viewModelTagVerifyCode) != (null);
                if (viewModelTagVerifyCodeJavaLangObjectNull) {
                    viewModelTagVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // click callbacks
    @NonNull
    private final android.view.View.OnClickListener mCallback30;
    /**
     * Each wrapper carries a source id that _internalCallbackOnClick switches on: mCallback29 is
     * 1, mCallback30 is 2, mCallback31 is 3 and mCallback32 is 4. They are attached to views only
     * when the full-rebind flag 0x80 is set.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback32;
    @NonNull
    private final android.view.View.OnClickListener mCallback31;
    @NonNull
    private final android.view.View.OnClickListener mCallback29;

    /**
     * mapBindings walks the root view once and collects 17 view references, placed by tag or by
     * the id table above.
     */
    public ActivityLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count, matching the observable slots 0 to 5 that executeBindings
     * registers with updateRegistration. The click wrappers are created before invalidateAll so
     * that the first binding pass has them ready to attach.
     */
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (com.quatalio.trilateralshop.view.RoundCornerImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvForgetPwd.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMsgLogin.setTag(null);
        this.tvPwdLogin.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        mCallback32 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 4);
        mCallback31 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass with the full-rebind flag set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 alone. That bit is part of every mask executeBindings
     * checks (0xc1, 0xc2, 0xc4, 0xc8, 0xc0, 0xd0, 0xe0 and 0x80), so the next pass recomputes and
     * rewrites everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set; this binding has no child bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2, the view model, is recognised; any other id returns false and changes
     * nothing. A variable of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.account.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x40, which is in every per-field mask, so the next pass re-reads all model fields
     * and moves each observable registration to the new model. The 0x80-only block is not run, so
     * click wrappers and inverse listeners are not reattached; they read mViewModel at event time
     * instead. notifyPropertyChanged(2) tells anyone observing this binding that the variable
     * changed.
     */
    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.account.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings (0 canGetVerifyCode,
     * 1 phoneNumber, 2 loginAble, 3 password, 4 loginType, 5 tagVerifyCode). Any other slot
     * returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCanGetVerifyCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoginAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginType((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelTagVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that an ObservableBoolean reports when set. Returning
     * true lets the base class schedule a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelCanGetVerifyCode(androidx.databinding.ObservableBoolean ViewModelCanGetVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x2 so the next pass re-reads phoneNumber and resets etAccount's text.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x4, which drives tvLogin's enabled state and alpha.
     */
    private boolean onChangeViewModelLoginAble(androidx.databinding.ObservableBoolean ViewModelLoginAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x8 so etPassword's text is rewritten from the model.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x10, which is part of mask 0xd0 and refreshes every view that depends on the
     * login type.
     */
    private boolean onChangeViewModelLoginType(androidx.databinding.ObservableInt ViewModelLoginType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 0x20 so tvGetCode's text is re-read from tagVerifyCode.
     */
    private boolean onChangeViewModelTagVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTagVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: it first computes every value whose bits are set, then writes them to
     * the views. Each view is written only when its mask matches, so an unrelated change such as
     * password (0x8) leaves etAccount untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the same lock that the setters use, so a change
        // arriving during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;
        // viewModel.phoneNumber.get()
        java.lang.String viewModelPhoneNumberGet = null;
        // viewModel.password.get()
        java.lang.String viewModelPasswordGet = null;
        // viewModel.tagVerifyCode.get()
        java.lang.String viewModelTagVerifyCodeGet = null;
        // viewModel.loginTextWatcher
        android.text.TextWatcher viewModelLoginTextWatcher = null;
        // viewModel.loginType.get() == 1 ? @string/txt_input_pwd : @string/txt_input_msg_code
        java.lang.String etPasswordHint = null;
        // viewModel.canGetVerifyCode.get()
        boolean viewModelCanGetVerifyCodeGet = false;
        // viewModel.loginAble.get()
        boolean viewModelLoginAbleGet = false;
        // viewModel.loginAble.get() ? 1.0f : 0.6f
        float viewModelLoginAbleGetFloat0Float06f = 0f;
        // viewModel.loginType.get() == 2 ? View.GONE : View.VISIBLE
        int tvForgetPwdVisibility = 0;
        // viewModel.loginType.get() == 1 ? View.GONE : View.VISIBLE
        int tvGetCodeVisibility = 0;
        // viewModel.loginType.get() == 2 ? @color/ff222222 : @color/text_color_9
        int tvMsgLoginTextColor = 0;
        // viewModel.loginType.get() == 1 ? @color/ff222222 : @color/text_color_9
        int tvPwdLoginTextColor = 0;
        // text password input for password login, plain number input otherwise
        int etPasswordInputType = 0;

        // 0xff covers all eight mapped flags; with none set, both phases are skipped.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is canGetVerifyCode's flag 0x1 plus the model flag 0x40 and the full flag 0x80,
            // so this runs on a field change, a model swap or a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                // viewModel.canGetVerifyCode
                androidx.databinding.ObservableBoolean viewModelCanGetVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.canGetVerifyCode
                    viewModelCanGetVerifyCode = viewModel.canGetVerifyCode;
                }
                // Re-points slot 0 at the current model's observable, dropping any listener on a
                // previous model's; with a null model it passes null, which clears the slot.
                updateRegistration(0, viewModelCanGetVerifyCode);
                if (viewModelCanGetVerifyCode != null) {
                    // read viewModel.canGetVerifyCode.get()
                    viewModelCanGetVerifyCodeGet = viewModelCanGetVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                // viewModel.phoneNumber
                androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
                if (viewModel != null) {
                    // read viewModel.phoneNumber
                    viewModelPhoneNumber = viewModel.phoneNumber;
                }
                updateRegistration(1, viewModelPhoneNumber);
                if (viewModelPhoneNumber != null) {
                    // read viewModel.phoneNumber.get()
                    viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                }
            }
            // Example: loginAble false gives alpha 0.6f and a disabled tvLogin; true gives 1.0f
            // and enabled. A null model also yields false.
            if ((dirtyFlags & 0xc4L) != 0) {
                // viewModel.loginAble
                androidx.databinding.ObservableBoolean viewModelLoginAble = null;
                if (viewModel != null) {
                    // read viewModel.loginAble
                    viewModelLoginAble = viewModel.loginAble;
                }
                updateRegistration(2, viewModelLoginAble);
                if (viewModelLoginAble != null) {
                    // read viewModel.loginAble.get()
                    viewModelLoginAbleGet = viewModelLoginAble.get();
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelLoginAbleGet) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModelLoginAbleGet ? 1.0f : 0.6f
                    viewModelLoginAbleGetFloat0Float06f = ((viewModelLoginAbleGet) ? (1.0f) : (0.6f));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                // viewModel.password
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.password;
                }
                updateRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
            // loginTextWatcher is a plain field, not an observable, so nothing is registered for
            // it; a new value is only picked up on a model swap or a full rebind.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loginTextWatcher
                    viewModelLoginTextWatcher = viewModel.loginTextWatcher;
                }
            }
            // Traced values: type 1 hides tvGetCode, makes etPassword a text password with the
            // txt_input_pwd hint and colours tvPwdLogin ff222222. Type 2 hides tvForgetPwd and
            // colours tvMsgLogin ff222222, while tvGetCode stays visible and input stays numeric.
            // Any other value, such as 0 from a null model, shows both views and colours both tabs
            // text_color_9.
            if((dirtyFlags & 0xd0L) != 0) {
                // viewModel.loginType
                androidx.databinding.ObservableInt viewModelLoginType = null;
                // viewModel.loginType.get()
                int viewModelLoginTypeGet = 0;
                if (viewModel != null) {
                    // read viewModel.loginType
                    viewModelLoginType = viewModel.loginType;
                }
                // Slot 4 holds an ObservableInt, so onChangeViewModelLoginType casts to that type.
                updateRegistration(4, viewModelLoginType);
                if (viewModelLoginType != null) {
                    // read viewModel.loginType.get()
                    viewModelLoginTypeGet = viewModelLoginType.get();
                }

                    // read viewModel.loginType.get() == 1
                    boolean viewModelLoginTypeGetInt1 = (viewModelLoginTypeGet) == (1);
                    // read viewModel.loginType.get() == 2
                    boolean viewModelLoginTypeGetInt2 = (viewModelLoginTypeGet) == (2);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelLoginTypeGetInt1) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                        if(viewModelLoginTypeGetInt2) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x1000L;
                        }
                }


                    // read viewModelLoginTypeGetInt1 ? View.GONE : View.VISIBLE
                    tvGetCodeVisibility = ((viewModelLoginTypeGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelLoginTypeGetInt1 ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_NUMBER
                    etPasswordInputType = ((viewModelLoginTypeGetInt1) ? (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD) : (android.text.InputType.TYPE_CLASS_NUMBER));
                    // read viewModelLoginTypeGetInt1 ? R.color.ff222222 : R.color.text_color_9
                    tvPwdLoginTextColor = ((viewModelLoginTypeGetInt1) ? (getColorFromResource(tvPwdLogin, R.color.ff222222)) : (getColorFromResource(tvPwdLogin, R.color.text_color_9)));
                    // read viewModelLoginTypeGetInt1 ? R.string.txt_input_pwd : R.string.txt_input_msg_code
                    etPasswordHint = etPassword.getResources().getString((viewModelLoginTypeGetInt1) ? (R.string.txt_input_pwd) : (R.string.txt_input_msg_code));
                    // read viewModelLoginTypeGetInt2 ? View.GONE : View.VISIBLE
                    tvForgetPwdVisibility = ((viewModelLoginTypeGetInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelLoginTypeGetInt2 ? R.color.ff222222 : R.color.text_color_9
                    tvMsgLoginTextColor = ((viewModelLoginTypeGetInt2) ? (getColorFromResource(tvMsgLogin, R.color.ff222222)) : (getColorFromResource(tvMsgLogin, R.color.text_color_9)));
            }
            // tagVerifyCode is shown as tvGetCode's text, and tvGetCode's edits flow back into it
            // through tvGetCodeandroidTextAttrChanged.
            if ((dirtyFlags & 0xe0L) != 0) {
                // viewModel.tagVerifyCode
                androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.tagVerifyCode
                    viewModelTagVerifyCode = viewModel.tagVerifyCode;
                }
                updateRegistration(5, viewModelTagVerifyCode);
                if (viewModelTagVerifyCode != null) {
                    // read viewModel.tagVerifyCode.get()
                    viewModelTagVerifyCodeGet = viewModelTagVerifyCode.get();
                }
            }
        }

        // Second phase: each block writes views only for the bits taken at the start of this pass.
        if ((dirtyFlags & 0xc2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneNumberGet);
        }
        // Runs on a model swap or full rebind and adds the model's loginTextWatcher to both input
        // fields, so one watcher sees edits to either.
        if ((dirtyFlags & 0xc0L) != 0) {
            // api target 1

            this.etAccount.addTextChangedListener(viewModelLoginTextWatcher);
            this.etPassword.addTextChangedListener(viewModelLoginTextWatcher);
        }
        // Only the full-rebind flag reaches this block, so the inverse listeners and the click
        // wrappers are installed on the first pass and after invalidateAll, not on setViewModel.
        if ((dirtyFlags & 0x80L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
            this.tvLogin.setOnClickListener(mCallback32);
            this.tvMsgLogin.setOnClickListener(mCallback30);
            this.tvPwdLogin.setOnClickListener(mCallback29);
        }
        // Applies the login-type values computed in the first phase. setInputType is guarded by
        // the build SDK level check.
        if ((dirtyFlags & 0xd0L) != 0) {
            // api target 1

            this.etPassword.setHint(etPasswordHint);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvForgetPwd, tvForgetPwdVisibility);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvGetCode, tvGetCodeVisibility);
            this.tvMsgLogin.setTextColor(tvMsgLoginTextColor);
            this.tvPwdLogin.setTextColor(tvPwdLoginTextColor);
            // api target 3

            if (getBuildSdkInt() >= 3) {

                this.etPassword.setInputType(etPasswordInputType);
            }
        }
        // Writes the model's password into etPassword.
        if ((dirtyFlags & 0xc8L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
        }
        // tvGetCode is clickable only while canGetVerifyCode is true, and a null model leaves it
        // disabled.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api target 1

            this.tvGetCode.setEnabled(viewModelCanGetVerifyCodeGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelTagVerifyCodeGet);
        }
        // tvLogin's alpha is set only where the build SDK check passes, but its enabled state is
        // set on every build.
        if ((dirtyFlags & 0xc4L) != 0) {
            // api target 11

            if (getBuildSdkInt() >= 11) {

                this.tvLogin.setAlpha(viewModelLoginAbleGetFloat0Float06f);
            }
            this.tvLogin.setEnabled(viewModelLoginAbleGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.changeLoginType(1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.changeLoginType(2);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.getVerifyCode();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.LoginViewModel viewModel = mViewModel;

                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.canGetVerifyCode
        flag 1 (0x2L): viewModel.phoneNumber
        flag 2 (0x4L): viewModel.loginAble
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel.loginType
        flag 5 (0x20L): viewModel.tagVerifyCode
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
