/*
 * Keeps the new-address screen's views in step with a NewAddressViewModel by way of a bit mask of
 * dirty flags. setViewModel, invalidateAll and the LiveData change hooks only set bits and request
 * a rebind. executeBindings then snapshots the mask, reads the matching model fields, re-registers
 * each LiveData in local slots 0–6 and writes only the views whose bits are set. Clicks pass
 * through one numbered dispatcher into the model. Three inverse listeners copy the text of the
 * name, phone and detail fields back into the model's LiveData, which closes a two-way loop.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;

public class ActivityNewAddressBindingImpl extends ActivityNewAddressBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed in slots 9 to
        // 14 of the bindings array. Slots 0 to 8 hold the views the library finds through their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.view_divider_address, 11);
        sViewsWithIds.put(R.id.view_divider_address_detail, 12);
        sViewsWithIds.put(R.id.view_divider_name, 13);
        sViewsWithIds.put(R.id.view_divider_phone, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each click wrapper holds this binding and a source id that _internalCallbackOnClick switches
     * on: mCallback15 is id 3, mCallback16 is id 4, mCallback13 is id 1 and mCallback14 is id 2.
     */
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;

    public ActivityNewAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array, one slot for each indexed view (0–14).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, matching LiveData slots 0–6 in
        // updateLiveDataRegistration and onFieldChange. The casts pick views by slot; for example,
        // slot 6 becomes cbDefault and slot 1 becomes tvDeleteAddress.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clearing these tags removes the markers the library used to locate the bound views.
        // setRootTag then ties the root to this binding so the tree can be mapped back to it.
        this.cbDefault.setTag(null);
        this.etAddressDetail.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvDefault.setTag(null);
        this.tvDeleteAddress.setTag(null);
        this.tvSaveAddress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 4);
        mCallback13 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings pass fills every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with just the
                // invalidateAll bit 0x100. Every mask tested in executeBindings includes 0x100, so
                // this single bit forces a full bind.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work to do. The lock is the same
            // one every writer of mDirtyFlags takes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts. Any other id returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings that reads the model includes 0x80, so this single bit
            // re-reads all seven fields and the text watcher.
            mDirtyFlags |= 0x80L;
        }
        // Announces property id 2, the same id setVariable maps to the view model, before the
        // rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings: 0 is
        // saveAble, 1 setDefault, 2 phoneNo, 3 isEdit, 4 selectDetail, 5 name and 6 addressDetail.
        // Returning true tells the base class a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSaveAble((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSetDefault((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAddressDetail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSaveAble(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveAble, int fieldId) {
        // fieldId 0 stands for the whole observed value changing, and only that case sets the
        // slot's bit, here 0x1. The six handlers below follow the same pattern with bits 0x2
        // through 0x40.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetDefault(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSetDefault, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSelectDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressDetail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that arrives while views are
            // being written therefore sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float viewModelSaveAbleTvSaveAddressAndroidViewViewGroupGetAlphaViewModelSaveAbleAlt06FloatViewModelSaveAbleAlt10Float = 0f;
        java.lang.String viewModelPhoneNo = null;
        java.lang.String viewModelAddressDetail = null;
        int isEditVisibleViewGone = 0;
        android.text.TextWatcher viewModelNewAddressTextWatcher = null;
        java.lang.String viewModelIsEditTvSaveAddressAndroidStringTxtSaveTvSaveAddressAndroidStringTxtNewReceiveAddress = null;
        java.lang.String viewModelSelectDetail = null;
        com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel viewModel = mViewModel;
        boolean viewModelSaveAbleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveAble = null;
        java.lang.String viewModelName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSetDefault = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNoJavaLangString = null;
        android.graphics.drawable.Drawable cbDefaultAndroidDrawableViewModelSetDefaultGetValueCheckSelectCbDefaultAndroidDrawableShapeUnchecked = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSelectDetailJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetailJavaLangString = null;

        // 0x1ff covers flags 0–8. When none of them is set, no model value is read at all.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 runs this block on invalidateAll (0x100), on a new model (0x80) or on a
            // saveAble change (0x1).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.saveAble
                        viewModelSaveAble = viewModel.saveAble;
                    }
                // Points slot 0 at the current saveAble LiveData, or at nothing when the model is
                // null. Later changes to it then come back through onFieldChange as bit 0x1.
                updateLiveDataRegistration(0, viewModelSaveAble);


                // read ViewModel.saveAble.getValue()
                viewModelSaveAbleGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelSaveAble != null ? viewModelSaveAble.getValue() : null));
                // Branch bits are set on the local copy only; they record which side of the
                // condition was taken.
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelSaveAbleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read ViewModel.saveAble.getValue() ? 1.0f : 0.6f
                    viewModelSaveAbleTvSaveAddressAndroidViewViewGroupGetAlphaViewModelSaveAbleAlt06FloatViewModelSaveAbleAlt10Float = ((viewModelSaveAbleGetValue) ? (1.0f) : (0.6f));
            }
            // The text watcher has no LiveData slot. It is re-read only on a new model or a full
            // invalidate (mask 0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.newAddressTextWatcher
                        viewModelNewAddressTextWatcher = viewModel.newAddressTextWatcher;
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.setDefault
                        viewModelSetDefault = viewModel.setDefault;
                    }
                // Slot 1 follows setDefault. A true value selects check_select, and anything else,
                // null included, selects shape_unchecked, resolved through cbDefault.
                updateLiveDataRegistration(1, viewModelSetDefault);


                // read ViewModel.setDefault.getValue()
                boolean viewModelSetDefaultGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelSetDefault != null ? viewModelSetDefault.getValue() : null));
                if((dirtyFlags & 0x182L) != 0) {
                    if(viewModelSetDefaultGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read ViewModel.setDefault.getValue() ? check_select : shape_unchecked
                    cbDefaultAndroidDrawableViewModelSetDefaultGetValueCheckSelectCbDefaultAndroidDrawableShapeUnchecked = ((viewModelSetDefaultGetValue) ? (getDrawableFromResource(cbDefault, R.drawable.check_select)) : (getDrawableFromResource(cbDefault, R.drawable.shape_unchecked)));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.phoneNo
                        viewModelPhoneNoJavaLangString = viewModel.phoneNo;
                    }
                updateLiveDataRegistration(2, viewModelPhoneNoJavaLangString);


                // phoneNo stays null when the model or its LiveData is null, and setText below
                // then receives null.
                if (viewModelPhoneNoJavaLangString != null) {
                    // read ViewModel.phoneNo.getValue()
                    viewModelPhoneNo = viewModelPhoneNoJavaLangString.getValue();
                }
            }
            // A single isEdit value, flag 0x8, drives two views. When it is true, the save button
            // reads txt_save and the delete button is VISIBLE. Otherwise the button reads
            // txt_new_receive_address and the delete button is GONE.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isEdit
                        viewModelIsEdit = viewModel.isEdit;
                    }
                updateLiveDataRegistration(3, viewModelIsEdit);


                // read ViewModel.isEdit.getValue()
                boolean viewModelIsEditGetValue = androidx.databinding.ViewDataBinding.safeUnbox((java.lang.Boolean) (viewModelIsEdit != null ? viewModelIsEdit.getValue() : null));
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsEditGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // This second pair of branch bits tracks the visibility expression, separately
                // from the label pair above, though both test the same value.
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelIsEditGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }



                    // read ViewModel.isEdit.getValue() ? txt_save : txt_new_receive_address
                    viewModelIsEditTvSaveAddressAndroidStringTxtSaveTvSaveAddressAndroidStringTxtNewReceiveAddress = ((viewModelIsEditGetValue) ? (tvSaveAddress.getResources().getString(R.string.txt_save)) : (tvSaveAddress.getResources().getString(R.string.txt_new_receive_address)));
                    // read ViewModel.isEdit.getValue() ? View.VISIBLE : View.GONE
                    isEditVisibleViewGone = ((viewModelIsEditGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // selectDetail feeds the read-only tvAddress, so unlike the three edit fields it has
            // no inverse listener.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.selectDetail
                        viewModelSelectDetailJavaLangString = viewModel.selectDetail;
                    }
                updateLiveDataRegistration(4, viewModelSelectDetailJavaLangString);


                if (viewModelSelectDetailJavaLangString != null) {
                    // read ViewModel.selectDetail.getValue()
                    viewModelSelectDetail = viewModelSelectDetailJavaLangString.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelNameJavaLangString = viewModel.name;
                    }
                updateLiveDataRegistration(5, viewModelNameJavaLangString);


                if (viewModelNameJavaLangString != null) {
                    // read ViewModel.name.getValue()
                    viewModelName = viewModelNameJavaLangString.getValue();
                }
            }
            // addressDetail (0x40) feeds etAddressDetail, and edits to that field flow back
            // through etAddressDetailandroidTextAttrChanged.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.addressDetail
                        viewModelAddressDetailJavaLangString = viewModel.addressDetail;
                    }
                updateLiveDataRegistration(6, viewModelAddressDetailJavaLangString);


                if (viewModelAddressDetailJavaLangString != null) {
                    // read ViewModel.addressDetail.getValue()
                    viewModelAddressDetail = viewModelAddressDetailJavaLangString.getValue();
                }
            }
        }
        // Views are written only after all values are computed. Each write is guarded by the mask
        // that computed its value, so a lone name change (0x20) reaches only the setText on
        // etName.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cbDefault, cbDefaultAndroidDrawableViewModelSetDefaultGetValueCheckSelectCbDefaultAndroidDrawableShapeUnchecked);
        }
        // Runs only on invalidateAll. The click listeners, inverse text watchers and delete-button
        // colour do not depend on the model, so a new model does not redo them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.cbDefault.setOnClickListener(mCallback14);
            // Only the last argument is non-null. The installed watcher therefore does nothing
            // except call the inverse listener when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAddressDetail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAddressDetailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            this.tvDefault.setOnClickListener(mCallback15);
            this.tvDeleteAddress.setOnClickListener(mCallback13);

            // The colour comes from resources through tvDeleteAddress and does not depend on any
            // model value.
            this.tvDeleteAddress.setTextColor(getColorFromResource(this.tvDeleteAddress, R.color.button_function_text_color));
            this.tvSaveAddress.setOnClickListener(mCallback16);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The adapter skips the write when the text already matches. This stops a loop in
            // which the inverse listener sets the LiveData and the LiveData change sets the text
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddressDetail, viewModelAddressDetail);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The same model watcher is added to all three edit fields, next to the
            // inverse-binding watchers installed under 0x100.
            this.etAddressDetail.addTextChangedListener(viewModelNewAddressTextWatcher);
            this.etName.addTextChangedListener(viewModelNewAddressTextWatcher);
            this.etPhone.addTextChangedListener(viewModelNewAddressTextWatcher);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneNo);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, viewModelSelectDetail);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Receives VISIBLE or GONE as computed from isEdit. The delete button is therefore
            // shown only while editing an existing address.
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvDeleteAddress, isEditVisibleViewGone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSaveAddress, viewModelIsEditTvSaveAddressAndroidStringTxtSaveTvSaveAddressAndroidStringTxtNewReceiveAddress);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // setAlpha is available only from API 11.
            if(getBuildSdkInt() >= 11) {
                this.tvSaveAddress.setAlpha(viewModelSaveAbleTvSaveAddressAndroidViewViewGroupGetAlphaViewModelSaveAbleAlt06FloatViewModelSaveAbleAlt10Float);
            }
            // The enabled state follows saveAble exactly. A null value unboxes to false, which
            // gives a disabled button drawn at alpha 0.6; true gives an enabled button at 1.0.
            this.tvSaveAddress.setEnabled(viewModelSaveAbleGetValue);
        }
    }
    /**
     * Entry point for the four click wrappers; sourceId is the id each wrapper was built with.
     * Each case reads mViewModel at click time and does nothing when it is null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel viewModel = mViewModel;



        switch(sourceId) {
            // Id 1 is tvDeleteAddress (mCallback13).
            case 1: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.deleteAddress();
                }
                break;
            }
            // Id 2 is cbDefault (mCallback14).
            case 2: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDefault();
                }
                break;
            }
            // Id 3 is tvDefault (mCallback15), so tapping the label and tapping the icon both call
            // setDefault.
            case 3: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.setDefault();
                }
                break;
            }
            // Id 4 is tvSaveAddress (mCallback16), and it calls updateAddress.
            case 4: {
                // ViewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // ViewModel != null
                if (viewModelJavaLangObjectNull) {



                    viewModel.updateAddress();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etAddressDetailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.addressDetail.getValue()
            //         is ViewModel.addressDetail.setValue((java.lang.String) callbackArg_0)
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel.addressDetail
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressDetail = null;
            // ViewModel.addressDetail != null
            boolean viewModelAddressDetailJavaLangObjectNull1 = false;
            // ViewModel
            com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etAddressDetail);



            // The current text has already been read. It is stored only when both the model and
            // its addressDetail LiveData exist, so text typed before setViewModel is not kept.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAddressDetail = viewModel.addressDetail;

                viewModelAddressDetailJavaLangObjectNull1 = (viewModelAddressDetail) != (null);
                if (viewModelAddressDetailJavaLangObjectNull1) {




                    // setValue delivers the value at once on the calling thread, which for an
                    // EditText text change is the main thread.
                    viewModelAddressDetail.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for etName: its text is written into the model's name LiveData when both exist.
     */
    private androidx.databinding.InverseBindingListener etNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.name.getValue()
            //         is ViewModel.name.setValue((java.lang.String) callbackArg_0)
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel viewModel = mViewModel;
            // ViewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // ViewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);



            // A null model drops the edit, as in the address-detail listener.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelName = viewModel.name;


                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same pattern for etPhone: its text is written into phoneNo when the model and the LiveData
     * exist.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.phoneNo.getValue()
            //         is ViewModel.phoneNo.setValue((java.lang.String) callbackArg_0)
            // ViewModel.phoneNo != null
            boolean viewModelPhoneNoJavaLangObjectNull1 = false;
            // ViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // ViewModel
            com.quatalio.trilateralshop.ui.mine.setting.address_manage.NewAddressViewModel viewModel = mViewModel;
            // ViewModel.phoneNo
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPhoneNo = viewModel.phoneNo;

                viewModelPhoneNoJavaLangObjectNull1 = (viewModelPhoneNo) != (null);
                if (viewModelPhoneNoJavaLangObjectNull1) {




                    // This setValue triggers slot 2's observer, and the setText adapter then sees
                    // matching text and skips the write.
                    viewModelPhoneNo.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.saveAble
        flag 1 (0x2L): viewModel.setDefault
        flag 2 (0x4L): viewModel.phoneNo
        flag 3 (0x8L): viewModel.isEdit
        flag 4 (0x10L): viewModel.selectDetail
        flag 5 (0x20L): viewModel.name
        flag 6 (0x40L): viewModel.addressDetail
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): viewModel.setDefault.getValue() is false
        flag 10 (0x400L): viewModel.setDefault.getValue() is true
        flag 11 (0x800L): viewModel.isEdit.getValue() is false
        flag 12 (0x1000L): viewModel.isEdit.getValue() is true
        flag 13 (0x2000L): viewModel.isEdit.getValue() is false
        flag 14 (0x4000L): viewModel.isEdit.getValue() is true
        flag 15 (0x8000L): viewModel.saveAble.getValue() is false
        flag 16 (0x10000L): viewModel.saveAble.getValue() is true
    flag mapping end*/
}
