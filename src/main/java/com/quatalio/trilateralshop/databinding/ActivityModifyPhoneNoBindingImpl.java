/*
 * Binds the phone-number change screen to a ModifyPhoneViewModel. The screen has two steps: one
 * shows the old number and its verification code, the other shows the new number and its code.
 * Each MutableLiveData on the view model is observed under its own local field id, from 0 to 9. A
 * change to one of them sets one bit in mDirtyFlags. executeBindings then rereads and reapplies
 * only the views that depend on the set bits. Three inverse listeners copy text typed into the
 * EditTexts back into the LiveData, and three click listeners route taps to getVerifyCode() or
 * changePhoneNo() on the current view model.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.generated.callback.OnClickListener;

/**
 * Being its own OnClickListener.Listener lets the three click listeners share one dispatch method,
 * _internalCallbackOnClick, which picks the action by the integer id each listener was built with.
 */
public class ActivityModifyPhoneNoBindingImpl extends ActivityModifyPhoneNoBinding implements OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null and mapBindings looks for no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array gets slots 8 and 9 for views that have ids but no binding expressions, so
        // mapBindings can still place them into the bindings array passed to the superclass.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    /**
     * mCallback5 (id 1), mCallback6 (id 2) and mCallback7 (id 3) are created once in the
     * constructor. They are attached to the tag and next views only when bit 0x800 is set, which
     * is the full invalidation the constructor itself triggers.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etNewVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits etNewVerifyCode. It reads the current text as a String and
        // writes it into viewModel.newVerifyCode. This is the reverse path of the setText call in
        // executeBindings guarded by mask 0xc40.
        @Override
        public void onChange() {
            // Inverse of viewModel.newVerifyCode.getValue()
            //         is viewModel.newVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNewVerifyCode);
            // localize variables for thread safety
            // viewModel.newVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewVerifyCode = null;
            // viewModel.newVerifyCode != null
            boolean viewModelNewVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNewVerifyCodeJavaLangObjectNull1 = false;



            // mViewModel is copied into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use. With no view model set, the typed text is simply
            // not stored.
            viewModelNewVerifyCodeJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelNewVerifyCodeJavaLangObjectNull1) {




                viewModelNewVerifyCode = viewModel.newVerifyCode;

                // The view model may expose a null LiveData field; in that case the edit is
                // dropped instead of throwing.
                viewModelNewVerifyCodeJavaLangObjectNull = (viewModelNewVerifyCode) != (null);
                if (viewModelNewVerifyCodeJavaLangObjectNull) {




                    // setValue, not postValue, is used here, so this must run on the main thread,
                    // which is where EditText text watchers fire. The LiveData observer then sets
                    // bit 0x40, and the resulting setText call leaves the field alone when the
                    // text is already equal, which ends the round trip.
                    viewModelNewVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etOldVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same reverse path as the listener above, but from etOldVerifyCode into
        // viewModel.oldVerifyCode. It is null-guarded at both the view model and the LiveData
        // level.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldVerifyCode.getValue()
            //         is viewModel.oldVerifyCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOldVerifyCode);
            // localize variables for thread safety
            // viewModel.oldVerifyCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldVerifyCode = null;
            // viewModel.oldVerifyCode != null
            boolean viewModelOldVerifyCodeJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelOldVerifyCodeJavaLangObjectNull1 = false;



            viewModelOldVerifyCodeJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelOldVerifyCodeJavaLangObjectNull1) {




                viewModelOldVerifyCode = viewModel.oldVerifyCode;

                viewModelOldVerifyCodeJavaLangObjectNull = (viewModelOldVerifyCode) != (null);
                if (viewModelOldVerifyCodeJavaLangObjectNull) {




                    viewModelOldVerifyCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same reverse path again, from etPhoneNo into viewModel.newPhoneNo. That value is what
        // executeBindings writes back into etPhoneNo under mask 0xc20.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPhoneNo.getValue()
            //         is viewModel.newPhoneNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneNo);
            // localize variables for thread safety
            // viewModel.newPhoneNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhoneNo = null;
            // viewModel.newPhoneNo != null
            boolean viewModelNewPhoneNoJavaLangObjectNull = false;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelNewPhoneNoJavaLangObjectNull1 = false;



            viewModelNewPhoneNoJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelNewPhoneNoJavaLangObjectNull1) {




                viewModelNewPhoneNo = viewModel.newPhoneNo;

                viewModelNewPhoneNoJavaLangObjectNull = (viewModelNewPhoneNo) != (null);
                if (viewModelNewPhoneNoJavaLangObjectNull) {




                    viewModelNewPhoneNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // state
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated hierarchy and fills a 10-slot array. Slot 0 is the root,
     * slots 1 to 7 are tagged views with expressions, and slots 8 and 9 come from sViewsWithIds.
     */
    public ActivityModifyPhoneNoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 10 passed to super is the number of local field ids (0 to 9) used to register LiveData
     * observers. The casts assume the layout puts exactly these view types at those slots.
     */
    private ActivityModifyPhoneNoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views, so the view tags are free
        // again after binding is set up.
        this.etNewVerifyCode.setTag(null);
        this.etOldVerifyCode.setTag(null);
        this.etPhoneNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNext.setTag(null);
        this.tvOldPhoneNo.setTag(null);
        this.tvTagNewVerifyCode.setTag(null);
        this.tvTagOldVerifyCode.setTag(null);
        // Attaches this binding to the root view so the root can later be mapped back to its
        // binding.
        setRootTag(root);
        // listeners
        mCallback6 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        // The ids 1, 2 and 3 given here are the case labels in _internalCallbackOnClick.
        // Renumbering one side without the other would send a tap to the wrong action.
        mCallback5 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 3);
        // Must come after the callbacks are created, because the first executeBindings pass (bit
        // 0x800) attaches mCallback5, mCallback6 and mCallback7 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x800 is part of every mask tested in executeBindings (0xc01, 0xd00, 0xe00
                // and so on). Assigning it alone therefore makes every section run on the next
                // pass, including the one-time wiring guarded by 0x800 alone.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    /**
     * True when any dirty bit is set, whether from a LiveData change, a new view model or a full
     * invalidation that has not yet been applied.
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
     * Only variable id 2, the view model, is known here. Any other id returns false so the caller
     * can tell the variable was not accepted. An object of the wrong type passed with id 2 would
     * fail the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the viewModel variable id
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 0x400, which belongs to every section mask. The next pass
     * therefore rereads all ten LiveData fields from the new object and re-registers their
     * observers, and with null it unregisters them.
     */
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that property 2 (the view model) changed, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the index earlier passed to updateLiveDataRegistration, so case 4, for
     * example, is always viewModel.oldVerifyCode. Returning true tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelChangeAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelOldTagVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewTagVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelOldVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNewPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewVerifyCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelChangeStep((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelOldGetVerifyAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelNewGetVerifyAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown local field id reports no change, so no rebind is scheduled for it.
        return false;
    }
    /**
     * Each onChange handler accepts only fieldId 0, the whole-value change a LiveData reports. It
     * then sets its own bit: here 0x1, read back through mask 0xc01 to refresh tvOldPhoneNo.
     */
    private boolean onChangeViewModelOldPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only tvNext's enabled state, through mask 0xc02.
     */
    private boolean onChangeViewModelChangeAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChangeAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes tvTagOldVerifyCode's text, and bit 0x8 in the next handler does the same
     * for tvTagNewVerifyCode.
     */
    private boolean onChangeViewModelOldTagVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldTagVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewTagVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewTagVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOldVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewVerifyCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is the widest in effect: one changeStep update recomputes the visibility of six
     * views through mask 0xc80.
     */
    private boolean onChangeViewModelChangeStep(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelChangeStep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x100 and 0x200 drive both the alpha and the enabled state of the old and new tag
     * views, through masks 0xd00 and 0xe00.
     */
    private boolean onChangeViewModelOldGetVerifyAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOldGetVerifyAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewGetVerifyAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNewGetVerifyAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A LiveData change that arrives while this
        // pass runs then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals default to null, false or 0. With no view model every text becomes null,
        // every enabled flag false and changeStep counts as 0.
        java.lang.String viewModelNewVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldPhoneNo = null;
        com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel viewModel = mViewModel;
        int viewModelChangeStepViewVisibilityInt1ViewVisibilityInt0 = 0;
        java.lang.String viewModelOldVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChangeAble = null;
        java.lang.Boolean viewModelChangeAbleGetValue = null;
        boolean viewModelChangeStepGetValueInt1 = false;
        boolean viewModelChangeAbleGetValueBoolean0 = false;
        java.lang.String viewModelNewPhoneNoGetValue = null;
        java.lang.String viewModelOldPhoneNoGetValue = null;
        int viewModelChangeStepViewVisibilityInt0ViewVisibilityInt8 = 0;
        android.text.TextWatcher viewModelModifyPhoneTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewTagVerifyCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNewGetVerifyAble = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewVerifyCode = null;
        java.lang.Boolean viewModelOldGetVerifyAbleGetValue = null;
        float viewModelNewGetVerifyAbleViewModelNewGetVerifyAbleBoolean0F06Float10F = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelChangeStep = null;
        java.lang.String viewModelOldTagVerifyCodeGetValue = null;
        boolean viewModelOldGetVerifyAbleGetValueBoolean0 = false;
        float viewModelOldGetVerifyAbleViewModelOldGetVerifyAbleBoolean0F06Float10F = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOldGetVerifyAble = null;
        java.lang.Integer viewModelChangeStepGetValue = null;
        java.lang.String viewModelNewTagVerifyCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldVerifyCode = null;
        java.lang.Boolean viewModelNewGetVerifyAbleGetValue = null;
        boolean viewModelNewGetVerifyAbleGetValueBoolean0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewPhoneNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOldTagVerifyCode = null;

        // 0xfff covers all twelve bits, 0x1 through 0x800. This outer block reads the view model
        // only when something changed, and the view updates below run either way, keyed on their
        // own masks.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Each mask is the field's own bit plus 0x400 and 0x800. For example, 0xc01 = 0x800 |
            // 0x400 | 0x1, so tvOldPhoneNo is reread on its own change, on a new view model or on
            // a full invalidation.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldPhoneNo
                        viewModelOldPhoneNo = viewModel.oldPhoneNo;
                    }
                    // Registering under id 0 swaps the observer to the current LiveData. Passing
                    // null when the view model is absent drops any earlier observation.
                    updateLiveDataRegistration(0, viewModelOldPhoneNo);


                    if (viewModelOldPhoneNo != null) {
                        // read viewModel.oldPhoneNo.getValue()
                        viewModelOldPhoneNoGetValue = viewModelOldPhoneNo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeAble
                        viewModelChangeAble = viewModel.changeAble;
                    }
                    updateLiveDataRegistration(1, viewModelChangeAble);


                    if (viewModelChangeAble != null) {
                        // read viewModel.changeAble.getValue()
                        viewModelChangeAbleGetValue = viewModelChangeAble.getValue();
                    }


                    // read ViewModel.changeAble.getValue() ? true : false
                    viewModelChangeAbleGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeAbleGetValue);
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldTagVerifyCode
                        viewModelOldTagVerifyCode = viewModel.oldTagVerifyCode;
                    }
                    updateLiveDataRegistration(2, viewModelOldTagVerifyCode);


                    if (viewModelOldTagVerifyCode != null) {
                        // read viewModel.oldTagVerifyCode.getValue()
                        viewModelOldTagVerifyCodeGetValue = viewModelOldTagVerifyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newTagVerifyCode
                        viewModelNewTagVerifyCode = viewModel.newTagVerifyCode;
                    }
                    updateLiveDataRegistration(3, viewModelNewTagVerifyCode);


                    if (viewModelNewTagVerifyCode != null) {
                        // read viewModel.newTagVerifyCode.getValue()
                        viewModelNewTagVerifyCodeGetValue = viewModelNewTagVerifyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldVerifyCode
                        viewModelOldVerifyCode = viewModel.oldVerifyCode;
                    }
                    updateLiveDataRegistration(4, viewModelOldVerifyCode);


                    if (viewModelOldVerifyCode != null) {
                        // read viewModel.oldVerifyCode.getValue()
                        viewModelOldVerifyCodeGetValue = viewModelOldVerifyCode.getValue();
                    }
            }
            // The text watcher is not LiveData and has no bit of its own, so it is reread only
            // when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc00L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.modifyPhoneTextWatcher
                        viewModelModifyPhoneTextWatcher = viewModel.modifyPhoneTextWatcher;
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newPhoneNo
                        viewModelNewPhoneNo = viewModel.newPhoneNo;
                    }
                    updateLiveDataRegistration(5, viewModelNewPhoneNo);


                    if (viewModelNewPhoneNo != null) {
                        // read viewModel.newPhoneNo.getValue()
                        viewModelNewPhoneNoGetValue = viewModelNewPhoneNo.getValue();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newVerifyCode
                        viewModelNewVerifyCode = viewModel.newVerifyCode;
                    }
                    updateLiveDataRegistration(6, viewModelNewVerifyCode);


                    if (viewModelNewVerifyCode != null) {
                        // read viewModel.newVerifyCode.getValue()
                        viewModelNewVerifyCodeGetValue = viewModelNewVerifyCode.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.changeStep
                        viewModelChangeStep = viewModel.changeStep;
                    }
                    updateLiveDataRegistration(7, viewModelChangeStep);


                    if (viewModelChangeStep != null) {
                        // read viewModel.changeStep.getValue()
                        viewModelChangeStepGetValue = viewModelChangeStep.getValue();
                    }


                    // A null step unboxes to 0. Step 0 shows the old-number views, step 1 shows
                    // the new-number views, and any other value such as 2 makes both groups GONE.
                    int viewModelChangeStepGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChangeStepGetValue);
                    // read ViewModel.changeStep.getValue() == 1
                    viewModelChangeStepGetValueInt1 = viewModelChangeStepGetValueUnboxed == 1;
                    // read ViewModel.changeStep.getValue() == 0 ? View.VISIBLE : View.GONE
                    viewModelChangeStepViewVisibilityInt0ViewVisibilityInt8 = (viewModelChangeStepGetValueUnboxed == 0) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read ViewModel.changeStep.getValue() == 1 ? View.VISIBLE : View.GONE
                    viewModelChangeStepViewVisibilityInt1ViewVisibilityInt0 = viewModelChangeStepGetValueInt1 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0xd00 = 0x800 | 0x400 | 0x100. When oldGetVerifyAble is true the tag gets alpha
            // 1.0f, and when it is false or null the tag gets alpha 0.6f and is disabled.
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.oldGetVerifyAble
                        viewModelOldGetVerifyAble = viewModel.oldGetVerifyAble;
                    }
                    updateLiveDataRegistration(8, viewModelOldGetVerifyAble);


                    if (viewModelOldGetVerifyAble != null) {
                        // read viewModel.oldGetVerifyAble.getValue()
                        viewModelOldGetVerifyAbleGetValue = viewModelOldGetVerifyAble.getValue();
                    }


                    // read ViewModel.oldGetVerifyAble.getValue() ? 1.0f : 0.6f
                    viewModelOldGetVerifyAbleViewModelOldGetVerifyAbleBoolean0F06Float10F = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldGetVerifyAbleGetValue)? 1.0f : 0.6f;
                    // read viewModel.oldGetVerifyAble.getValue() ? true : false
                    viewModelOldGetVerifyAbleGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOldGetVerifyAbleGetValue);
            }
            // Same treatment for the new-number tag under 0xe00 = 0x800 | 0x400 | 0x200.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.newGetVerifyAble
                        viewModelNewGetVerifyAble = viewModel.newGetVerifyAble;
                    }
                    updateLiveDataRegistration(9, viewModelNewGetVerifyAble);


                    if (viewModelNewGetVerifyAble != null) {
                        // read viewModel.newGetVerifyAble.getValue()
                        viewModelNewGetVerifyAbleGetValue = viewModelNewGetVerifyAble.getValue();
                    }


                    // read viewModel.newGetVerifyAble.getValue() ? true : false
                    viewModelNewGetVerifyAbleGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNewGetVerifyAbleGetValue);
                    if((dirtyFlags & 0xe00L) != 0) {
                        if(viewModelNewGetVerifyAbleGetValueBoolean0) {
                            dirtyFlags |= 0x80000L;
                        }
                        else {
                            dirtyFlags |= 0x40000L;
                        }
                    }


                    // read ViewModel.newGetVerifyAble.getValue() ? 1.0f : 0.6f
                    viewModelNewGetVerifyAbleViewModelNewGetVerifyAbleBoolean0F06Float10F = viewModelNewGetVerifyAbleGetValueBoolean0 ? 1.0f : 0.6f;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc80L) != 0) {

            // Worked case: with changeStep 1, etNewVerifyCode, etPhoneNo and tvTagNewVerifyCode
            // become VISIBLE, while etOldVerifyCode, tvOldPhoneNo and tvTagOldVerifyCode become
            // GONE. With step 0 the two groups swap.
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.etNewVerifyCode, viewModelChangeStepViewVisibilityInt1ViewVisibilityInt0);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.etOldVerifyCode, viewModelChangeStepViewVisibilityInt0ViewVisibilityInt8);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.etPhoneNo, viewModelChangeStepViewVisibilityInt1ViewVisibilityInt0);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvOldPhoneNo, viewModelChangeStepViewVisibilityInt0ViewVisibilityInt8);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvTagNewVerifyCode, viewModelChangeStepViewVisibilityInt1ViewVisibilityInt0);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvTagOldVerifyCode, viewModelChangeStepViewVisibilityInt0ViewVisibilityInt8);
        }
        // The view model's current newVerifyCode is pushed into the field. The inverse listener
        // carries user edits the other way.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNewVerifyCode, viewModelNewVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0xc00L) != 0) {

            // The same watcher object from the view model is added to all three input fields. This
            // runs on every new view model or full invalidation.
            this.etNewVerifyCode.addTextChangedListener(viewModelModifyPhoneTextWatcher);
            this.etOldVerifyCode.addTextChangedListener(viewModelModifyPhoneTextWatcher);
            this.etPhoneNo.addTextChangedListener(viewModelModifyPhoneTextWatcher);
        }
        // Only a full invalidation sets 0x800, so this wiring runs on the first pass and after
        // later invalidateAll calls, not on ordinary LiveData changes.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the attribute-changed listener is supplied. The before, on and after callbacks
            // are null, so each edit just triggers the inverse listener declared above.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOldVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etOldVerifyCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneNoandroidTextAttrChanged);
            // tvNext gets id 3 (changePhoneNo). The new and old tag views get ids 2 and 1, which
            // both request a verification code.
            this.tvNext.setOnClickListener(mCallback7);
            this.tvTagNewVerifyCode.setOnClickListener(mCallback6);
            this.tvTagOldVerifyCode.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOldVerifyCode, viewModelOldVerifyCodeGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneNo, viewModelNewPhoneNoGetValue);
        }
        // changeAble alone gates whether tvNext can be pressed, and a null value leaves it
        // disabled.
        if ((dirtyFlags & 0xc02L) != 0) {

            this.tvNext.setEnabled(viewModelChangeAbleGetValueBoolean0);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOldPhoneNo, viewModelOldPhoneNoGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // setAlpha only exists from API level 11, so on older platforms just the enabled state
            // is changed.
            if (getBuildSdkInt() >= 11) {
                this.tvTagNewVerifyCode.setAlpha(viewModelNewGetVerifyAbleViewModelNewGetVerifyAbleBoolean0F06Float10F);
            }
            this.tvTagNewVerifyCode.setEnabled(viewModelNewGetVerifyAbleGetValueBoolean0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagNewVerifyCode, viewModelNewTagVerifyCodeGetValue);
        }
        // Applies the alpha and enabled state for the old-number tag, computed under mask 0xd00.
        if ((dirtyFlags & 0xd00L) != 0) {

            if (getBuildSdkInt() >= 11) {
                this.tvTagOldVerifyCode.setAlpha(viewModelOldGetVerifyAbleViewModelOldGetVerifyAbleBoolean0F06Float10F);
            }
            this.tvTagOldVerifyCode.setEnabled(viewModelOldGetVerifyAbleGetValueBoolean0);
        }
        // The old tag's label comes from oldTagVerifyCode, which the view model can change, for
        // example between a prompt and another text.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagOldVerifyCode, viewModelOldTagVerifyCodeGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone.ModifyPhoneViewModel viewModel = mViewModel;



        // sourceId is the id each listener was constructed with. The view model is read once into
        // a local, and if it is null a tap does nothing.
        switch(sourceId) {
            // Id 2 comes from tvTagNewVerifyCode, and id 1 below comes from tvTagOldVerifyCode.
            // Both call the same getVerifyCode(), so the view model has to tell which number it
            // applies to, for example from changeStep.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getVerifyCode();
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.getVerifyCode();
                }
                break;
            }
            // Id 3 comes from tvNext, which is enabled only while changeAble is true.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.changePhoneNo();
                }
                break;
            }
        }
    }
}
