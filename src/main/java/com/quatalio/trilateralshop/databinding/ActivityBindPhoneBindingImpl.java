package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Binds the bind-phone screen to a BindPhoneViewModel: two-way text on the phone and verify-code inputs (both
 * also feed the model's bindPhoneTextWatcher), the countdown text and enabled state of the get-code button, the
 * enabled state of the confirm button, and the two clicks (get code, bind phone).
 */
public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 are the bound views (binding_N tags); these ids fill slots 5 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_bind_phone, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed phone number into viewModel.phone. Without a model the text stays in the view only.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.quatalio.trilateralshop.ui.account.BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = viewModel.phone;
                if (viewModelPhone != null) {
                    viewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etVerifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the typed code into viewModel.verifyCode.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            com.quatalio.trilateralshop.ui.account.BindPhoneViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = viewModel.verifyCode;
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityBindPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: the root, four bound views and four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 phone, 1 confirmAble, 2 verifyCode, 3 tagVerifyCode, 4 getVerifyCodeAble.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners: source id 1 is the get-code click, 2 the confirm click
        mCallback1 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit; it also installs the listeners.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.account.BindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.account.BindPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as changed: every field is re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change of local field N sets dirty bit 1 << N.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                if (fieldId == com.quatalio.trilateralshop.BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= (1L << localFieldId);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 phone, 0x2 confirmAble, 0x4 verifyCode, 0x8 tagVerifyCode, 0x10 getVerifyCodeAble,
     * 0x20 the view model, 0x40 invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quatalio.trilateralshop.ui.account.BindPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneGetValue = null;
        boolean viewModelConfirmAbleGetValue = false;
        java.lang.String viewModelVerifyCodeGet = null;
        java.lang.String viewModelTagVerifyCodeGet = null;
        boolean viewModelGetVerifyCodeAbleGet = false;
        android.text.TextWatcher viewModelBindPhoneTextWatcher = null;

        if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhone = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateLiveDataRegistration(0, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGetValue = viewModelPhone.getValue();
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelConfirmAble = null;
                if (viewModel != null) {
                    // read viewModel.confirmAble
                    viewModelConfirmAble = viewModel.confirmAble;
                }
                updateLiveDataRegistration(1, viewModelConfirmAble);
                // a null LiveData or value counts as false
                viewModelConfirmAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelConfirmAble != null ? viewModelConfirmAble.getValue() : null);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.verifyCode
                    viewModelVerifyCode = viewModel.verifyCode;
                }
                updateRegistration(2, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    viewModelVerifyCodeGet = viewModelVerifyCode.get();
                }
        }
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTagVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.tagVerifyCode
                    viewModelTagVerifyCode = viewModel.tagVerifyCode;
                }
                updateRegistration(3, viewModelTagVerifyCode);
                if (viewModelTagVerifyCode != null) {
                    viewModelTagVerifyCodeGet = viewModelTagVerifyCode.get();
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.databinding.ObservableBoolean viewModelGetVerifyCodeAble = null;
                if (viewModel != null) {
                    // read viewModel.getVerifyCodeAble
                    viewModelGetVerifyCodeAble = viewModel.getVerifyCodeAble;
                }
                updateRegistration(4, viewModelGetVerifyCodeAble);
                if (viewModelGetVerifyCodeAble != null) {
                    viewModelGetVerifyCodeAbleGet = viewModelGetVerifyCodeAble.get();
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bindPhoneTextWatcher
                    viewModelBindPhoneTextWatcher = viewModel.bindPhoneTextWatcher;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // setText skips text equal to what is shown, so the echo of typed text changes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The two-way listeners and clicks read mViewModel when they fire, so they are installed once.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyCodeandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback1);
            this.tvConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The model's watcher recomputes confirmAble after edits of either input.
            this.etPhone.addTextChangedListener(viewModelBindPhoneTextWatcher);
            this.etVerifyCode.addTextChangedListener(viewModelBindPhoneTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelTagVerifyCodeGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.tvGetCode.setEnabled(viewModelGetVerifyCodeAbleGet);
            if(getBuildSdkInt() >= 11) {
                    this.tvGetCode.setAlpha(viewModelGetVerifyCodeAbleGet ? 1.0f : 0.6f);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tvConfirm.setEnabled(viewModelConfirmAbleGetValue);
            if(getBuildSdkInt() >= 11) {
                    this.tvConfirm.setAlpha(viewModelConfirmAbleGetValue ? 1.0f : 0.6f);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.quatalio.trilateralshop.ui.account.BindPhoneViewModel viewModel = mViewModel;
        switch(sourceId) {
            case 1: {
                // tvGetCode: request a verify code for the typed phone number
                if (viewModel != null) {
                    viewModel.getVerifyCode();
                }
                break;
            }
            case 2: {
                // tvConfirm: bind the phone number to the third-party account
                if (viewModel != null) {
                    viewModel.bindPhone();
                }
                break;
            }
        }
    }
}
