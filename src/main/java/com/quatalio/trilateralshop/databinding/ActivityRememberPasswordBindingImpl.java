/*
 * Keeps three text views in step with an AccountSecurityViewModel through a shared dirty-bit mask.
 * setViewModel sets bit 0x4, a change reported by the observed phoneNo or category LiveData sets
 * 0x1 or 0x2 through onFieldChange, and invalidateAll sets 0x8. executeBindings then takes the
 * mask and clears it, recomputes only the texts whose inputs are marked, re-registers the LiveData
 * observers it read, and writes the new text. Every read and write of the mask is synchronized
 * because the setters and executeBindings may run on different threads.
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
 * Binds the title, the account line and the question to viewModel.category and viewModel.phoneNo.
 * Category 1 (CATEGORY_PAY) reads as the pay password, anything else as the login password.
 */
public class ActivityRememberPasswordBindingImpl extends ActivityRememberPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 3 are not listed: they are the root and the three text views written by
        // executeBindings, which mapBindings finds by their binding tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.tv_remember, 6);
        sViewsWithIds.put(R.id.tv_not_remember, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRememberPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, slots 0 to 7, covering the highest index 7 used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRememberPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: phoneNo and category, observed as local fields 0 and 1. The
        // views are passed in the superclass's parameter order, not slot order, which is why
        // bindings[7] comes before bindings[6].
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTagAcount.setTag(null);
        this.tvTagCurrent.setTag(null);
        // Ties this binding to root so the binding can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all three texts even with no view model.
        // For example, with a null model the account line shows the prefix alone, and category
        // unboxes to 0, which selects the login-password texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because both guards in executeBindings (0xd and 0xe)
                // include it, so every text is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x8 set by invalidateAll, means a rebind is still owed.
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
            // The cast throws ClassCastException if an object of another type is passed under id
            // 2.
            setViewModel((com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityViewModel) variable);
        }
        else {
            // Any id other than 2 gives false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both guards, so a new model re-reads phoneNo and category and moves the
            // LiveData observers over to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding that property 2, the view model variable, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 for
        // phoneNo and 1 for category. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNo(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneNo, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Returning true makes the base
        // class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCategory, int fieldId) {
        // Sets bit 0x2, which only the title and the question depend on, so the account line is
        // not recomputed.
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
        // The mask is copied and cleared in one locked step. A change that arrives during this
        // method therefore sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneNo = null;
        java.lang.String viewModelPhoneNoGetValue = null;
        java.lang.String tvTagAcountText = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCategory = null;
        java.lang.Integer viewModelCategoryGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue = 0;
        java.lang.String tvTitleText = null;
        java.lang.String tvTagCurrentText = null;
        // Read once into a local so that both blocks below use the same model, even if
        // setViewModel runs meanwhile.
        com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityViewModel viewModel = mViewModel;

        // 0xf is the union of all four flags. With none set, nothing is computed or written.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is phoneNo (0x1), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNo
                        viewModelPhoneNo = viewModel.phoneNo;
                    }
                    // Called even when viewModelPhoneNo is null, so that an observer left on a
                    // previous model's phoneNo is removed.
                    updateLiveDataRegistration(0, viewModelPhoneNo);


                    // Example: phoneNo unset or holding null yields the prefix followed by an
                    // empty string. Holding a number yields the prefix followed by that number.
                    if (viewModelPhoneNo != null) {
                        // read viewModel.phoneNo.getValue()
                        viewModelPhoneNoGetValue = viewModelPhoneNo.getValue();
                    }
                    // read "当前账号：" + (viewModel.phoneNo.getValue() ?? "")
                    tvTagAcountText = ("当前账号：") + ((viewModelPhoneNoGetValue) != (null) ? (viewModelPhoneNoGetValue) : (""));
            }
            // 0xe is category (0x2), viewModel (0x4) and full refresh (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.category;
                    }
                    // Same re-registration as for phoneNo, in local field slot 1.
                    updateLiveDataRegistration(1, viewModelCategory);


                    // A null LiveData or a null value leaves the Integer null, and safeUnbox then
                    // turns it into 0. That selects the login-password texts instead of throwing.
                    if (viewModelCategory != null) {
                        // read viewModel.category.getValue()
                        viewModelCategoryGetValue = viewModelCategory.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.category.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryGetValue);
                    // read category == 1 ? "修改支付密码" : "修改登录密码" (RememberPasswordActivity.CATEGORY_PAY is 1)
                    tvTitleText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue) == (1)) ? ("修改支付密码") : ("修改登录密码");
                    // Uses the same category test as the title, so the question and the title
                    // always name the same password kind.
                    tvTagCurrentText = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue) == (1)) ? ("您是否记得当前的支付密码？") : ("您是否记得当前的登录密码？");
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // Only views whose inputs are marked get written. A category change alone leaves the
            // account line as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagAcount, tvTagAcountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Example: category 1 writes the pay-password question and title; 2, 0 or null writes
            // the login versions.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTagCurrent, tvTagCurrentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, tvTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneNo
        flag 1 (0x2L): viewModel.category
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
