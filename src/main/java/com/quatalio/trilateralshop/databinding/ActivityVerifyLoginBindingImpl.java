/*
 * Connects the phone login screen to a VerifyLoginViewModel in both directions. From model to
 * view, executeBindings reads phone and confirmAble, registers them as local fields 0 and 1,
 * writes the text and the button's enabled state and alpha, and adds the model's text watcher.
 * From view to model, the inverse listener installed on the full refresh copies each edit into
 * phone. Phone's observer then sets the 0x1 bit, and the resulting pass finds the text already
 * matching. A tap on the confirm label reaches _internalCallbackOnClick through the wrapper
 * created in the constructor and calls verifyPhone.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Binds the phone field two-way to viewModel.phone, with viewModel.verifyPhoneTextWatcher
 * attached. The next button is enabled by viewModel.confirmAble and calls viewModel.verifyPhone().
 */
public class ActivityVerifyLoginBindingImpl extends ActivityVerifyLoginBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id. The phone field and confirm label take slots 1 and
        // 2 through their binding tags and the root takes slot 0, so there are 4 slots.
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse binding: writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called by the watcher set up on the full refresh after every change to the field's text,
        // including text written by the binding itself.
        @Override
        public void onChange() {
            // Copies the field's text into viewModel.phone. With no model set the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
            // viewModel
            com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // setValue notifies the observer even when the text is equal. So a
                    // binding-driven setText causes one more pass, where the text adapter sees
                    // matching text and stops.
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityVerifyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root at 0, phone field at 1, confirm label at 2, back button at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityVerifyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for phone and slot 1 for confirmAble, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etPhone.setTag(null);
        this.tvConfirm.setTag(null);
        setRootTag(root);
        // The wrapper carries source id 1. Only one callback exists, so the click handler ignores
        // sourceId.
        mCallback1 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside every mask tested in executeBindings
                // (0xf, 0xd, 0xe, 0xc, 0x8), so the first pass writes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
     * Lets generic code set the model by its variable id; any other id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside masks 0xd, 0xe and 0xc. A new model therefore refreshes the text
            // and the button state and adds its watcher, but does not reinstall the listener and
            // click wiring tied to 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is phone, 1 is
        // confirmAble.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed. The 0x1 bit then makes the next pass read phone
     * again and rewrite only the text.
     */
    private boolean onChangeViewModelPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, so the next pass recomputes only the enabled state and alpha.
     */
    private boolean onChangeViewModelConfirmAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelConfirmAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change arriving during the pass
            // sets new bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmAble = null;
        java.lang.Boolean viewModelConfirmAbleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmAbleGetValue = false;
        float viewModelConfirmAbleViewAlpha = 0f;
        android.text.TextWatcher viewModelverifyPhoneTextWatcher = null;
        com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel viewModel = mViewModel;

        // 0xf covers every bit, so nothing is read when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is phone (0x1), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Moves the observer for local field 0 to the current phone LiveData, or drops
                    // it when there is none. LiveData updates reach onFieldChange only while a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.getValue()
                        viewModelPhoneGetValue = viewModelPhone.getValue();
                    }
            }
            // 0xe is confirmAble (0x2), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmAble
                        viewModelConfirmAble = viewModel.confirmAble;
                    }
                    // Same as above for confirmAble, at local field 1.
                    updateLiveDataRegistration(1, viewModelConfirmAble);


                    // A null LiveData or value leaves the Boolean null, and safeUnbox turns that
                    // into false. The label stays disabled and drawn at 0.6 alpha until
                    // confirmAble holds true.
                    if (viewModelConfirmAble != null) {
                        // read viewModel.confirmAble.getValue()
                        viewModelConfirmAbleGetValue = viewModelConfirmAble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmAbleGetValue);
                    // read safeUnbox(viewModel.confirmAble.getValue()) ? 1.0f : 0.6f
                    viewModelConfirmAbleViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmAbleGetValue) ? (1.0f) : (0.6f));
            }
            // The watcher is re-read only when the model changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyPhoneTextWatcher
                        viewModelverifyPhoneTextWatcher = viewModel.verifyPhoneTextWatcher;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // The adapter skips the write when the field already shows the same characters, which
            // ends the round trip started by the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Adds the model's watcher next to the two-way watcher installed on the full refresh;
            // a null model passes a null watcher.
            this.etPhone.addTextChangedListener(viewModelverifyPhoneTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two-way listener and the click callback are installed once, on the full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            // The click wrapper is set once. Because the handler reads mViewModel at tap time, a
            // later model still receives the tap.
            this.tvConfirm.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Worked case: confirmAble true gives an enabled label at alpha 1.0; false or null
            // gives a disabled label at 0.6.
            this.tvConfirm.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelConfirmAbleGetValue);
            // View.setAlpha exists only from API 11.
            if(getBuildSdkInt() >= 11) {

                this.tvConfirm.setAlpha(viewModelConfirmAbleViewAlpha);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.account.VerifyLoginViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap does nothing while no model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.verifyPhone();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phone
        flag 1 (0x2L): viewModel.confirmAble
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
