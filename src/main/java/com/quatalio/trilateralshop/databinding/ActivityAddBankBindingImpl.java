/*
 * Binds the add-bank-card screen to an AddBankViewModel. The constructor maps the inflated
 * layout's views into fields, and executeBindings pushes the model's observable values into those
 * views. Pending work is tracked as bits in mDirtyFlags: 0x1 to 0x40 for the seven observable
 * fields in registration slots 0 to 6, 0x80 for the view model itself and 0x100 for a full
 * invalidation. onFieldChange, setViewModel and invalidateAll set these bits and request a rebind,
 * and executeBindings takes a snapshot of the bits and clears them. The card number and verify
 * code inputs also write back into the model through two inverse listeners, and two click
 * callbacks reach the model through _internalCallbackOnClick.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the generated click listeners created in the constructor
 * call back into _internalCallbackOnClick with their own source id.
 */
public class ActivityAddBankBindingImpl extends ActivityAddBankBinding implements OnClickListener.Listener {

    /**
     * Null because mapBindings is given no included-layout information for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views that have an id but no binding expression to their slot in the
     * bindings array. Slot 0 is the root and slots 1 to 7 hold the views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 8 to 25 follow the bound views, and the constructor's super call reads these same
        // indices, so a renumbering here must be matched there.
        sViewsWithIds.put(R.id.cl_title, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_tip, 10);
        sViewsWithIds.put(R.id.cl_content, 11);
        sViewsWithIds.put(R.id.tv_name_tag, 12);
        sViewsWithIds.put(R.id.view_name_divider, 13);
        sViewsWithIds.put(R.id.tv_bank_tag, 14);
        sViewsWithIds.put(R.id.view_bank_divider, 15);
        sViewsWithIds.put(R.id.tv_no_tag, 16);
        sViewsWithIds.put(R.id.view_no_divider, 17);
        sViewsWithIds.put(R.id.tv_location_select, 18);
        sViewsWithIds.put(R.id.view_location_divider, 19);
        sViewsWithIds.put(R.id.tv_bank_location_tag, 20);
        sViewsWithIds.put(R.id.tv_bank_location_select, 21);
        sViewsWithIds.put(R.id.view_bank_location_divider, 22);
        sViewsWithIds.put(R.id.tv_code_tag, 23);
        sViewsWithIds.put(R.id.view_code_divider, 24);
        sViewsWithIds.put(R.id.barrier, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Both click listeners are built once in the constructor with source ids 1 and 2. They are
     * attached to their views only in the full-invalidation branch of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCodeInandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the verify code input's text changes. It reads the current text and stores it
        // into model.verifyCode, doing nothing when the model or that field is null. Setting the
        // field marks dirty bit 0x40 through onFieldChange, and the rebind writes the text back
        // through TextViewBindingAdapter.setText, which leaves the view untouched when the text is
        // unchanged, so the loop stops there.
        @Override
        public void onChange() {
            // Inverse of model.verifyCode.get()
            //         is model.verifyCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCodeIn);
            // localize variables for thread safety
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model.verifyCode
            androidx.databinding.ObservableField<java.lang.String> modelVerifyCode = null;
            // model
            com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel model = mViewModel;
            // model.verifyCode.set((java.lang.String) callbackArg_0)
            boolean modelVerifyCodeJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a model swapped in mid-call cannot split
            // the null check from the write.
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelVerifyCode = model.verifyCode;

                modelVerifyCodeJavaLangObjectNull = (modelVerifyCode) != (null);
                if (modelVerifyCodeJavaLangObjectNull) {




                    modelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvNoInandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the verify code listener, but copies the card number input into
        // model.cardNo, which lands on dirty bit 0x1 in slot 0.
        @Override
        public void onChange() {
            // Inverse of model.cardNo.get()
            //         is model.cardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvNoIn);
            // localize variables for thread safety
            // model.cardNo.set((java.lang.String) callbackArg_0)
            boolean modelCardNoJavaLangObjectNull = false;
            // model != null
            boolean modelJavaLangObjectNull = false;
            // model
            com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel model = mViewModel;
            // model.cardNo
            androidx.databinding.ObservableField<java.lang.String> modelCardNo = null;



            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {




                modelCardNo = model.cardNo;

                modelCardNoJavaLangObjectNull = (modelCardNo) != (null);
                if (modelCardNoJavaLangObjectNull) {




                    modelCardNo.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 26-slot array: slot 0 is the root, 1 to 7 are
     * the tagged bound views, and 8 to 25 are the ids listed in sViewsWithIds.
     */
    public ActivityAddBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable registration slots, matching the seven cases in
        // onFieldChange. The views follow the base constructor's parameter order, each cast from
        // its slot.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.tvBankSelect.setTag(null);
        this.tvCodeIn.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvGetCode.setTag(null);
        this.tvLocationTag.setTag(null);
        this.tvNameIn.setTag(null);
        this.tvNoIn.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 are the case labels that _internalCallbackOnClick switches on.
        mCallback28 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings sets every value and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-invalidation bit, and every mask tested in executeBindings
                // includes it, so all groups run, including the listener setup guarded by 0x100
                // alone. It replaces the flags instead of ORing them because it already covers
                // every group.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is still waiting for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x80, which every field mask includes, so the next rebind
     * re-reads all seven observables from the new model and re-registers them in their slots.
     * notifyPropertyChanged(2) then tells this binding's own observers that the view model
     * property changed.
     */
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAddBankAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelGetVerifyCodeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGetVerifyCodeAble((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelBank((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelBankPlace((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelVerifyCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelCardNo, int fieldId) {
        // Reacts only to BR._all, the id an ObservableField or ObservableBoolean reports when its
        // value is set. Any other field id returns false and leaves the flags alone.
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddBankAble(androidx.databinding.ObservableBoolean ViewModelAddBankAble, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVerifyCodeText(androidx.databinding.ObservableField<java.lang.String> ViewModelGetVerifyCodeText, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGetVerifyCodeAble(androidx.databinding.ObservableBoolean ViewModelGetVerifyCodeAble, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBank(androidx.databinding.ObservableField<java.lang.String> ViewModelBank, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankPlace(androidx.databinding.ObservableField<java.lang.String> ViewModelBankPlace, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.cardNo
        androidx.databinding.ObservableField<java.lang.String> viewModelCardNo = null;
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.addBankAble
        androidx.databinding.ObservableBoolean viewModelAddBankAble = null;
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.getVerifyCodeText
        androidx.databinding.ObservableField<java.lang.String> viewModelGetVerifyCodeText = null;
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.getVerifyCodeAble
        androidx.databinding.ObservableBoolean viewModelGetVerifyCodeAble = null;
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.verifyCode
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
        // field com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel.addBankTextWatcher
        android.text.TextWatcher viewModelAddBankTextWatcher = null;
        // viewModel.cardNo.get()
        java.lang.String viewModelCardNoGet = null;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel viewModel = mViewModel;
        // viewModel.addBankAble.get()
        boolean viewModelAddBankAbleGet = false;
        // viewModel.getVerifyCodeText.get()
        java.lang.String viewModelGetVerifyCodeTextGet = null;
        // viewModel.getVerifyCodeAble.get()
        boolean viewModelGetVerifyCodeAbleGet = false;
        // viewModel.bank.get()
        java.lang.String viewModelBankGet = null;
        // viewModel.bank
        androidx.databinding.ObservableField<java.lang.String> viewModelBank1 = null;
        // TextUtils.isEmpty(viewModel.bank.get())
        boolean viewModelBankJavaLangObjectNull1TextUtilsIsEmptyViewModelBankGet = false;
        // viewModel.bankPlace.get()
        java.lang.String viewModelBankPlaceGet = null;
        // viewModel.bankPlace
        androidx.databinding.ObservableField<java.lang.String> viewModelBankPlace1 = null;
        // TextUtils.isEmpty(viewModel.bankPlace.get())
        boolean viewModelBankPlaceJavaLangObjectNullTextUtilsIsEmptyViewModelBankPlaceGet = false;
        // viewModel.verifyCode.get()
        java.lang.String viewModelVerifyCodeGet = null;
        // viewModel.addBankAble.get() ? 1.0f : 0.6f
        float viewModelAddBankAbleGetF10F06F = 0;
        // viewModel.getVerifyCodeAble.get() ? 1.0f : 0.6f
        float viewModelGetVerifyCodeAbleGetF10F06F = 0;

        // 0x1ff is the union of all nine dirty bits. When none is set, no model data is read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Mask 0x181 = cardNo bit 0x1 + model bit 0x80 + invalidate bit 0x100, so the card
            // number is re-read when it changed, when the model was replaced, or on a full
            // invalidation.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNo
                        viewModelCardNo = viewModel.cardNo;
                    }
                    // Registers cardNo in slot 0 in place of whatever was there before. With a
                    // null model, null is passed in.
                    updateRegistration(0, viewModelCardNo);


                    if ((dirtyFlags & 0x181L) != 0) {
                        if (viewModelCardNo != null) {
                            // read viewModel.cardNo.get()
                            viewModelCardNoGet = viewModelCardNo.get();
                        }
                    }
            }
            // Same pattern for addBankAble with bit 0x2. Its value becomes the confirm button's
            // alpha: true gives 1.0f, while false or a null field gives 0.6f.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBankAble
                        viewModelAddBankAble = viewModel.addBankAble;
                    }
                    updateRegistration(1, viewModelAddBankAble);


                    if ((dirtyFlags & 0x182L) != 0) {
                        if (viewModelAddBankAble != null) {
                            // read viewModel.addBankAble.get()
                            viewModelAddBankAbleGet = viewModelAddBankAble.get();
                        }
                        if((dirtyFlags & 0x182L) != 0) {
                            if(viewModelAddBankAbleGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read viewModel.addBankAble.get() ? 1.0f : 0.6f
                        viewModelAddBankAbleGetF10F06F = ((viewModelAddBankAbleGet) ? (1.0f) : (0.6f));
                    }
            }
            // getVerifyCodeText uses slot 2 and bit 0x4 (mask 0x184), and its string becomes the
            // get-code button's label.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVerifyCodeText
                        viewModelGetVerifyCodeText = viewModel.getVerifyCodeText;
                    }
                    updateRegistration(2, viewModelGetVerifyCodeText);


                    if ((dirtyFlags & 0x184L) != 0) {
                        if (viewModelGetVerifyCodeText != null) {
                            // read viewModel.getVerifyCodeText.get()
                            viewModelGetVerifyCodeTextGet = viewModelGetVerifyCodeText.get();
                        }
                    }
            }
            // getVerifyCodeAble uses slot 3 and bit 0x8 (mask 0x188), and it drives both the alpha
            // and the enabled state of the get-code button.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVerifyCodeAble
                        viewModelGetVerifyCodeAble = viewModel.getVerifyCodeAble;
                    }
                    updateRegistration(3, viewModelGetVerifyCodeAble);


                    if ((dirtyFlags & 0x188L) != 0) {
                        if (viewModelGetVerifyCodeAble != null) {
                            // read viewModel.getVerifyCodeAble.get()
                            viewModelGetVerifyCodeAbleGet = viewModelGetVerifyCodeAble.get();
                        }
                        if((dirtyFlags & 0x188L) != 0) {
                            if(viewModelGetVerifyCodeAbleGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read viewModel.getVerifyCodeAble.get() ? 1.0f : 0.6f
                        viewModelGetVerifyCodeAbleGetF10F06F = ((viewModelGetVerifyCodeAbleGet) ? (1.0f) : (0.6f));
                    }
            }
            // bank uses slot 4 and bit 0x10 (mask 0x190). The emptiness computed here is used
            // after the batch to substitute a hint.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bank
                        viewModelBank1 = viewModel.bank;
                    }
                    updateRegistration(4, viewModelBank1);


                    if ((dirtyFlags & 0x190L) != 0) {
                        if (viewModelBank1 != null) {
                            // read viewModel.bank.get()
                            viewModelBankGet = viewModelBank1.get();
                        }

                        // read TextUtils.isEmpty(viewModel.bank.get())
                        viewModelBankJavaLangObjectNull1TextUtilsIsEmptyViewModelBankGet = android.text.TextUtils.isEmpty(viewModelBankGet);
                        if((dirtyFlags & 0x190L) != 0) {
                            if(viewModelBankJavaLangObjectNull1TextUtilsIsEmptyViewModelBankGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }

                    }
            }
            // The text watcher is a plain field, not an observable, so it has no slot or bit of
            // its own. It is re-read only when the model changes or on a full invalidation
            // (0x180).
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.addBankTextWatcher
                        viewModelAddBankTextWatcher = viewModel.addBankTextWatcher;
                    }
            }
            // bankPlace uses slot 5 and bit 0x20 (mask 0x1a0 = 0x20 + 0x80 + 0x100), with the same
            // empty check as bank.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankPlace
                        viewModelBankPlace1 = viewModel.bankPlace;
                    }
                    updateRegistration(5, viewModelBankPlace1);


                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (viewModelBankPlace1 != null) {
                            // read viewModel.bankPlace.get()
                            viewModelBankPlaceGet = viewModelBankPlace1.get();
                        }

                        // read TextUtils.isEmpty(viewModel.bankPlace.get())
                        viewModelBankPlaceJavaLangObjectNullTextUtilsIsEmptyViewModelBankPlaceGet = android.text.TextUtils.isEmpty(viewModelBankPlaceGet);
                        if((dirtyFlags & 0x1a0L) != 0) {
                            if(viewModelBankPlaceJavaLangObjectNullTextUtilsIsEmptyViewModelBankPlaceGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }

                    }
            }
            // verifyCode uses slot 6 and bit 0x40 (mask 0x1c0).
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verifyCode
                        viewModelVerifyCode = viewModel.verifyCode;
                    }
                    updateRegistration(6, viewModelVerifyCode);


                    if ((dirtyFlags & 0x1c0L) != 0) {
                        if (viewModelVerifyCode != null) {
                            // read viewModel.verifyCode.get()
                            viewModelVerifyCodeGet = viewModelVerifyCode.get();
                        }
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x190L) != 0) {

                // A null or empty bank shows the hint_setlect_bank string instead. For example, ""
                // shows the hint, while any non-empty bank name is shown as is.
                if (viewModelBankJavaLangObjectNull1TextUtilsIsEmptyViewModelBankGet) {
                    viewModelBankGet = tvBankSelect.getResources().getString(R.string.hint_setlect_bank);
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                // A null or empty bankPlace shows the txt_card_place string in the location view.
                if (viewModelBankPlaceJavaLangObjectNullTextUtilsIsEmptyViewModelBankPlaceGet) {
                    viewModelBankPlaceGet = tvLocationTag.getResources().getString(R.string.txt_card_place);
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankSelect, viewModelBankGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Writes the model's code into the input; this is the forward half of the two-way
            // binding whose reverse is tvCodeInandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCodeIn, viewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Adds the model's addBankTextWatcher to the code, name and card number inputs each
            // time the model is set or everything is invalidated.
            this.tvCodeIn.addTextChangedListener(viewModelAddBankTextWatcher);
            this.tvNameIn.addTextChangedListener(viewModelAddBankTextWatcher);
            this.tvNoIn.addTextChangedListener(viewModelAddBankTextWatcher);
        }
        // Runs only on a full invalidation. It installs the two inverse listeners and the two
        // click listeners, none of which depend on model values.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCodeIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCodeInandroidTextAttrChanged);
            this.tvGetCode.setOnClickListener(mCallback28);
            this.tvLocationTag.setOnClickListener(mCallback27);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvNoIn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNoInandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // View.setAlpha exists from API 11, so the alpha is applied only on builds at or above
            // that level.
            if(getBuildSdkInt() >= 11) {

                    this.tvConfirm.setAlpha(viewModelAddBankAbleGetF10F06F);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            if(getBuildSdkInt() >= 11) {

                    this.tvGetCode.setAlpha(viewModelGetVerifyCodeAbleGetF10F06F);
            }
            // A disabled button does not perform clicks, so mCallback28 cannot reach getVerifyCode
            // while getVerifyCodeAble is false.
            this.tvGetCode.setEnabled(viewModelGetVerifyCodeAbleGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelGetVerifyCodeTextGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationTag, viewModelBankPlaceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Forward half of the card number two-way binding, whose reverse is
            // tvNoInandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNoIn, viewModelCardNoGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.quatalio.trilateralshop.ui.mine.bank.AddBankViewModel viewModel = mViewModel;


        // sourceId 1 comes from mCallback27 on tvLocationTag and calls selectBankPlace, and 2
        // comes from mCallback28 on tvGetCode and calls getVerifyCode. A click while no model is
        // set does nothing.
        switch(sourceId) {
            case 1: {
                // 1st callback
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectBankPlace();
                }
                break;
            }
            case 2: {
                // 2nd callback
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.getVerifyCode();
                }
                break;
            }
        }
    }
}
