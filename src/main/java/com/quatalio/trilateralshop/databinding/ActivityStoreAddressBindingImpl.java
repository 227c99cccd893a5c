/*
 * Builds the activity_store_address binding. mapBindings sorts the root and fifteen identified
 * views into sixteen slots. The private constructor hands all sixteen to the parent, the root
 * included as rootView. Because the root is a public field here, no private root field is kept. A
 * single dirty bit records a pending rebind: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it.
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
 * activity_store_address has no variables: every view is found by id, and executeBindings writes nothing.
 */
public class ActivityStoreAddressBindingImpl extends ActivityStoreAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 15; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.delete_address, 2);
        sViewsWithIds.put(R.id.check_map, 3);
        sViewsWithIds.put(R.id.address_top, 4);
        sViewsWithIds.put(R.id.input_address, 5);
        sViewsWithIds.put(R.id.address_clean, 6);
        sViewsWithIds.put(R.id.input_name, 7);
        sViewsWithIds.put(R.id.xm_clean, 8);
        sViewsWithIds.put(R.id.sex_1, 9);
        sViewsWithIds.put(R.id.check_boy, 10);
        sViewsWithIds.put(R.id.sex_0, 11);
        sViewsWithIds.put(R.id.check_girl, 12);
        sViewsWithIds.put(R.id.input_phone, 13);
        sViewsWithIds.put(R.id.phone_clean, 14);
        sViewsWithIds.put(R.id.commit, 15);
    }
    // views

    public ActivityStoreAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityStoreAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's arguments are in alphabetical field-name order, so slots come out of
        // sequence: addressClean is slot 6, addressTop is slot 4, and rootView takes slot 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // The root is reached through rootView, since slot 0 went to that field; its view tag is
        // cleared before setRootTag ties this binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Last step: bit 0 is set and a first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock that invalidateAll also holds, so a request made
            // during a pass sets the bit again.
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
