/*
 * Concrete binding for the exchange layout. It maps each id-bearing view into an array once,
 * passes the array's entries to the parent constructor and registers itself on the root view.
 * Nothing is bound from data, so mDirtyFlags only tracks whether a rebind is pending.
 * invalidateAll, hasPendingBindings and executeBindings share that flag under the instance lock,
 * and executeBindings resets it without updating any view.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;

public class ActivityExchangeBindingImpl extends ActivityExchangeBinding  {

    /**
     * There are no included layouts, so mapBindings finds views by id alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot in the bindings array. The ids take slots 1 to 29 and slot 0 is
     * left for the root. For example, R.id.tv_submit lands in bindings[29].
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_product_pic, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_product_standard, 5);
        sViewsWithIds.put(R.id.tv_product_integral, 6);
        sViewsWithIds.put(R.id.tv_product_count, 7);
        sViewsWithIds.put(R.id.view_divider_order_info, 8);
        sViewsWithIds.put(R.id.tv_tag_exchange_reason, 9);
        sViewsWithIds.put(R.id.tv_value_exchange_reason, 10);
        sViewsWithIds.put(R.id.view_divider_exchange_reason, 11);
        sViewsWithIds.put(R.id.tv_tag_exchange_good, 12);
        sViewsWithIds.put(R.id.tv_value_exchange_good, 13);
        sViewsWithIds.put(R.id.view_divider_exchange_good, 14);
        sViewsWithIds.put(R.id.tv_tag_receive_address, 15);
        sViewsWithIds.put(R.id.tv_receiver_name, 16);
        sViewsWithIds.put(R.id.tv_receiver_phone, 17);
        sViewsWithIds.put(R.id.tv_receiver_address, 18);
        sViewsWithIds.put(R.id.iv_receive_arrow, 19);
        sViewsWithIds.put(R.id.g_receive, 20);
        sViewsWithIds.put(R.id.view_divider_receive_info, 21);
        sViewsWithIds.put(R.id.tv_tag_refund_desc, 22);
        sViewsWithIds.put(R.id.et_refund_desc, 23);
        sViewsWithIds.put(R.id.view_divider_refund_desc, 24);
        sViewsWithIds.put(R.id.tv_tag_upload, 25);
        sViewsWithIds.put(R.id.rv_upload, 26);
        sViewsWithIds.put(R.id.tv_rule_desc, 27);
        sViewsWithIds.put(R.id.cb_grant, 28);
        sViewsWithIds.put(R.id.tv_submit, 29);
    }

    /**
     * This is the constructor the library calls. mapBindings fills a 30-slot array, one slot for
     * each of the 29 mapped ids plus the root, and the private constructor then hands out its
     * entries.
     */
    public ActivityExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the parent constructor's parameter order rather than the slot numbers.
     * For example, cbGrant comes first and takes bindings[28], while rootView takes slot 0. The
     * local field count is 0 because nothing here is observed.
     */
    private ActivityExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            );
        // rootView already holds slot 0, so its tag is cleared through that field once the mapping
        // step no longer needs it.
        this.rootView.setTag(null);
        // Stores this binding on the root view so that later binding lookups for that view find
        // this instance.
        setRootTag(root);
        // Marks a rebind as pending at once, which replaces the all-ones start value with 1.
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
        // No observable field is registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock, so a concurrent invalidateAll lands either
        // before or after the reset and never in between. No view here depends on the copied
        // value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
