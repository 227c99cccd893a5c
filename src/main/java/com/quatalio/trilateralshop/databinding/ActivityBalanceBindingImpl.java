/*
 * Keeps five TextViews of the balance layout in step with five MutableLiveData<String> fields of
 * the bound view model through one 64-bit dirty mask. setViewModel, invalidateAll and LiveData
 * changes reported through onFieldChange each set bits in mDirtyFlags under the object's lock and
 * request a rebind. executeBindings then swaps the mask for zero, re-reads and re-registers only
 * the fields whose own bit, the view-model bit or the full-refresh bit is set, and writes those
 * values. All five reads finish before any setText runs.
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
 * Binds the balance screen to a BalanceViewModel: the five amount LiveData (balance, total income, withdrawn,
 * withdrawable, withdrawal history) are written into their TextViews whenever they change.
 */
public class ActivityBalanceBindingImpl extends ActivityBalanceBinding  {

    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 5 are the bound views (binding_N tags); these ids fill slots 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.balance_history, 7);
        sViewsWithIds.put(R.id.tv_withdrawal, 8);
        sViewsWithIds.put(R.id.rv_commission, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView2 and mboundView3 are bound views with no id, so the base class has no public
     * field for them; they show allIncome and hadWithdrawal.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used when the layout is inflated or bound: mapBindings walks the view tree once and fills
     * the array by binding tag and by id, and the private constructor then casts each slot.
     */
    public ActivityBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: the root, five bound views and four views by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type in the base class's parameter order, so slot 1 becomes
     * balanceAll and slot 7 becomes balanceHistory; a slot holding another view type throws
     * ClassCastException here.
     */
    private ActivityBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields: 0 accountBalance, 1 allIncome, 2 hadWithdrawal, 3 withdrawalAble,
        // 4 hadWithdrawalHistory.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // The bound views' tags were used only to locate their slots, so they are cleared once the
        // views are stored.
        this.balanceAll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvHistoryCount.setTag(null);
        this.tvWithdrawalAbleCount.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads and observes all five
        // LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes this same lock, so a bit set
        // while executeBindings swaps the mask is kept for the next pass. Plain assignment here
        // loses nothing, because 0x40 already selects every field.
        synchronized(this) {
                // 0x40 is the full-refresh bit; every mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 2 returns false, which tells the caller the variable is not part of
        // this layout; for id 2, a value of another type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 2: viewModel
        if (2 == variableId) {
            setViewModel((com.quatalio.trilateralshop.ui.mine.balance.BalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.quatalio.trilateralshop.ui.mine.balance.BalanceViewModel ViewModel) {
        // Registrations on the old model's LiveData stay until the next executeBindings
        // re-registers each slot with the new model's fields, which happens because 0x20 is in
        // every mask.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model itself as changed: every field is re-read and re-observed.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding's own viewModel property (id 2) before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slots 0 to 4 are the only registered fields; any other id returns false and the change is
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A LiveData change sets dirty bit 1 << localFieldId.
        switch (localFieldId) {
            case 0 :
            case 1 :
            case 2 :
            case 3 :
            case 4 :
                return onChangeViewModelAmount(localFieldId, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId BR._all marks the slot dirty; any other id is reported as unhandled. Example: a
     * change on slot 3 (withdrawalAble) sets 1 << 3 = 0x8, which the 0x68 mask catches in
     * executeBindings.
     */
    private boolean onChangeViewModelAmount(int localFieldId, int fieldId) {
        if (fieldId == com.quatalio.trilateralshop.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 accountBalance, 0x2 allIncome, 0x4 hadWithdrawal, 0x8 withdrawalAble,
     * 0x10 hadWithdrawalHistory, 0x20 the view model, 0x40 invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared in one locked step, so each bit is handled by exactly one
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setViewModel call during this pass takes effect on the next
        // one.
        com.quatalio.trilateralshop.ui.mine.balance.BalanceViewModel viewModel = mViewModel;
        // A value stays null when its read block is skipped, but then its setText block is skipped
        // too, because both blocks test the same mask.
        java.lang.String viewModelAccountBalanceGetValue = null;
        java.lang.String viewModelAllIncomeGetValue = null;
        java.lang.String viewModelHadWithdrawalGetValue = null;
        java.lang.String viewModelWithdrawalAbleGetValue = null;
        java.lang.String viewModelHadWithdrawalHistoryGetValue = null;

        // 0x61 is 0x40 full refresh plus 0x20 view model plus 0x01 accountBalance. Example: after
        // setViewModel the mask is 0x20, and 0x20 & 0x61 = 0x20, so this block and the four below
        // all run.
        if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAccountBalance = null;
                if (viewModel != null) {
                    // read viewModel.accountBalance
                    viewModelAccountBalance = viewModel.accountBalance;
                }
                // Runs even when the LiveData is null, so slot 0's observation always follows the
                // current view model.
                updateLiveDataRegistration(0, viewModelAccountBalance);
                if (viewModelAccountBalance != null) {
                    // getValue is null before any value is posted, and that null is what the view
                    // receives.
                    viewModelAccountBalanceGetValue = viewModelAccountBalance.getValue();
                }
        }
        // 0x62 adds allIncome's bit 0x2 to the shared 0x60.
        if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAllIncome = null;
                if (viewModel != null) {
                    // read viewModel.allIncome
                    viewModelAllIncome = viewModel.allIncome;
                }
                updateLiveDataRegistration(1, viewModelAllIncome);
                if (viewModelAllIncome != null) {
                    viewModelAllIncomeGetValue = viewModelAllIncome.getValue();
                }
        }
        // 0x64 adds hadWithdrawal's bit 0x4. A change on this field alone gives mask 0x4, which
        // skips the other four blocks.
        if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHadWithdrawal = null;
                if (viewModel != null) {
                    // read viewModel.hadWithdrawal
                    viewModelHadWithdrawal = viewModel.hadWithdrawal;
                }
                updateLiveDataRegistration(2, viewModelHadWithdrawal);
                if (viewModelHadWithdrawal != null) {
                    viewModelHadWithdrawalGetValue = viewModelHadWithdrawal.getValue();
                }
        }
        // 0x68 adds withdrawalAble's bit 0x8.
        if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelWithdrawalAble = null;
                if (viewModel != null) {
                    // read viewModel.withdrawalAble
                    viewModelWithdrawalAble = viewModel.withdrawalAble;
                }
                updateLiveDataRegistration(3, viewModelWithdrawalAble);
                if (viewModelWithdrawalAble != null) {
                    viewModelWithdrawalAbleGetValue = viewModelWithdrawalAble.getValue();
                }
        }
        // 0x70 adds hadWithdrawalHistory's bit 0x10.
        if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelHadWithdrawalHistory = null;
                if (viewModel != null) {
                    // read viewModel.hadWithdrawalHistory
                    viewModelHadWithdrawalHistory = viewModel.hadWithdrawalHistory;
                }
                updateLiveDataRegistration(4, viewModelHadWithdrawalHistory);
                if (viewModelHadWithdrawalHistory != null) {
                    viewModelHadWithdrawalHistoryGetValue = viewModelHadWithdrawalHistory.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            // accountBalance goes to balanceAll (slot 1).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceAll, viewModelAccountBalanceGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // allIncome and hadWithdrawal go to the id-less views mboundView2 and mboundView3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAllIncomeGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelHadWithdrawalGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // withdrawalAble goes to tvWithdrawalAbleCount (slot 5).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWithdrawalAbleCount, viewModelWithdrawalAbleGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // hadWithdrawalHistory goes to tvHistoryCount (slot 4).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryCount, viewModelHadWithdrawalHistoryGetValue);
        }
    }
}
