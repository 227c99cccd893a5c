/*
 * Keeps the activity_real_name views in step with a RealNameViewModel. Name and ID-number text
 * flow from its LiveData into the EditTexts, and two inverse-binding listeners carry user edits
 * back into that LiveData. A completeAble LiveData enables the verify button and sets its alpha,
 * and a click on that button calls verifyRealNameInfo. Setters, LiveData change callbacks and
 * invalidateAll all OR bits into mDirtyFlags under a lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose inputs changed. No view-model
 * value reaches the views until setViewModel has been called.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityRealNameBindingImpl extends ActivityRealNameBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bindings are looked up by id here. The root (slot 0) and the three
        // bound views (slots 1 to 3) are located by their binding tags instead, so the id slots
        // start at 4.
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_tab_real_name, 6);
        sViewsWithIds.put(R.id.tv_tab_identifier_card_no, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Click listener for the verify button. It is created once in the constructor and attached
     * during the first rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse binding: writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener etValueIdentifierCardNoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on each text change of the ID-number field once the 0x10 branch of
            // executeBindings has installed it. It copies the current text into
            // viewModel.identifierCardNo, and does nothing while the view model or that LiveData
            // is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValueIdentifierCardNo);
            // localize variables for thread safety
            // viewModel.identifierCardNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentifierCardNo = null;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.identifierCardNo != null
            boolean viewModelJavaLangObjectNull2 = false;

            // The setValue call below fires the LiveData observer, which sets flag 0x2 and
            // rebinds. TextViewBindingAdapter.setText then finds the text unchanged and skips it,
            // so the edit does not loop back into the field.
            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelIdentifierCardNo = viewModel.identifierCardNo;
                viewModelJavaLangObjectNull2 = (viewModelIdentifierCardNo) != (null);
                if (viewModelJavaLangObjectNull2) {

                    // LiveData.setValue must be called on the main thread; text-change callbacks
                    // on an EditText run on the UI thread.
                    viewModelIdentifierCardNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etValueRealNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the ID-number listener, but it feeds etValueRealName's text into
            // viewModel.realName, whose change sets flag 0x1.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etValueRealName);
            // localize variables for thread safety
            // viewModel.realName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel.realName != null
            boolean viewModelJavaLangObjectNull2 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {

                viewModelRealName = viewModel.realName;
                viewModelJavaLangObjectNull2 = (viewModelRealName) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModelRealName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityRealNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, the three bound views at 1 to 3, and the four id-only views at 4
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRealNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed LiveData fields, matching registration slots 0 to 2 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views and the root carry tags only so they can be located during mapping;
        // those tags are cleared here.
        this.etValueIdentifierCardNo.setTag(null);
        this.etValueRealName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompleteRealNameVerify.setTag(null);
        setRootTag(root);
        // The listener is given this binding and id 1. _internalCallbackOnClick does not examine
        // the id, and this is the only click callback in the class.
        mCallback2 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x10, so the first rebind installs the watchers and the click listener and
        // reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so it forces all branches
                // to run. It replaces the initial all-ones value rather than being OR-ed into it.
                mDirtyFlags = 0x10L;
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
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel viewModel) {
        // There is no check for passing the same view model again. Each call sets 0x8, which
        // selects every view-model branch in executeBindings and re-registers the three LiveData
        // observers.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's property listeners that property 2, the viewModel, has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 for realName,
        // 1 for identifierCardNo and 2 for completeAble. Returning true tells the base class that
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRealName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdentifierCardNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCompleteAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRealName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelRealName, int fieldId) {
        // fieldId 0 is the id for a change to the whole value; any other id leaves the flags
        // untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdentifierCardNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIdentifierCardNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompleteAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCompleteAble, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. Changes that arrive while the rest of
        // this method runs set fresh bits and cause another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRealNameGetValue = null;
        java.lang.String viewModelIdentifierCardNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelRealName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdentifierCardNo = null;
        float viewModelCompleteAbleViewAlphaViewModelCompleteAbleGetValueF10f6InstructionDecodeInputFloat = 0f;
        android.text.TextWatcher viewModelRealNameTextWatcher = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelCompleteAble = null;
        com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCompleteAbleGetValue = false;
        java.lang.Boolean viewModelCompleteAbleGetValue1 = null;

        // 0x1f covers flags 0 to 4. For example, a change to completeAble alone gives 0x4: that
        // passes this test and 0x1c but fails 0x19, 0x1a, 0x18 and 0x10, so only the button is
        // updated.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 covers a realName change, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realName
                        viewModelRealName = viewModel.realName;
                    }
                    // This runs even when viewModel is null; a null argument drops the observer
                    // held in slot 0, so the previous view model's realName stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelRealName);


                    if (viewModelRealName != null) {
                        // read viewModel.realName.getValue()
                        viewModelRealNameGetValue = viewModelRealName.getValue();
                    }
            }
            // 0x1a covers an identifierCardNo change, a new view model or a full rebind; slot 1 is
            // re-registered the same way.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.identifierCardNo
                        viewModelIdentifierCardNo = viewModel.identifierCardNo;
                    }
                    updateLiveDataRegistration(1, viewModelIdentifierCardNo);


                    if (viewModelIdentifierCardNo != null) {
                        // read viewModel.identifierCardNo.getValue()
                        viewModelIdentifierCardNoGetValue = viewModelIdentifierCardNo.getValue();
                    }
            }
            // 0x1c covers a completeAble change, a new view model or a full rebind.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.completeAble
                        viewModelCompleteAble = viewModel.completeAble;
                    }
                    updateLiveDataRegistration(2, viewModelCompleteAble);


                    // A null view model, LiveData or value unboxes to false. For example, if
                    // completeAble holds null, the button is disabled and its alpha is 0.6.
                    if (viewModelCompleteAble != null) {
                        // read viewModel.completeAble.getValue()
                        viewModelCompleteAbleGetValue1 = viewModelCompleteAble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCompleteAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCompleteAbleGetValue1);
                // Records in the local copy which side of the alpha expression applies: 0x40 when
                // enabled and 0x20 when not.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelCompleteAbleGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeAble.getValue()) ? 1.0f : 0.6f
                    viewModelCompleteAbleViewAlphaViewModelCompleteAbleGetValueF10f6InstructionDecodeInputFloat = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCompleteAbleGetValue) ? (1.0f) : (0.6f));
            }
            // 0x18: realNameTextWatcher is a plain field rather than LiveData, so it is read again
            // only for a new view model or a full rebind.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.realNameTextWatcher
                        viewModelRealNameTextWatcher = viewModel.realNameTextWatcher;
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the update when the EditText already shows equal
        // text.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValueIdentifierCardNo, viewModelIdentifierCardNoGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same realNameTextWatcher is attached to both fields, so it is told about edits
            // in either one.
            this.etValueIdentifierCardNo.addTextChangedListener(viewModelRealNameTextWatcher);
            this.etValueRealName.addTextChangedListener(viewModelRealNameTextWatcher);
        }
        // 0x10 is set only by invalidateAll, so these listeners are installed on the first rebind.
        // Passing three nulls to setTextWatcher installs just the inverse-binding listener as each
        // field's data-binding watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValueIdentifierCardNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueIdentifierCardNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValueRealName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueRealNameandroidTextAttrChanged);
            this.tvCompleteRealNameVerify.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // This runs after the listeners are installed. When it does change the text, the
            // inverse listener writes the same string back to realName, and the resulting rebind
            // finds the text equal and stops.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etValueRealName, viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Enabled state and alpha come from the same unboxed value: true gives an enabled
            // button at alpha 1.0, and false gives a disabled one at 0.6.
            this.tvCompleteRealNameVerify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelCompleteAbleGetValue);
            // View.setAlpha exists only from API level 11, hence the runtime check.
            if(getBuildSdkInt() >= 11) {

                this.tvCompleteRealNameVerify.setAlpha(viewModelCompleteAbleViewAlphaViewModelCompleteAbleGetValueF10f6InstructionDecodeInputFloat);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameViewModel viewModel = mViewModel;



        // The click reaches verifyRealNameInfo only while a view model is set; otherwise it is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.verifyRealNameInfo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.realName
        flag 1 (0x2L): viewModel.identifierCardNo
        flag 2 (0x4L): viewModel.completeAble
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeAble.getValue()) ? 1.0f : 0.6f
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.completeAble.getValue()) ? 1.0f : 0.6f
    flag mapping end*/
}
