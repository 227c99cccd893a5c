/*
 * Builds the activity_pay binding by mapping the inflated tree into fifteen slots and casting each
 * one into the parent's fields. The layout has no variables, so no data reaches the views. The
 * root in slot 0 goes to the parent's public rootView field, so this class keeps no root field of
 * its own. After tagging the root, the constructor requests one pass, which only clears the dirty
 * flag.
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
 * activity_pay has no variables: every view is found by id, and executeBindings writes nothing.
 */
public class ActivityPayBindingImpl extends ActivityPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids fill slots 1 to 14, and slot 0 is the root.
        sViewsWithIds.put(R.id.shop_detail_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.pay_store_img, 3);
        sViewsWithIds.put(R.id.pay_store_name, 4);
        sViewsWithIds.put(R.id.pay_money, 5);
        sViewsWithIds.put(R.id.pay_integral, 6);
        sViewsWithIds.put(R.id.pay_remark, 7);
        sViewsWithIds.put(R.id.ali_pay_check, 8);
        sViewsWithIds.put(R.id.ali_pay_check_img, 9);
        sViewsWithIds.put(R.id.wx_pay_check, 10);
        sViewsWithIds.put(R.id.wx_pay_check_img, 11);
        sViewsWithIds.put(R.id.ye_pay_check, 12);
        sViewsWithIds.put(R.id.ye_pay_check_img, 13);
        sViewsWithIds.put(R.id.pay_commit, 14);
    }
    // views

    public ActivityPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Arguments follow the parent's field order: aliPayCheck comes first
        // from slot 8, and pay_commit's slot 14 is passed fourth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        // Clears the root's tag through rootView, which holds bindings[0].
        this.rootView.setTag(null);
        setRootTag(root);
        // Queues the first pass, which has nothing to write.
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
            // The flag starts as all ones, so this reports true from construction until the first
            // pass.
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
        // Nothing is registered, so this never has a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flag is the whole pass.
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
