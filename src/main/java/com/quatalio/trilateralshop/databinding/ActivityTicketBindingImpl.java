/*
 * Binds the ticket screen's two tab labels to a TicketViewModel: their text colours follow the
 * model's category LiveData, and taps on them call back into the model. setViewModel and a change
 * of category each set a dirty bit and request a rebind. executeBindings then reads category
 * again, moves its observer to local field 0 and recolours both tabs. The click listeners are
 * wrappers created once in the constructor that forward to _internalCallbackOnClick with source id
 * 1 or 2, and they are attached only on a full refresh.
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
 * Colours the two title tabs by viewModel.category and sends a tab tap to
 * viewModel.selectCategory(0 or 1); the activity moves the pager when the category changes.
 */
public class ActivityTicketBindingImpl extends ActivityTicketBinding implements com.quatalio.trilateralshop.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without binding expressions are listed here. The tabs at slots 1 and 2 are
        // found through their binding tags and the root takes slot 0, giving 5 slots.
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.vp_ticket, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivityTicketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTicketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the slot that updateLiveDataRegistration(0, ...) uses for
        // viewModel.category.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that let mapBindings locate the two tabs.
        this.tvTabCoupon.setTag(null);
        this.tvTabVoucher.setTag(null);
        setRootTag(root);
        // Each wrapper keeps this binding and its source id, so one _internalCallbackOnClick
        // serves both tabs.
        mCallback1 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.quatalio.trilateralshop.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x7 colour check and the 0x4
                // listener check in executeBindings.
                mDirtyFlags = 0x4L;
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
            setViewModel((com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model bit. The observer is not moved here; that happens on the next pass,
            // when category is read from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for any change to the observed LiveData. Returning true makes the base
     * class request a rebind; any other fieldId is ignored.
     */
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCategory = null;
        java.lang.Integer viewModelCategoryGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue = 0;
        int tvTabCouponTextColor = 0;
        int tvTabVoucherTextColor = 0;
        com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel viewModel = mViewModel;

        // 0x7 is category (0x1), viewModel (0x2) and full refresh (0x4).
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.category
                    viewModelCategory = viewModel.category;
                }
                // Moves the observer for local field 0 to the current category LiveData and drops
                // any earlier one; with a null model it is simply unregistered. LiveData updates
                // reach onFieldChange only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelCategory);


                // If the model or category is null the value stays null, and safeUnbox below turns
                // it into 0, so the coupon tab is drawn dark and the voucher tab grey.
                if (viewModelCategory != null) {
                    // read viewModel.category.getValue()
                    viewModelCategoryGetValue = viewModelCategory.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.category.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCategoryGetValue);
                // read category == 0 ? #222222 : #999999 (the tab of the shown page is dark)
                tvTabCouponTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue) == (0)) ? (0xff222222) : (0xff999999);
                // Worked case: category 1 gives coupon 0xff999999 and voucher 0xff222222. Any
                // value other than 0 or 1, such as 2, leaves both tabs grey.
                tvTabVoucherTextColor = ((androidxDatabindingViewDataBindingSafeUnboxViewModelCategoryGetValue) == (1)) ? (0xff222222) : (0xff999999);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.tvTabCoupon.setTextColor(tvTabCouponTextColor);
            this.tvTabVoucher.setTextColor(tvTabVoucherTextColor);
        }
        // The listeners depend on nothing that can change, so they are set on the full refresh
        // only. A later model still receives taps because the callbacks read mViewModel at tap
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvTabCoupon.setOnClickListener(mCallback1);
            this.tvTabVoucher.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 is the first tab (category 0), source 2 the second (category 1).
        switch(sourceId) {
            // Reads mViewModel once into a local, so the null check and the call use the same
            // reference; a tap while no model is set does nothing.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCategory(0);
                }
                break;
            }
            // Same as source 1, but selects category 1.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.quatalio.trilateralshop.ui.mine.ticket.TicketViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectCategory(1);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
