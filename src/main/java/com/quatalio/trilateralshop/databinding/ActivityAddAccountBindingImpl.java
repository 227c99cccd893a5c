/*
 * Binds the add-account layout's views to typed fields. A static table maps each view id to a slot
 * in the array that mapBindings fills from the root, and the private constructor casts those slots
 * into the parent's fields. The layout declares no variables and observes no fields, so
 * setVariable and onFieldChange do nothing, and executeBindings only clears the dirty flags.
 * Construction ends with invalidateAll, which marks a rebind as pending.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityAddAccountBindingImpl extends ActivityAddAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slot indexes 1 to 17; slot 0 is kept for the root
     * LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.iv_type, 2);
        sViewsWithIds.put(R.id.et_company, 3);
        sViewsWithIds.put(R.id.et_cus_id, 4);
        sViewsWithIds.put(R.id.rl_cus_name, 5);
        sViewsWithIds.put(R.id.tv_cus_name_title, 6);
        sViewsWithIds.put(R.id.tv_cus_name, 7);
        sViewsWithIds.put(R.id.rl_cus_cdcard, 8);
        sViewsWithIds.put(R.id.tv_cus_cdcard_title, 9);
        sViewsWithIds.put(R.id.tv_cus_cdcard, 10);
        sViewsWithIds.put(R.id.rl_cus_address, 11);
        sViewsWithIds.put(R.id.tv_cus_address_title, 12);
        sViewsWithIds.put(R.id.tv_cus_address, 13);
        sViewsWithIds.put(R.id.ll_agreement, 14);
        sViewsWithIds.put(R.id.iv_checked, 15);
        sViewsWithIds.put(R.id.tv_agreement, 16);
        sViewsWithIds.put(R.id.tv_next, 17);
    }
    // root view
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 18 slots: the root at slot 0 plus the 17 mapped views; sIncludes is null
        // because the layout includes no other layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the parent constructor's parameter order, with each index taken
        // from sViewsWithIds; for example, et_company maps to 3, so bindings[3] is passed first.
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.quatalio.trilateralshop.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // setRootTag stores this binding on the root view so that later lookups from that view
        // find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1L is the only flag, and it keeps hasPendingBindings true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no bindable variables, every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock; with no expressions to apply, resetting
        // them is all that ends the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
