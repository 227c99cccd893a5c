/*
 * Keeps activity_nick_name in step with a NickNameViewModel through four dirty bits: one for each
 * watched LiveData, one for the model and one for a full refresh. setViewModel, LiveData changes
 * reaching onFieldChange, and invalidateAll each set bits and ask for a rebind. executeBindings
 * snapshots and clears the bits, re-reads only the affected values, re-points the LiveData
 * observers and then writes the views. The inverse listener and the click callback carry data the
 * other way, from the views into the model.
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
 * Binds the name field two-way to viewModel.newNickName, with viewModel.nickNameTextWatcher
 * attached. The save button is enabled by viewModel.saveAble and calls viewModel.saveNickName().
 */
public class ActivityNickNameBindingImpl extends ActivityNickNameBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the back button is found by id, in slot 3. Slots 1 and 2, the name field and the
        // save button, are filled from the layout by mapBindings, as the constructor's casts show.
        sViewsWithIds.put(R.id.iv_back, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse binding: writes the edited text back into the view model
    private androidx.databinding.InverseBindingListener etNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's text into viewModel.newNickName. With no model set the edit is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etNickName);
            // localize variables for thread safety
            // viewModel.newNickName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewNickName = null;
            // viewModel
            com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newNickName != null
            boolean viewModelNewNickNameJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // If newNickName is null, the edit is likewise dropped.
                viewModelNewNickName = viewModel.newNickName;
                viewModelNewNickNameJavaLangObjectNull = (viewModelNewNickName) != (null);
                if (viewModelNewNickNameJavaLangObjectNull) {

                    // LiveData.setValue requires the main thread, which is where text watchers
                    // run. The observer this binding registered then reports the change through
                    // onFieldChange case 0.
                    viewModelNewNickName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNickNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the name field, the save button and the back button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: slot 0 for newNickName and slot 1 for saveAble, matching
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.etNickName.setTag(null);
        this.tvSaveNickName.setTag(null);
        setRootTag(root);
        // mCallback1 is final, so it is built here, before invalidateAll asks for the first pass
        // that installs it.
        mCallback1 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask in executeBindings includes it, so the
                // next pass reads and writes everything.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the viewModel variable
        if (2 == variableId) {
            // A value of any other type fails the cast with a ClassCastException.
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel ViewModel) {
        // The field is set first, then bit 0x4. The next pass then re-reads both LiveData values
        // and the watcher and redoes every view write, since masks 0xd, 0xe and 0xc all contain
        // 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 2 matches the id checked in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 is newNickName and 1 is saveAble. Any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSaveAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewNickName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNewNickName, int fieldId) {
        // Only fieldId 0 sets the bit. Returning true tells the base class that the binding is now
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveAble, int fieldId) {
        // The same rule applies to saveAble, which sets bit 0x2.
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
        // Snapshots and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNewNickName = null;
        java.lang.String viewModelNewNickNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveAble = null;
        java.lang.Boolean viewModelSaveAbleGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveAbleGetValue = false;
        float viewModelSaveAbleViewAlpha = 0f;
        android.text.TextWatcher viewModelnickNameTextWatcher = null;
        com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel viewModel = mViewModel;

        // 0xf covers all four bits. With none set, the pass does nothing.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is newNickName (0x1), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newNickName
                        viewModelNewNickName = viewModel.newNickName;
                    }
                    // Runs even when the LiveData is null, so the slot's observer moves to the
                    // current model's LiveData, or is dropped when there is none.
                    updateLiveDataRegistration(0, viewModelNewNickName);


                    if (viewModelNewNickName != null) {
                        // read viewModel.newNickName.getValue()
                        viewModelNewNickNameGetValue = viewModelNewNickName.getValue();
                    }
            }
            // 0xe is saveAble (0x2), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveAble
                        viewModelSaveAble = viewModel.saveAble;
                    }
                    // Slot 1 likewise follows the current saveAble.
                    updateLiveDataRegistration(1, viewModelSaveAble);


                    // Example: no model, a null saveAble or a null value all make safeUnbox return
                    // false, so the button is disabled and drawn at alpha 0.6. A true value gives
                    // an enabled button at alpha 1.0.
                    if (viewModelSaveAble != null) {
                        // read viewModel.saveAble.getValue()
                        viewModelSaveAbleGetValue = viewModelSaveAble.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveAble.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveAbleGetValue);
                    // read safeUnbox(viewModel.saveAble.getValue()) ? 1.0f : 0.6f
                    viewModelSaveAbleViewAlpha = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSaveAbleGetValue) ? (1.0f) : (0.6f));
            }
            // The watcher is re-read only when the model changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With no model, the watcher stays null.
                    if (viewModel != null) {
                        // read viewModel.nickNameTextWatcher
                        viewModelnickNameTextWatcher = viewModel.nickNameTextWatcher;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs under the same mask as the newNickName read, so a null model or LiveData passes
            // null to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickName, viewModelNewNickNameGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs under the same 0xc mask as the watcher read, so the watcher attached is the one
            // just read.
            this.etNickName.addTextChangedListener(viewModelnickNameTextWatcher);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The two-way listener and the click callback are installed once, on the full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNickNameandroidTextAttrChanged);
            this.tvSaveNickName.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The enabled state and the alpha change together, both from the one saveAble read.
            this.tvSaveNickName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSaveAbleGetValue);
            // View.setAlpha exists only from API 11.
            if(getBuildSdkInt() >= 11) {

                this.tvSaveNickName.setAlpha(viewModelSaveAbleViewAlpha);
            }
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.setting.personal_info.nick_name.NickNameViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap does nothing while no model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.saveNickName();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newNickName
        flag 1 (0x2L): viewModel.saveAble
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
