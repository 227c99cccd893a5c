/*
 * Connects the register screen's views to a RegisterViewModel in both directions. The constructor
 * takes the mapped views, creates four click callbacks and marks everything dirty. Eight
 * observable view-model fields are watched under local ids 0 to 7, and a change in any of them
 * sets one bit in mDirtyFlags. executeBindings takes and clears those bits, rereads only the
 * affected values and pushes them into the views. Text typed into the inputs goes back into the
 * view model through the inverse listeners, and clicks reach view-model methods through
 * _internalCallbackOnClick. Every read or write of mDirtyFlags is done under synchronized(this).
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quatalio.trilateralshop.R;

/**
 * Implements the callback Listener so that each of the four OnClickListener instances can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that are reached only by their id get fixed slots 8 to 14 in the bindings array.
        // The remaining slots 0 to 7 hold the root and the views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_register_skip, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.tv_tag_register, 10);
        sViewsWithIds.put(R.id.view_divider_account, 11);
        sViewsWithIds.put(R.id.view_divider_verify, 12);
        sViewsWithIds.put(R.id.view_divider_password, 13);
        sViewsWithIds.put(R.id.tv_agreement, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, which covers indices 0 to 14, including the
        // id-mapped slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the local field count. It must match the eight observable ids 0 to 7 handled in
        // onFieldChange. The cast order follows the superclass constructor's parameter list.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            );
        // These tags were only needed by mapBindings to locate the bound views, so they are
        // cleared once the views are captured.
        this.etAccount.setTag(null);
        this.etPassword.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivAgreement.setTag(null);
        this.ivRegisterEye.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvRegister.setTag(null);
        // Links this binding to the root view so that later lookups on that root return this
        // instance.
        setRootTag(root);
        // listeners
        mCallback23 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // The source ids passed here select the branch in _internalCallbackOnClick: 1 gets a
        // verify code, 2 toggles password visibility, 3 registers and 4 toggles the agreement.
        mCallback24 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        mCallback25 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 4);
        // Sets the all-bindings bit, so the first executeBindings pass fills every view and also
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 means everything is dirty. Every mask in executeBindings includes it, for
                // example 0x301 = 0x200|0x100|0x1, so this single bit makes every branch run,
                // including the listener block that checks 0x200 alone.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a rebind has been requested but has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.account.RegisterViewModel) variable);
        }
        else {
            // Unknown variable ids are reported as not handled, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.account.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 marks a new view model. Each field mask includes it, so all values are reread
            // and re-registered, but the 0x200-only listener block does not run again.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding that its viewModel property, id 2, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A local id selects a dirty bit of 1 << id: 0 passwordVisible, 1 canGetVerifyCode, 2
        // phoneNumber, 3 agreement, 4 registerAble, 5 password, 6 tagVerifyCode, 7 verifyCode.
        // These ids must match the ones registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanGetVerifyCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgreement((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelRegisterAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTagVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // a field id of 0 means the whole object changed
    private boolean onChangeViewModelPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        // Any other fieldId is ignored and returns false, so it leads to no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the clickable state of tvGetCode.
     */
    private boolean onChangeViewModelCanGetVerifyCode(androidx.databinding.ObservableBoolean ViewModelCanGetVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which makes executeBindings write the new phone number into etAccount.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgreement(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which updates both the alpha and the enabled state of tvRegister.
     */
    private boolean onChangeViewModelRegisterAble(androidx.databinding.ObservableBoolean ViewModelRegisterAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelTagVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasswordVisible = null;
        java.lang.String viewModelTagVerifyCodeGet = null;
        androidx.databinding.ObservableBoolean viewModelRegisterAble = null;
        // mViewModel is read once, so the whole pass uses a single instance even if setViewModel
        // runs at the same time.
        com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
        boolean registerAbleGet = false;
        android.graphics.drawable.Drawable viewModelAgreementGetRawBoolean0ViewIvAgreementAndroidDrawableCheckSelectViewivAgreementAndroidDrawableShapeUnchecked = null;
        android.graphics.drawable.Drawable viewModelPasswordVisibleGetRawBoolean0ViewIvRegisterEyeAndroidDrawableCloseEyeIconViewivRegisterEyeAndroidDrawableOpenEyeIcon = null;
        boolean viewModelCanGetVerifyCodeGet = false;
        java.lang.String viewModelPhoneNumberGet = null;
        float viewModelRegisterAbleBooleanTrueF6f1f1f1F10f0f0f0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
        java.lang.String viewModelVerifyCodeGet = null;
        boolean viewModelAgreementGetRawBoolean0 = false;
        androidx.databinding.ObservableBoolean viewModelCanGetVerifyCode = null;
        boolean viewModelPasswordVisibleGetRawBoolean0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
        // read viewModel.agreement
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAgreement = null;
        // read viewModel.password
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        // read viewModel.registerWatcher
        android.text.TextWatcher viewModelRegisterWatcher = null;

        // 0x3ff covers bits 0 to 9: the eight field bits, the view-model bit and the all bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block runs when its own field bit, the view-model bit or the all bit is set.
            // For example, a passwordVisible change alone gives 0x1, which matches 0x301.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordVisible
                        viewModelPasswordVisible = viewModel.passwordVisible;
                    }
                    // Re-registers local id 0 against whatever LiveData is current. With no view
                    // model this is null, so nothing is observed.
                    updateLiveDataRegistration(0, viewModelPasswordVisible);


                    // read viewModel.passwordVisible.getValue()
                    viewModelPasswordVisibleGetRawBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);


                    // Records which drawable branch was taken, 0x8000 for true and 0x4000 for
                    // false. Only the local copy is changed; mDirtyFlags is not touched.
                    if((dirtyFlags & 0x301L) != 0) {
                        // safeUnbox has already turned a null value or a missing LiveData into
                        // false, so in that case the open_eye_icon is chosen rather than
                        // close_eye_icon.
                        if(viewModelPasswordVisibleGetRawBoolean0) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModel.passwordVisible.getValue() ? @drawable/close_eye_icon : @drawable/open_eye_icon
                    viewModelPasswordVisibleGetRawBoolean0ViewIvRegisterEyeAndroidDrawableCloseEyeIconViewivRegisterEyeAndroidDrawableOpenEyeIcon = ((viewModelPasswordVisibleGetRawBoolean0) ? (getDrawableFromResource(ivRegisterEye, R.drawable.close_eye_icon)) : (getDrawableFromResource(ivRegisterEye, R.drawable.open_eye_icon)));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canGetVerifyCode
                        viewModelCanGetVerifyCode = viewModel.canGetVerifyCode;
                    }
                    // With a null ObservableBoolean the value stays false, which makes tvGetCode
                    // unclickable further down.
                    updateRegistration(1, viewModelCanGetVerifyCode);


                    if (viewModelCanGetVerifyCode != null) {
                        // read viewModel.canGetVerifyCode.get()
                        viewModelCanGetVerifyCodeGet = viewModelCanGetVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.phoneNumber;
                    }
                    updateLiveDataRegistration(2, viewModelPhoneNumber);


                    // A missing phoneNumber leaves the text null, and that null is passed to
                    // setText for etAccount.
                    if (viewModelPhoneNumber != null) {
                        // read viewModel.phoneNumber.getValue()
                        viewModelPhoneNumberGet = viewModelPhoneNumber.getValue();
                    }
            }
            // registerWatcher is a plain field that is not observed. It is read again only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerWatcher
                        viewModelRegisterWatcher = viewModel.registerWatcher;
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.agreement
                        viewModelAgreement = viewModel.agreement;
                    }
                    updateLiveDataRegistration(3, viewModelAgreement);


                    // read viewModel.agreement.getValue()
                    viewModelAgreementGetRawBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAgreement != null ? viewModelAgreement.getValue() : null);


                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelAgreementGetRawBoolean0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModel.agreement.getValue() ? @drawable/check_select : @drawable/shape_unchecked
                    viewModelAgreementGetRawBoolean0ViewIvAgreementAndroidDrawableCheckSelectViewivAgreementAndroidDrawableShapeUnchecked = ((viewModelAgreementGetRawBoolean0) ? (getDrawableFromResource(ivAgreement, R.drawable.check_select)) : (getDrawableFromResource(ivAgreement, R.drawable.shape_unchecked)));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registerAble
                        viewModelRegisterAble = viewModel.registerAble;
                    }
                    // Registered as local id 4, so later set calls on registerAble reach
                    // onChangeViewModelRegisterAble.
                    updateRegistration(4, viewModelRegisterAble);


                    if (viewModelRegisterAble != null) {
                        // read viewModel.registerAble.get()
                        registerAbleGet = viewModelRegisterAble.get();
                    }


                    if((dirtyFlags & 0x310L) != 0) {
                        // For example, registerAble false or null gives an alpha of 0.6 and,
                        // further down, a disabled register button. True gives 1.0 and enables it.
                        if(registerAbleGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read viewModel.registerAble.get() ? 1.0f : 0.6f
                    viewModelRegisterAbleBooleanTrueF6f1f1f1F10f0f0f0 = ((registerAbleGet) ? (1.0f) : (0.6f));
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    // Local id 5 ties later password changes to bit 0x20, which rewrites
                    // etPassword.
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGetValue = viewModelPassword.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tagVerifyCode
                        viewModelTagVerifyCode = viewModel.tagVerifyCode;
                    }
                    // Local id 6 ties tagVerifyCode changes to bit 0x40, which rewrites the text
                    // of tvGetCode.
                    updateRegistration(6, viewModelTagVerifyCode);


                    if (viewModelTagVerifyCode != null) {
                        // read viewModel.tagVerifyCode.get()
                        viewModelTagVerifyCodeGet = viewModelTagVerifyCode.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    // Local id 7 ties verifyCode changes to bit 0x80, which rewrites etVerifyCode.
                    updateRegistration(7, viewModelVerifyCode);


                    if (viewModelVerifyCode != null) {
                        // read viewModel.verifyCode.get()
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
            }
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The binding adapter skips the write when the text already matches. This keeps a
            // value that was just typed and written back by the inverse listener from being set
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneNumberGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {

            // addTextChangedListener adds the watcher next to any watchers already there. The same
            // watcher instance is attached to all three inputs.
            this.etAccount.addTextChangedListener(viewModelRegisterWatcher);
            this.etPassword.addTextChangedListener(viewModelRegisterWatcher);
            this.etVerifyCode.addTextChangedListener(viewModelRegisterWatcher);
        }
        // Runs only on full invalidation. The listeners attached here read mViewModel when an
        // event fires, so replacing the view model does not require attaching them again.
        if ((dirtyFlags & 0x200L) != 0) {

            // Only the after-change slot is given, the inverse listener, so every edit is written
            // back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.ivAgreement.setOnClickListener(mCallback26);
            this.ivRegisterEye.setOnClickListener(mCallback24);
            // tvGetCode also gets an inverse watcher, so any text set on it flows back into
            // tagVerifyCode.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
            this.tvRegister.setOnClickListener(mCallback25);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAgreement, viewModelAgreementGetRawBoolean0ViewIvAgreementAndroidDrawableCheckSelectViewivAgreementAndroidDrawableShapeUnchecked);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivRegisterEye, viewModelPasswordVisibleGetRawBoolean0ViewIvRegisterEyeAndroidDrawableCloseEyeIconViewivRegisterEyeAndroidDrawableOpenEyeIcon);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelTagVerifyCodeGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // Sets the click callback and makes the view clickable only when canGetVerifyCode is
            // true. When it is false, taps on tvGetCode do nothing.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback23, viewModelCanGetVerifyCodeGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // setAlpha needs API 11

            if (getBuildSdkInt() >= 11) {
                // Alpha is applied only on SDK 11 and above, while setEnabled on the next line
                // runs on every version.
                this.tvRegister.setAlpha(viewModelRegisterAbleBooleanTrueF6f1f1f1F10f0f0f0);
            }
            this.tvRegister.setEnabled(registerAbleGet);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each callback is assigned in the constructor with a fixed source id: 23→1, 24→2, 25→3, 26→4.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback26;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // With no view model bound, every click in the switch below is silently ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.getVerifyCode();
                }
                break;
            }
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.register();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setPasswordVisible();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.setAgreement();
                }
                break;
            }
        }
    }
    /**
     * Reads etAccount's current text as a String and sets it on phoneNumber. That change then
     * comes back as bit 0x4, and the setText it triggers is skipped because the text is unchanged.
     * Without a view model or phoneNumber the text is dropped.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.getValue()
            //         is viewModel.phoneNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel.phoneNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNumber = null;
            // viewModel
            com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {




                    viewModelPhoneNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPassword's text into the password field. The resulting bit 0x20 sends the same
     * value back to the view.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etVerifyCode's text into verifyCode. If the view model or the field is null, the edit
     * is not stored.
     */
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Whenever tvGetCode's text changes, this listener copies that text into tagVerifyCode, which
     * in turn raises bit 0x40.
     */
    private InverseBindingListener tvGetCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tagVerifyCode.get()
            //         is viewModel.tagVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel.tagVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
            // viewModel
            com.quatalio.trilateralshop.ui.account.RegisterViewModel viewModel = mViewModel;
            // viewModel.tagVerifyCode != null
            boolean viewModelTagVerifyCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTagVerifyCode = viewModel.tagVerifyCode;

                viewModelTagVerifyCodeJavaLangObjectNull = (viewModelTagVerifyCode) != (null);
                if (viewModelTagVerifyCodeJavaLangObjectNull) {




                    viewModelTagVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
