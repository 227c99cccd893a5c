/*
 * Concrete binding for activity_real_info. It maps each view id to a slot in a 24-entry array,
 * hands those views to the parent constructor and runs the base class's rebind cycle with a single
 * dirty flag. The layout binds no variables or expressions, so onFieldChange reports no change and
 * executeBindings only clears the pending flag without touching any view. The invalidateAll call
 * at the end of construction is what makes hasPendingBindings report true until the first rebind
 * has run.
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

public class ActivityRealInfoBindingImpl extends ActivityRealInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array built by mapBindings. Slot 0 holds the root, so the id
        // slots run from 1 to 23, giving 24 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.cl_edit, 3);
        sViewsWithIds.put(R.id.tv_tag_real_name, 4);
        sViewsWithIds.put(R.id.et_content_real_name, 5);
        sViewsWithIds.put(R.id.view_divider_real_name, 6);
        sViewsWithIds.put(R.id.tv_tag_ID_number, 7);
        sViewsWithIds.put(R.id.et_content_ID_number, 8);
        sViewsWithIds.put(R.id.view_divider_ID_number, 9);
        sViewsWithIds.put(R.id.tv_tag_obverse, 10);
        sViewsWithIds.put(R.id.cl_obverse, 11);
        sViewsWithIds.put(R.id.tv_obverse_corner, 12);
        sViewsWithIds.put(R.id.iv_obverse, 13);
        sViewsWithIds.put(R.id.tv_tag_obverse_desc, 14);
        sViewsWithIds.put(R.id.tv_obverse_confirm, 15);
        sViewsWithIds.put(R.id.view_divider_obverse, 16);
        sViewsWithIds.put(R.id.tv_tag_reverse, 17);
        sViewsWithIds.put(R.id.cl_reverse, 18);
        sViewsWithIds.put(R.id.tv_reverse_corner, 19);
        sViewsWithIds.put(R.id.iv_reverse, 20);
        sViewsWithIds.put(R.id.tv_tag_reverse_desc, 21);
        sViewsWithIds.put(R.id.tv_reverse_confirm, 22);
        sViewsWithIds.put(R.id.tv_next, 23);
    }
    /**
     * Root ConstraintLayout, taken from slot 0 of the mapped array; it has no public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityRealInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: the root plus the 23 views registered by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityRealInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot registered for that view's id. For example, R.id.cl_edit was
        // put at 3, so bindings[3] becomes clEdit. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then tags the root with this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding defines, and any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use, so
            // it never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. An invalidateAll that arrives after this
            // point sets the flag again and leads to a later rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
