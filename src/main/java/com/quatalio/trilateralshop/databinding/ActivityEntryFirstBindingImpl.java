/*
 * Concrete binding for the entry-first layout. It finds each id-bearing view in the inflated tree
 * once, hands those views to the parent's fields and registers itself on the root view. No
 * variable or expression is bound here, so mDirtyFlags only records whether a rebind is pending,
 * and executeBindings clears that record without touching any view. invalidateAll,
 * hasPendingBindings and executeBindings all share mDirtyFlags and read or write it while holding
 * the instance lock.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;

public class ActivityEntryFirstBindingImpl extends ActivityEntryFirstBinding  {

    /**
     * There are no included layouts, so mapBindings receives null and finds views by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * fill slots 1 to 32. For example, R.id.tv_entry_now lands in bindings[32] and later becomes
     * tvEntryNow.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.shop_detail_top, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_banner, 4);
        sViewsWithIds.put(R.id.tv_tag_entry_progress, 5);
        sViewsWithIds.put(R.id.view_first_left, 6);
        sViewsWithIds.put(R.id.tv_progress_first, 7);
        sViewsWithIds.put(R.id.view_first_right, 8);
        sViewsWithIds.put(R.id.view_second_left, 9);
        sViewsWithIds.put(R.id.tv_progress_second, 10);
        sViewsWithIds.put(R.id.view_second_right, 11);
        sViewsWithIds.put(R.id.view_third_left, 12);
        sViewsWithIds.put(R.id.tv_progress_third, 13);
        sViewsWithIds.put(R.id.view_third_right, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.cl_step, 16);
        sViewsWithIds.put(R.id.tv_tag_entry_step, 17);
        sViewsWithIds.put(R.id.iv_step_first, 18);
        sViewsWithIds.put(R.id.tv_tag_step_first, 19);
        sViewsWithIds.put(R.id.tv_content_step_first, 20);
        sViewsWithIds.put(R.id.iv_step_second, 21);
        sViewsWithIds.put(R.id.tv_tag_step_second, 22);
        sViewsWithIds.put(R.id.tv_content_step_second, 23);
        sViewsWithIds.put(R.id.iv_step_third, 24);
        sViewsWithIds.put(R.id.tv_tag_step_third, 25);
        sViewsWithIds.put(R.id.tv_content_step_third, 26);
        sViewsWithIds.put(R.id.cl_entry_success, 27);
        sViewsWithIds.put(R.id.iv_success, 28);
        sViewsWithIds.put(R.id.tv_success, 29);
        sViewsWithIds.put(R.id.view_divider_success, 30);
        sViewsWithIds.put(R.id.tv_tip, 31);
        sViewsWithIds.put(R.id.tv_entry_now, 32);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * This is the constructor the library calls. mapBindings walks the root's tree into a 33-slot
     * array, one slot for each of the 32 mapped ids plus the root. The private constructor then
     * hands out the array's entries.
     */
    public ActivityEntryFirstBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order, not the slot numbers. For
     * example, clEntrySuccess is the first view parameter and takes bindings[27]. The local field
     * count is 0 because nothing here is observed.
     */
    private ActivityEntryFirstBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        // Slot 0 holds the root, which is kept privately as a LinearLayout. Its tag is cleared
        // once the mapping step no longer needs it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup for that view returns
        // this instance.
        setRootTag(root);
        // Marks a rebind as pending immediately, which replaces the all-ones starting value of
        // mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there is nothing finer to track. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction, or from any invalidateAll call, until executeBindings
            // sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this reports that no change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a concurrent invalidateAll sets its bit
        // either before or after the reset and never in between. No view here depends on the
        // copied value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
