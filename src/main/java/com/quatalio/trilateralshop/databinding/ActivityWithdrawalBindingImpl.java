/*
 * Completes the activity_withdrawal binding. A static table gives each of 22 view ids a slot from
 * 1 to 22, mapBindings fills a 23-slot array from the view tree with the root in slot 0, and the
 * constructor casts the slots into the base class fields. The only mutable state is a long of
 * dirty bits, guarded by the instance lock: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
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
 * activity_withdrawal has no variables: every view is found by id, and executeBindings writes nothing.
 */
public class ActivityWithdrawalBindingImpl extends ActivityWithdrawalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers only have to agree with the bindings[] casts in the constructor. Slot 0 is
        // kept for the root, so the ids run from 1 to 22.
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.withdrawal_list, 2);
        sViewsWithIds.put(R.id.withdrawal_more_type, 3);
        sViewsWithIds.put(R.id.withdrawal_logo, 4);
        sViewsWithIds.put(R.id.withdrawal_name, 5);
        sViewsWithIds.put(R.id.withdrawal_dec, 6);
        sViewsWithIds.put(R.id.more_logo, 7);
        sViewsWithIds.put(R.id.withdrawal_type_check, 8);
        sViewsWithIds.put(R.id.wx_check, 9);
        sViewsWithIds.put(R.id.ali_check, 10);
        sViewsWithIds.put(R.id.ali_check_other, 11);
        sViewsWithIds.put(R.id.ali_check_other_input, 12);
        sViewsWithIds.put(R.id.ali_num, 13);
        sViewsWithIds.put(R.id.ali_name, 14);
        sViewsWithIds.put(R.id.withdrawal_money, 15);
        sViewsWithIds.put(R.id.withdrawal_money_count, 16);
        sViewsWithIds.put(R.id.withdrawal_all, 17);
        sViewsWithIds.put(R.id.phone, 18);
        sViewsWithIds.put(R.id.withdrawal_input_code, 19);
        sViewsWithIds.put(R.id.withdrawal_code, 20);
        sViewsWithIds.put(R.id.withdrawal_commit, 21);
        sViewsWithIds.put(R.id.withdrawal_ruler, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWithdrawalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids above; the array has to hold every slot number the
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWithdrawalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments come in the base class's field-name order, so the indices jump around:
        // aliCheck comes first and takes slot 10 because R.id.ali_check maps to 10, and ivBack is
        // sixth and takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            );
        // Slot 0 is the layout's root, kept privately because no field in the base class exposes
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only flag, so 0x1 is the full invalid state.
                mDirtyFlags = 0x1L;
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
        // No variables exist in this layout; every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means an invalidateAll running at the
            // same time is either seen now or left pending for the next pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
