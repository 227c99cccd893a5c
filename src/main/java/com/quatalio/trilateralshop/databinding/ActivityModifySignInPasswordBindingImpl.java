/*
 * Keeps a password-change screen and a LiveData-based view model in step in both directions. Each
 * observed LiveData sits in one of ten numbered slots, and a change to it sets that slot's bit in
 * mDirtyFlags through onFieldChange. executeBindings later takes and clears the bits, rereads only
 * the LiveData whose masks match, and pushes text, enabled state, alpha and visibility into the
 * views. In the other direction, text-change listeners copy user edits back into the matching
 * LiveData, and two click wrappers route to the view model's getVerifyCode and
 * changeLoginPassword. Which groups and which button label show is decided first by
 * rememberPassword and then by changeStep. Every read or write of the flags holds the lock on this
 * object.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.quatalio.trilateralshop.R;

/**
 * Implements the callback Listener so the click wrappers built in the constructor can call back
 * into _internalCallbackOnClick with their numeric id. mViewModel, mDirtyFlags' users and the view
 * fields such as etNewPassword are inherited from the superclass; this class only fills and
 * updates them.
 */
public class ActivityModifySignInPasswordBindingImpl extends ActivityModifySignInPasswordBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no bound expression, mapped to their binding slot. The root takes
     * slot 0 and the tagged views take 1 through 9, so these two take 10 and 11, giving the 12
     * slots requested in the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The constructor reads slot 10 as a ConstraintLayout and slot 11 as an ImageView, so
        // these numbers must match the casts there.
        sViewsWithIds.put(R.id.cl_title, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // inverse binding listeners
    private InverseBindingListener etConfirmNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each text change in the confirm field, once executeBindings has attached it
        // during a full rebind, and copies the text into viewModel.newPasswordConfirm. It reads
        // mViewModel when it fires, not when it is created, so replacing the view model needs no
        // re-attach.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.getValue()
            //         is viewModel.newPasswordConfirm.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etConfirmNewPassword);
            // localize variables for thread safety
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;



            // With no view model, or with a null newPasswordConfirm, the edit is dropped: the
            // field keeps the typed text but nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordConfirm = viewModel.newPasswordConfirm;

                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModelNewPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {




                    // setValue makes LiveData notify its observer, which sets bit 0x1 and
                    // schedules a pass that writes the same text back through
                    // TextViewBindingAdapter.setText. That adapter leaves the view alone when the
                    // text is unchanged, so the round trip ends there. LiveData requires setValue
                    // on the main thread, where text-change callbacks arrive.
                    viewModelNewPasswordConfirm.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the new-password field: its text goes into viewModel.newPassword, whose
        // change sets bit 0x40 and leads to the text being set back on etNewPassword in the next
        // pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            //         is viewModel.newPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.newPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;



            // Missing view model or missing newPassword LiveData drops the edit without error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    viewModelNewPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etOldPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the old-password field into viewModel.oldPassword; the resulting change sets bit
        // 0x4 through slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.getValue()
            //         is viewModel.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldPassword);
            // localize variables for thread safety
            // viewModel.oldPassword
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;



            // Nothing is stored while the view model or its oldPassword is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the verification-code field into viewModel.verifyCode; the change returns through
        // slot 9 as bit 0x200.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCode.getValue()
            //         is viewModel.verifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.verifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel.verifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;



            // Edits are dropped while there is no view model or no verifyCode LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerifyCode = viewModel.verifyCode;

                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {




                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvGetVerifyCodeandroidTextAttrChanged = new InverseBindingListener() {
        // The get-code control is a TextView, not an EditText, yet it is bound two ways: any text
        // set on it, including the text a pass writes from tagVerifyCode, is copied back into
        // tagVerifyCode and returns through slot 8 as bit 0x100.
        @Override
        public void onChange() {
            // Inverse of viewModel.tagVerifyCode.getValue()
            //         is viewModel.tagVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvGetVerifyCode);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tagVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagVerifyCode = null;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
            // viewModel.tagVerifyCode != null
            boolean viewModelTagVerifyCodeJavaLangObjectNull = false;



            // Both null checks must pass before the text is stored; otherwise the change is
            // ignored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTagVerifyCode = viewModel.tagVerifyCode;

                viewModelTagVerifyCodeJavaLangObjectNull = (viewModelTagVerifyCode) != (null);
                if (viewModelTagVerifyCodeJavaLangObjectNull) {




                    viewModelTagVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener tvPhoneNoandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the phone-number TextView's text into viewModel.phoneNo; that change returns
        // through slot 4 as bit 0x10 and only updates tvPhoneNo.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNo.getValue()
            //         is viewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneNo);
            // localize variables for thread safety
            // viewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull = false;
            // viewModel.phoneNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;



            // Skips the write while there is no view model or no phoneNo LiveData.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull) {




                    viewModelPhoneNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // listeners
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Click wrappers created once in the constructor; mCallback11 goes on tvGetVerifyCode and
     * mCallback12 on tvNext, both only during the full-rebind branch of executeBindings.
     */
    private final android.view.View.OnClickListener mCallback11;

    /**
     * mapBindings walks the inflated root and fills a 12-slot array: tagged views by their tag
     * number and the two id-only views by sViewsWithIds.
     */
    public ActivityModifySignInPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 to the superclass as the number of LiveData slots, which matches onFieldChange's
     * cases 0 to 9. Then it keeps the root layout, clears the tags that were used to find the
     * views, creates the click wrappers and schedules the first full pass.
     */
    private ActivityModifySignInPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // Each tagged view's tag is cleared once the view has been located, so the tag slot no
        // longer holds the layout's binding marker.
        this.etConfirmNewPassword.setTag(null);
        this.etNewPassword.setTag(null);
        this.etOldPassword.setTag(null);
        this.etVerifyCode.setTag(null);
        this.gBindPhone.setTag(null);
        this.gNewPassword.setTag(null);
        // The root layout is slot 0 and is held here, not in the superclass.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGetVerifyCode.setTag(null);
        this.tvNext.setTag(null);
        this.tvPhoneNo.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // Runs last, after every view field and callback is assigned, so the first pass finds all
        // of them in place.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x800 instead of ORing. Every mask tested in executeBindings
     * includes 0x800 (0xc01, 0xc88, 0xd00 and so on), so the next pass rereads every LiveData. It
     * also runs the listener wiring, which is guarded by 0x800 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules the pass instead of running it now, so several invalidations before the next
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Any set bit counts as pending. With no included layouts there are no child bindings to ask
     * as well.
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
     * Accepts only variable id 2, the view model, and returns false for any other id without
     * changing state, telling the caller the variable is not part of this layout. A non-null
     * object of the wrong type for id 2 fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which every LiveData mask shares, so the next pass reads all ten LiveData
     * from the new model and moves each observer slot over to it. The one-time wiring guarded by
     * 0x800 alone is not repeated, and the listeners need no repeat because they read mViewModel
     * when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Tells anything observing this binding that its view-model property, id 2, changed,
        // before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Maps a slot number, as given to updateLiveDataRegistration, back to its handler. Each
     * handler sets that slot's bit, which is 1 shifted left by the slot number: slot 5 gives 0x20
     * and slot 9 gives 0x200. Returning true makes the base class schedule a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPasswordConfirm((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRememberPassword((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelGetVerifyCodeAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelChangeStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTagVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirm(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
        // LiveData changes are reported with BR._all, so only that id marks slot 0 dirty; any
        // other field id is ignored and returns false.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangeAble, int fieldId) {
        // Slot 1's bit 0x2 drives tvNext's enabled state and its alpha of 1.0 or 0.6.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPassword, int fieldId) {
        // Slot 2's bit 0x4 only causes etOldPassword's text to be set again.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRememberPassword(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelRememberPassword, int fieldId) {
        // Slot 3's bit 0x8 falls under both mask 0xc08 and mask 0xc88, so it re-evaluates the
        // old-password visibility, both groups and the button label.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // Slot 4's bit 0x10 only refreshes tvPhoneNo's text.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVerifyCodeAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGetVerifyCodeAble, int fieldId) {
        // Slot 5's bit 0x20 refreshes tvGetVerifyCode's enabled state and alpha.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        // Slot 6's bit 0x40 only refreshes etNewPassword's text.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChangeStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChangeStep, int fieldId) {
        // Slot 7's bit 0x80 is part of mask 0xc88, so a step change rereads rememberPassword and
        // recomputes both group visibilities and the button text.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTagVerifyCode, int fieldId) {
        // Slot 8's bit 0x100 refreshes the text on the get-code TextView.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Slot 9's bit 0x200 refreshes etVerifyCode's text.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: it reads the LiveData whose bits are dirty and re-registers their
     * observers, derives the step-dependent values only when the password is not remembered, and
     * then writes to the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a change that arrives during the pass
        // sets fresh bits and triggers another pass instead of being lost or cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
        // Each local starts as null, false or 0. When the view model or a LiveData is null those
        // defaults reach the views, so a missing string empties the text and a missing boolean
        // disables the control.
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;
        java.lang.String viewModelNewPasswordConfirmGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangeAble = null;
        boolean viewModelChangeAbleValue = false;
        float changeAbleBoolean0xFFFALPHA0xFF = 0.0f;
        android.text.TextWatcher viewModelModifyPasswordTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPassword = null;
        java.lang.String viewModelOldPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelRememberPassword = null;
        boolean viewModelRememberPasswordValue = false;
        int etOldPasswordVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
        java.lang.String viewModelPhoneNoGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGetVerifyCodeAble = null;
        boolean viewModelGetVerifyCodeAbleValue = false;
        float getVerifyCodeAbleAlpha = 0.0f;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPassword = null;
        java.lang.String viewModelNewPasswordGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTagVerifyCode = null;
        java.lang.String viewModelTagVerifyCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelVerifyCode = null;
        java.lang.String viewModelVerifyCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangeStep = null;
        java.lang.Integer viewModelChangeStepGet = null;
        boolean viewModelChangeStepStep1 = false;
        int gBindPhoneStepVisibility = 0;
        int gNewPasswordStepVisibility = 0;
        java.lang.String tvNextStepText = null;
        int gBindPhoneVisibility = 0;
        int gNewPasswordVisibility = 0;
        java.lang.String tvNextText = null;

        // 0xfff covers the twelve base bits: ten LiveData slots, 0x400 for a new view model and
        // 0x800 for a full rebind.
        if ((dirtyFlags & 0xfffL) != 0) {


                // Mask 0xc01 is slot 0's bit plus the view-model and full-rebind bits; each
                // LiveData block below uses the same shape with its own bit.
                if ((dirtyFlags & 0xc01L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPasswordConfirm
                            viewModelNewPasswordConfirm = viewModel.newPasswordConfirm;
                        }
                        // Points slot 0's observer at the current LiveData so its later changes
                        // reach onFieldChange. With a null LiveData the slot is left unobserved.
                        updateLiveDataRegistration(0, viewModelNewPasswordConfirm);


                        if (viewModelNewPasswordConfirm != null) {
                            // read viewModel.newPasswordConfirm.getValue()
                            viewModelNewPasswordConfirmGet = viewModelNewPasswordConfirm.getValue();
                        }
                }
                // safeUnbox turns a missing or null changeAble into false, which leaves tvNext
                // disabled at alpha 0.6.
                if ((dirtyFlags & 0xc02L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.changeAble
                            viewModelChangeAble = viewModel.changeAble;
                        }
                        updateLiveDataRegistration(1, viewModelChangeAble);


                        // read viewModel.changeAble.getValue()
                        viewModelChangeAbleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeAble != null ? viewModelChangeAble.getValue() : null);

                    if((dirtyFlags & 0xc02L) != 0) {
                        if(viewModelChangeAbleValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read viewModel.changeAble ? 1.0f : 0.6f
                        changeAbleBoolean0xFFFALPHA0xFF = viewModelChangeAbleValue ? 1.0f : 0.6f;
                }
                // The text watcher has no observer slot; it is read again only when the view model
                // is set or everything is invalidated.
                if ((dirtyFlags & 0xc00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.modifyPasswordTextWatcher
                            viewModelModifyPasswordTextWatcher = viewModel.modifyPasswordTextWatcher;
                        }
                }
                // Slot 2 is re-registered even when the view model is null, which leaves it
                // unobserved.
                if ((dirtyFlags & 0xc04L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.oldPassword
                            viewModelOldPassword = viewModel.oldPassword;
                        }
                        updateLiveDataRegistration(2, viewModelOldPassword);


                        if (viewModelOldPassword != null) {
                            // read viewModel.oldPassword.getValue()
                            viewModelOldPasswordGet = viewModelOldPassword.getValue();
                        }
                }
                // Mask 0xc88 also holds changeStep's bit 0x80, because the group visibilities and
                // button label depend on both rememberPassword and changeStep.
                if ((dirtyFlags & 0xc88L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.rememberPassword
                            viewModelRememberPassword = viewModel.rememberPassword;
                        }
                        updateLiveDataRegistration(3, viewModelRememberPassword);


                        // read viewModel.rememberPassword.getValue()
                        viewModelRememberPasswordValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRememberPassword != null ? viewModelRememberPassword.getValue() : null);

                    // When the password is not remembered, bits 0x1000, 0x40000 and 0x1000000 ask
                    // the step stage below for the phone-group visibility, new-password-group
                    // visibility and button text. When it is remembered those three values are
                    // fixed and changeStep is not read.
                    if((dirtyFlags & 0xc88L) != 0) {
                        if(viewModelRememberPasswordValue) {
                                dirtyFlags |= 0x2000L | 0x80000L | 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L | 0x40000L | 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0xc08L) != 0) {
                        if(viewModelRememberPasswordValue) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                        // old password field is hidden (8 = GONE) unless the password is remembered
                        if ((dirtyFlags & 0xc08L) != 0 && !viewModelRememberPasswordValue) {
                            etOldPasswordVisibility = 8;
                        }
                }
                // Only tvPhoneNo depends on this slot.
                if ((dirtyFlags & 0xc10L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.phoneNo
                            viewModelPhoneNo = viewModel.phoneNo;
                        }
                        updateLiveDataRegistration(4, viewModelPhoneNo);


                        if (viewModelPhoneNo != null) {
                            // read viewModel.phoneNo.getValue()
                            viewModelPhoneNoGet = viewModelPhoneNo.getValue();
                        }
                }
                // safeUnbox maps a null getVerifyCodeAble to false, so the get-code control is
                // disabled and drawn at 0.6 alpha until the view model sets true.
                if ((dirtyFlags & 0xc20L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getVerifyCodeAble
                            viewModelGetVerifyCodeAble = viewModel.getVerifyCodeAble;
                        }
                        updateLiveDataRegistration(5, viewModelGetVerifyCodeAble);


                        // read viewModel.getVerifyCodeAble.getValue()
                        viewModelGetVerifyCodeAbleValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGetVerifyCodeAble != null ? viewModelGetVerifyCodeAble.getValue() : null);

                    if((dirtyFlags & 0xc20L) != 0) {
                        if(viewModelGetVerifyCodeAbleValue) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                        // read viewModel.getVerifyCodeAble ? 1.0f : 0.6f
                        getVerifyCodeAbleAlpha = viewModelGetVerifyCodeAbleValue ? 1.0f : 0.6f;
                }
                // Only etNewPassword depends on this slot.
                if ((dirtyFlags & 0xc40L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.newPassword
                            viewModelNewPassword = viewModel.newPassword;
                        }
                        updateLiveDataRegistration(6, viewModelNewPassword);


                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getValue()
                            viewModelNewPasswordGet = viewModelNewPassword.getValue();
                        }
                }
                // 0xd00 is tagVerifyCode's bit 0x100 together with 0xc00.
                if ((dirtyFlags & 0xd00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.tagVerifyCode
                            viewModelTagVerifyCode = viewModel.tagVerifyCode;
                        }
                        updateLiveDataRegistration(8, viewModelTagVerifyCode);


                        if (viewModelTagVerifyCode != null) {
                            // read viewModel.tagVerifyCode.getValue()
                            viewModelTagVerifyCodeGet = viewModelTagVerifyCode.getValue();
                        }
                }
                // 0xe00 is verifyCode's bit 0x200 together with 0xc00.
                if ((dirtyFlags & 0xe00L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.verifyCode
                            viewModelVerifyCode = viewModel.verifyCode;
                        }
                        updateLiveDataRegistration(9, viewModelVerifyCode);


                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.getValue()
                            viewModelVerifyCodeGet = viewModelVerifyCode.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1041000L) != 0) {
                        // This stage is reached through bits that the rememberPassword block sets
                        // only for a false value. Slot 7 is registered here alone, so while the
                        // password is remembered the step observer is not refreshed.
                        if (viewModel != null) {
                            // read viewModel.changeStep
                            viewModelChangeStep = viewModel.changeStep;
                        }
                        updateLiveDataRegistration(7, viewModelChangeStep);


                        // A null LiveData or null value leaves the step null, and safeUnbox turns
                        // that into 0, so a missing changeStep acts as the first step.
                        if (viewModelChangeStep != null) {
                            // read viewModel.changeStep.getValue()
                            viewModelChangeStepGet = viewModelChangeStep.getValue();
                        }


                    // read (viewModel.changeStep.getValue()) == (0)
                    viewModelChangeStepStep1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeStepGet)) == (0);
                    if((dirtyFlags & 0x1000L) != 0) {
                        if(viewModelChangeStepStep1) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(viewModelChangeStepStep1) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x40000L) != 0) {
                        if(viewModelChangeStepStep1) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // read changeStep == 0 ? 0 : 8
                    if ((dirtyFlags & 0x1000L) != 0 && !viewModelChangeStepStep1) {
                        // Only the false case needs a write, because the default 0 is already
                        // VISIBLE.
                        gBindPhoneStepVisibility = 8;
                    }
                    // read changeStep == 0 ? @string/txt_next : @string/txt_confirm
                    if ((dirtyFlags & 0x1000000L) != 0) {
                        if (viewModelChangeStepStep1) {
                            tvNextStepText = tvNext.getResources().getString(R.string.txt_next);
                        }
                        else {
                            tvNextStepText = tvNext.getResources().getString(R.string.txt_confirm);
                        }
                    }
                    // read changeStep == 0 ? 8 : 0
                    if ((dirtyFlags & 0x40000L) != 0 && viewModelChangeStepStep1) {
                        // Here step 0 is the case that hides the new-password group; any other
                        // step keeps the default VISIBLE.
                        gNewPasswordStepVisibility = 8;
                    }
        }
        // batch finished
        if ((dirtyFlags & 0xc88L) != 0) {
                // A remembered password overrides the step: the phone group is GONE, the
                // new-password group is VISIBLE and the button says confirm. Otherwise step 0
                // shows the phone group, hides the new-password group and labels the button next,
                // while step 1 hides the phone group, shows the new-password group and labels it
                // confirm.
                gBindPhoneVisibility = viewModelRememberPasswordValue ? 8 : gBindPhoneStepVisibility;
                gNewPasswordVisibility = viewModelRememberPasswordValue ? 0 : gNewPasswordStepVisibility;
                tvNextText = viewModelRememberPasswordValue ? tvNext.getResources().getString(R.string.txt_confirm) : tvNextStepText;
        }
        // batch finished
        if ((dirtyFlags & 0xc01L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etConfirmNewPassword, viewModelNewPasswordConfirmGet);
        }
        // The four password and code fields share the one view-model watcher, so it sees edits
        // from each of them; it runs for a new view model as well as for a full rebind.
        if ((dirtyFlags & 0xc00L) != 0) {
            // api target 1

            this.etConfirmNewPassword.addTextChangedListener(viewModelModifyPasswordTextWatcher);
            this.etNewPassword.addTextChangedListener(viewModelModifyPasswordTextWatcher);
            this.etOldPassword.addTextChangedListener(viewModelModifyPasswordTextWatcher);
            this.etVerifyCode.addTextChangedListener(viewModelModifyPasswordTextWatcher);
        }
        // Only a full rebind (0x800) installs the inverse text listeners and the click wrappers.
        // They look up mViewModel when they fire, so a later setViewModel does not need them
        // installed again.
        if ((dirtyFlags & 0x800L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etConfirmNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etConfirmNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            // The wrapper with id 1 ends in viewModel.getVerifyCode when tapped.
            this.tvGetVerifyCode.setOnClickListener(mCallback11);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGetVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGetVerifyCodeandroidTextAttrChanged);
            // The wrapper with id 2 ends in viewModel.changeLoginPassword when tapped.
            this.tvNext.setOnClickListener(mCallback12);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneNoandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelNewPasswordGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldPassword, viewModelOldPasswordGet);
        }
        // Passes 8 when the password is not remembered and otherwise the default 0.
        if ((dirtyFlags & 0xc08L) != 0) {
            // api target 1

            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.etOldPassword, etOldPasswordVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        // All three values come from the same rememberPassword and changeStep combination, so they
        // are written together under mask 0xc88.
        if ((dirtyFlags & 0xc88L) != 0) {
            // api target 1

            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.gBindPhone, gBindPhoneVisibility);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.gNewPassword, gNewPasswordVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNext, tvNextText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // api target 1

            this.tvGetVerifyCode.setEnabled(viewModelGetVerifyCodeAbleValue);
            // View.setAlpha exists from API 11, so older platforms only get the enabled state.
            if(getBuildSdkInt() >= 11) {

                    this.tvGetVerifyCode.setAlpha(getVerifyCodeAbleAlpha);
            }
        }
        // Writes tagVerifyCode as the get-code label; the inverse listener then sees the same
        // text, and the unchanged-text check stops the loop.
        if ((dirtyFlags & 0xd00L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetVerifyCode, viewModelTagVerifyCodeGet);
        }
        // Alpha and enabled state share the same boolean, so the button looks dimmed exactly when
        // it is disabled.
        if ((dirtyFlags & 0xc02L) != 0) {
            // api target 1

            if(getBuildSdkInt() >= 11) {

                    this.tvNext.setAlpha(changeAbleBoolean0xFFFALPHA0xFF);
            }
            this.tvNext.setEnabled(viewModelChangeAbleValue);
        }
        // A null phoneNo value empties the phone number text.
        if ((dirtyFlags & 0xc10L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNo, viewModelPhoneNoGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.LoginPasswordViewModel viewModel = mViewModel;
        // sourceId is the number each click wrapper got in the constructor: 2 from tvNext calls
        // changeLoginPassword and 1 from tvGetVerifyCode calls getVerifyCode. With no view model a
        // click does nothing, and any other id is ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.changeLoginPassword()
                    viewModel.changeLoginPassword();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.getVerifyCode()
                    viewModel.getVerifyCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
