/*
 * Binds the forgot-password screen's views to a ForgetPasswordViewModel and keeps the two in step.
 * Four edit texts and the get-code text view are bound both ways to observable string fields of
 * the view model. The eye icon follows passwordVisible, and the get-code and to-login views follow
 * the view model's boolean observables. When an observable changes, onFieldChange sets a bit in
 * mDirtyFlags and a rebind is requested. executeBindings then copies and clears those bits,
 * re-reads only the affected view-model fields, re-registers observers and pushes the values into
 * the views. Text typed by the user flows back through the InverseBindingListeners, and clicks
 * reach the view model through _internalCallbackOnClick.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;

/**
 * Implements the click Listener so that the three OnClickListener instances built in the
 * constructor can call back into _internalCallbackOnClick, each with its own source id (1, 2 or
 * 3).
 */
public class ActivityForgetPasswordBindingImpl extends ActivityForgetPasswordBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to their slots in the bindings array. Slots 8 to 13 are views
        // found by id that carry no bound expression. Slots 0 to 7 are bound views, which
        // mapBindings finds by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.view_divider_account, 9);
        sViewsWithIds.put(R.id.view_divider_new, 10);
        sViewsWithIds.put(R.id.view_divider_new_again, 11);
        sViewsWithIds.put(R.id.view_divider_verify, 12);
        sViewsWithIds.put(R.id.tv_forget_pwd_back, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber.get()
            //         is viewModel.phoneNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAccount);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumber
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
            // viewModel.phoneNumber != null
            boolean viewModelPhoneNumberJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumber = viewModel.phoneNumber;

                viewModelPhoneNumberJavaLangObjectNull = (viewModelPhoneNumber) != (null);
                if (viewModelPhoneNumberJavaLangObjectNull) {

                    viewModelPhoneNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does for etNewPassword and viewModel.password what the account listener does for the phone
     * number. An edit is dropped when the view model or its password field is null.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;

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
     * Writes each edit in etNewPasswordAgain into viewModel.passwordAgain. A null view model or
     * null field drops the edit, and the write comes back through flag 0x80 on the next pass.
     */
    private androidx.databinding.InverseBindingListener etNewPasswordAgainandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.passwordAgain.get()
            //         is viewModel.passwordAgain.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPasswordAgain);
            // localize variables for thread safety
            // viewModel.passwordAgain
            androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;
            // viewModel.passwordAgain != null
            boolean viewModelPasswordAgainJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPasswordAgain = viewModel.passwordAgain;

                viewModelPasswordAgainJavaLangObjectNull = (viewModelPasswordAgain) != (null);
                if (viewModelPasswordAgainJavaLangObjectNull) {

                    viewModelPasswordAgain.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes each edit in etVerifyCode into viewModel.verifyCode, guarded in the same null-checked
     * way. The write returns through flag 0x40 on the next pass.
     */
    private androidx.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.get()
            //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel
            com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;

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
     * Binds tvGetCode, a plain TextView, both ways. Any change to its text, including one made by
     * executeBindings from tagVerifyCode, is written back into viewModel.tagVerifyCode when both
     * are non-null.
     */
    private androidx.databinding.InverseBindingListener tvGetCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tagVerifyCode.get()
            //         is viewModel.tagVerifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetCode);
            // localize variables for thread safety
            // viewModel.tagVerifyCode
            androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
            // viewModel.tagVerifyCode != null
            boolean viewModelTagVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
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

    // Base fields
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 14-slot array. Index 0 is the root, 1 to 7 are
     * the tagged bound views, and 8 to 13 are the id-mapped views from sViewsWithIds.
     */
    public ActivityForgetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityForgetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding tracks, ids 0 to 7. These are the
        // same ids used by updateRegistration and onFieldChange. The array slots are handed to the
        // superclass in the order of its view fields, which is why the indices are not sequential.
        super(bindingComponent, root, 8
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.quatalio.trilateralshop.view.RoundCornerImageView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving their tags
        // free for other use.
        this.etAccount.setTag(null);
        this.etNewPassword.setTag(null);
        this.etNewPasswordAgain.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivForgetEye.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvToLogin.setTag(null);
        // Attaches this binding to the root view so it can later be found from the root.
        setRootTag(root);
        // listeners
        mCallback11 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // Marks flag 0x200, which is part of every mask tested in executeBindings. The first pass
        // therefore runs every branch and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing because 0x200 alone already selects every branch. Any
                // bits that were pending are covered by it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bits 0 to 9 ever land in mDirtyFlags. Bits 10 to 13 are set only on the local
            // copy inside executeBindings.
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
            setViewModel((com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCanGetVerifyCode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFindPwdAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTagVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPasswordAgain((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the passwordVisible LiveData sets flag 0x1. For example, posting true leads
     * the next pass into the 0x301 branch, which swaps the eye drawable.
     */
    private boolean onChangeViewModelPasswordVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole observable, counts. Flag 0x2 makes the next pass
     * update whether tvGetCode is clickable.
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
     * Flag 0x4 makes the next pass re-read phoneNumber and set it as the text of etAccount.
     */
    private boolean onChangeViewModelPhoneNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x8 makes the next pass update the alpha and enabled state of tvToLogin.
     */
    private boolean onChangeViewModelFindPwdAble(androidx.databinding.ObservableBoolean ViewModelFindPwdAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x10 makes the next pass push password into etNewPassword.
     */
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x20 makes the next pass push tagVerifyCode into tvGetCode.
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
     * Flag 0x40 makes the next pass push verifyCode into etVerifyCode.
     */
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 0x80 makes the next pass push passwordAgain into etNewPasswordAgain.
     */
    private boolean onChangeViewModelPasswordAgain(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordAgain, int fieldId) {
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
        // Copies and clears the flags under the lock. A change that arrives during this pass
        // therefore sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or one of its fields is
        // null: null text, a false boolean, and a null watcher.
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelCanGetVerifyCodeGet = false;
        java.lang.String viewModelPhoneNumberGet = null;
        androidx.databinding.ObservableBoolean viewModelFindPwdAble = null;
        com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
        java.lang.String viewModelPasswordAgainGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPasswordVisible = null;
        androidx.databinding.ObservableBoolean viewModelCanGetVerifyCode = null;
        android.graphics.drawable.Drawable passwordVisibleBooleanRivThisIvForgetEyeAndroidDrawableCloseEyeIconPasswordVisibleBooleanFalseRivThisIvForgetEyeAndroidDrawableOpenEyeIcon = null;
        java.lang.String viewModelTagVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPasswordAgain = null;
        android.text.TextWatcher viewModelFindPwdWatcher = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumber = null;
        boolean viewModelFindPwdAbleGet = false;
        boolean passwordVisibleBoolean = false;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;

        // 0x3ff covers flags 0 to 9, meaning every observable plus the viewModel and invalidate
        // bits.
        if ((dirtyFlags & 0x3ffL) != 0) {


                // 0x301 is 0x1, 0x100 and 0x200 together. The branch runs when passwordVisible
                // changed, when the view model was replaced, or on a full invalidate. A true value
                // picks close_eye_icon and false picks open_eye_icon.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordVisible
                            viewModelPasswordVisible = viewModel.passwordVisible;
                        }
                    // Passing null here, when there is no view model, drops any observer left on
                    // the previous LiveData in slot 0.
                    updateLiveDataRegistration(0, viewModelPasswordVisible);


                        // read viewModel.passwordVisible.getValue()
                        passwordVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPasswordVisible != null ? viewModelPasswordVisible.getValue() : null);
                    if((dirtyFlags & 0x301L) != 0) {
                        if(passwordVisibleBoolean) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read passwordVisible.boolean ? @drawable/close_eye_icon : @drawable/open_eye_icon
                        passwordVisibleBooleanRivThisIvForgetEyeAndroidDrawableCloseEyeIconPasswordVisibleBooleanFalseRivThisIvForgetEyeAndroidDrawableOpenEyeIcon = passwordVisibleBoolean ? getDrawableFromResource(ivForgetEye, R.drawable.close_eye_icon) : getDrawableFromResource(ivForgetEye, R.drawable.open_eye_icon);
                }

                // 0x302 covers canGetVerifyCode (0x2) together with the viewModel and invalidate
                // bits. Registration slot 1 matches onFieldChange case 1.
                if ((dirtyFlags & 0x302L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.canGetVerifyCode
                            viewModelCanGetVerifyCode = viewModel.canGetVerifyCode;
                        }
                    updateRegistration(1, viewModelCanGetVerifyCode);


                        if (viewModelCanGetVerifyCode != null) {
                            // read viewModel.canGetVerifyCode.get()
                            viewModelCanGetVerifyCodeGet = viewModelCanGetVerifyCode.get();
                        }
                }

                // 0x304 covers phoneNumber (0x4) together with the viewModel and invalidate bits.
                // Slot 2 is re-registered so that later set calls reach onFieldChange.
                if ((dirtyFlags & 0x304L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.phoneNumber;
                        }
                    updateRegistration(2, viewModelPhoneNumber);


                        if (viewModelPhoneNumber != null) {
                            // read viewModel.phoneNumber.get()
                            viewModelPhoneNumberGet = viewModelPhoneNumber.get();
                        }
                }

                // findPwdWatcher is a plain field, not an observable. It is re-read only when the
                // view model is set or everything is invalidated, so replacing it on the same view
                // model is not seen.
                if ((dirtyFlags & 0x300L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.findPwdWatcher
                            viewModelFindPwdWatcher = viewModel.findPwdWatcher;
                        }
                }

                // 0x308 covers findPwdAble (0x8). For example, if findPwdAble becomes false, this
                // branch reads false, and later tvToLogin is drawn at 0.6 alpha and disabled.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.findPwdAble
                            viewModelFindPwdAble = viewModel.findPwdAble;
                        }
                    updateRegistration(3, viewModelFindPwdAble);


                        if (viewModelFindPwdAble != null) {
                            // read viewModel.findPwdAble.get()
                            viewModelFindPwdAbleGet = viewModelFindPwdAble.get();
                        }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(viewModelFindPwdAbleGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }

                // 0x310 covers password (0x10). Slot 4 is re-registered before the value is read.
                if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.password;
                        }
                    updateRegistration(4, viewModelPassword);


                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
                }

                // 0x320 covers tagVerifyCode (0x20), registered in slot 5.
                if ((dirtyFlags & 0x320L) != 0) {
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

                // 0x340 covers verifyCode (0x40), registered in slot 6.
                if ((dirtyFlags & 0x340L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.verifyCode;
                        }
                    updateRegistration(6, viewModelVerifyCode);


                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.get()
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                }

                // 0x380 covers passwordAgain (0x80), registered in slot 7.
                if ((dirtyFlags & 0x380L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.passwordAgain
                            viewModelPasswordAgain = viewModel.passwordAgain;
                        }
                    updateRegistration(7, viewModelPasswordAgain);


                        if (viewModelPasswordAgain != null) {
                            // read viewModel.passwordAgain.get()
                            viewModelPasswordAgainGet = viewModelPasswordAgain.get();
                        }
                }
        }
        // A null phoneNumber field or null view model leaves viewModelPhoneNumberGet null, and
        // etAccount receives null text.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAccount, viewModelPhoneNumberGet);
        }
        // Runs when the view model is set or everything is invalidated. It adds the view model's
        // findPwdWatcher to all four edit texts, alongside the two-way watchers installed in the
        // 0x200 branch.
        if ((dirtyFlags & 0x300L) != 0) {

            this.etAccount.addTextChangedListener(viewModelFindPwdWatcher);
            this.etNewPassword.addTextChangedListener(viewModelFindPwdWatcher);
            this.etNewPasswordAgain.addTextChangedListener(viewModelFindPwdWatcher);
            this.etVerifyCode.addTextChangedListener(viewModelFindPwdWatcher);
        }
        // Runs only on a full invalidate. These listeners read mViewModel when they fire, so they
        // do not need reinstalling when the view model changes.
        if ((dirtyFlags & 0x200L) != 0) {

            // Each two-way text listener is installed through the adapter as the text-changed
            // callback. Every edit to the view therefore triggers the matching inverse listener
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPasswordAgain, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordAgainandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            // A click on the eye icon goes to callback source id 1.
            this.ivForgetEye.setOnClickListener(mCallback10);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetCodeandroidTextAttrChanged);
            // A click on tvToLogin goes to callback source id 3, whose handler calls findPassword.
            this.tvToLogin.setOnClickListener(mCallback12);
        }
        // Pushes password into etNewPassword only when flag 0x10, 0x100 or 0x200 was set.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelPasswordGet);
        }
        // Pushes passwordAgain into etNewPasswordAgain only when flag 0x80, 0x100 or 0x200 was
        // set.
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPasswordAgain, viewModelPasswordAgainGet);
        }
        // Pushes verifyCode into etVerifyCode only when flag 0x40, 0x100 or 0x200 was set.
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        // Uses the same mask as the read branch, so the drawable chosen there is always the one
        // applied here.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivForgetEye, passwordVisibleBooleanRivThisIvForgetEyeAndroidDrawableCloseEyeIconPasswordVisibleBooleanFalseRivThisIvForgetEyeAndroidDrawableOpenEyeIcon);
        }
        // Setting this text also fires the inverse listener for tvGetCode, which writes the same
        // string back into tagVerifyCode.
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelTagVerifyCodeGet);
        }
        // Attaches mCallback11 and sets tvGetCode clickable to the value of canGetVerifyCode. When
        // canGetVerifyCode is false, or the view model is null, taps on tvGetCode do nothing.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.tvGetCode, mCallback11, viewModelCanGetVerifyCodeGet);
        }
        // findPwdAble true gives full opacity and enabled, and false gives 0.6 alpha and disabled.
        if ((dirtyFlags & 0x308L) != 0) {

            // setAlpha exists only from API level 11. On older builds only the enabled state
            // changes.
            if(getBuildSdkInt() >= 11) {
                this.tvToLogin.setAlpha((((viewModelFindPwdAbleGet) ? (1.0F) : (0.6F))));
            }
            this.tvToLogin.setEnabled(viewModelFindPwdAbleGet);
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source 2 is tvGetCode. It only arrives while tvGetCode is clickable, that is, while
            // canGetVerifyCode is true.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getVerifyCode();
                }
                break;
            }
            // Source 3 is tvToLogin. A disabled view, one where findPwdAble is false, does not
            // deliver clicks, so findPassword runs only while findPwdAble is true.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.findPassword();
                }
                break;
            }
            // Source 1 is the eye icon. setPasswordVisible is expected to update passwordVisible,
            // and through flag 0x1 that swaps the icon on the next pass.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.quatalio.trilateralshop.ui.account.ForgetPasswordViewModel viewModel = mViewModel;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setPasswordVisible();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordVisible
        flag 1 (0x2L): viewModel.canGetVerifyCode
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.findPwdAble
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.tagVerifyCode
        flag 6 (0x40L): viewModel.verifyCode
        flag 7 (0x80L): viewModel.passwordAgain
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.passwordVisible.getValue() ? @drawable/close_eye_icon : @drawable/open_eye_icon
        flag 11 (0x800L): viewModel.passwordVisible.getValue() ? @drawable/close_eye_icon : @drawable/open_eye_icon
        flag 12 (0x1000L): viewModel.findPwdAble.get() ? 1.0f : 0.6f
        flag 13 (0x2000L): viewModel.findPwdAble.get() ? 1.0f : 0.6f
    flag mapping end*/
}
