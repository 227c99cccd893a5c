/*
 * Builds the binding for the product order screen by finding its 35 views once and handing them to
 * the base class. The layout binds no variables, so after construction the dirty flags only move
 * between the single refresh bit and zero. The public constructor runs mapBindings over the
 * inflated tree. The private one casts each slot of the resulting array to its view type, clears
 * the root's tag, registers this binding on the root and schedules a first pass. That pass only
 * clears the flags, so hasPendingBindings turns false once it has run.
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
 * activity_store_product_order has no variables: every view is found by id, and executeBindings writes nothing.
 */
public class ActivityStoreProductOrderBindingImpl extends ActivityStoreProductOrderBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // numbering starts at 1 and 34 ids need an array of 35.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.wm_type, 2);
        sViewsWithIds.put(R.id.address_top, 3);
        sViewsWithIds.put(R.id.check_address_tv, 4);
        sViewsWithIds.put(R.id.address_top_check, 5);
        sViewsWithIds.put(R.id.address_tv, 6);
        sViewsWithIds.put(R.id.address_name, 7);
        sViewsWithIds.put(R.id.address_phone, 8);
        sViewsWithIds.put(R.id.right_logo, 9);
        sViewsWithIds.put(R.id.product_top, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.more_list, 13);
        sViewsWithIds.put(R.id.more_list_tv, 14);
        sViewsWithIds.put(R.id.product_count, 15);
        sViewsWithIds.put(R.id.tv_8, 16);
        sViewsWithIds.put(R.id.price_count, 17);
        sViewsWithIds.put(R.id.food_out_bottom, 18);
        sViewsWithIds.put(R.id.tv6, 19);
        sViewsWithIds.put(R.id.out_pay_price_tv, 20);
        sViewsWithIds.put(R.id.tv10, 21);
        sViewsWithIds.put(R.id.wm_price_count, 22);
        sViewsWithIds.put(R.id.tv7, 23);
        sViewsWithIds.put(R.id.input_remake2, 24);
        sViewsWithIds.put(R.id.product_msg_all, 25);
        sViewsWithIds.put(R.id.tv2, 26);
        sViewsWithIds.put(R.id.input_name, 27);
        sViewsWithIds.put(R.id.tv3, 28);
        sViewsWithIds.put(R.id.input_phone, 29);
        sViewsWithIds.put(R.id.tv4, 30);
        sViewsWithIds.put(R.id.input_remake1, 31);
        sViewsWithIds.put(R.id.rules_title, 32);
        sViewsWithIds.put(R.id.rules_tv, 33);
        sViewsWithIds.put(R.id.commit, 34);
    }
    // views

    public ActivityStoreProductOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the root at slot 0 plus the 34 ids above, all found in one walk
        // of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityStoreProductOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, since nothing observable is bound, followed by each view cast
        // from its slot in the base constructor's parameter order. bindings[0] is the root and is
        // passed as one of the LinearLayout views, so moving an id to another slot above means
        // changing the matching cast here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[31]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tag that marks the root as a binding layout; setRootTag then stores this
        // binding on the root, so DataBindingUtil.getBinding(root) returns it later.
        this.rootView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with the single refresh bit and requests a rebind,
        // so one executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flags are written and read under this lock because rebind requests and the binding pass
        // can come from different threads.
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

    /**
     * Nothing was registered for observation, so no change can mark this binding dirty and the
     * base class never requests a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step; with no views bound to data there is
        // nothing else to write.
        synchronized(this) {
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
