/*
 * Binds one commission entry to its row. setCommissionItem stores the item, sets a dirty bit and
 * asks for a rebind, and executeBindings later copies money, note and time from the item into the
 * three text views. One long of dirty bits, guarded by synchronized(this), is shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings. Bit 0x1 means the item changed
 * and bit 0x2 means a full refresh. The constructor maps four views and then calls invalidateAll,
 * so the first pass writes the row even before any item is set.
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
 * Fills a commission row from commissionItem: its amount, what it was (note) and its time.
 */
public class ItemCommissionBindingImpl extends ItemCommissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Has no included layouts and no id table, so mapBindings finds all four views by their
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCommissionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: slot 0 is the root LinearLayout and slots 1 to 3 are the text
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemCommissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2 and 3 go to money, note and time, in the parent constructor's order. The 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapping tags are cleared once each view has been placed in its slot.
        this.mboundView0.setTag(null);
        this.tvCommissionMoney.setTag(null);
        this.tvCommissionNote.setTag(null);
        this.tvCommissionTime.setTag(null);
        // Stores this binding on the root so later lookups of the root view find it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes the views even with no item set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1. executeBindings tests 0x3 as a whole, so either
                // bit alone leads to the same full write.
                mDirtyFlags = 0x2L;
        }
        // This only schedules a pass; the views change when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due. The bits start as all ones and the
            // constructor leaves 0x2, so this is true until the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the commissionItem variable
        if (4 == variableId) {
            // Passing an object of another type under id 4 throws ClassCastException here. Every
            // other id is ignored and reported with false.
            setCommissionItem((com.quatalio.trilateralshop.entity.CommissionEntity.DataBeanX.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommissionItem(@Nullable com.quatalio.trilateralshop.entity.CommissionEntity.DataBeanX.DataBean CommissionItem) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mCommissionItem = CommissionItem;
        synchronized(this) {
            // ORs in 0x1 so that a pending 0x2 survives. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules the pass that reads the new item.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock. A setter call during the rest of this
            // method sets a fresh bit and so causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commissionItemMoney = null;
        java.lang.String commissionItemNote = null;
        java.lang.String commissionItemTime = null;
        // The field is read once into a local, so all three texts come from the same item even if
        // the field changes meanwhile.
        com.quatalio.trilateralshop.entity.CommissionEntity.DataBeanX.DataBean commissionItem = mCommissionItem;

        // The mask 0x3 covers both bits. Right after construction only 0x2 is set, and 0x2 & 0x3 =
        // 0x2; after setCommissionItem the bits are 0x1 or 0x3. In every case the texts are
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null.
                if (commissionItem != null) {
                    // read commissionItem.money
                    commissionItemMoney = commissionItem.getMoney();
                    // read commissionItem.note
                    commissionItemNote = commissionItem.getNote();
                    // read commissionItem.time
                    commissionItemTime = commissionItem.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The texts are written even when the item is null, so null text replaces whatever the
            // views showed before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionMoney, commissionItemMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionNote, commissionItemNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommissionTime, commissionItemTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commissionItem
        flag 1 (0x2L): null
    flag mapping end*/
}
