/*
 * Fills the order-detail binding from an existing view tree. mapBindings collects the root and
 * forty id-tagged views into a 41-slot array, and the private constructor casts each slot into the
 * base class's alphabetically ordered parameters. No variables are stored and no observable fields
 * are registered, so the rebind cycle only sets and clears one dirty-flag word under this object's
 * lock. invalidateAll, called at the end of construction, marks the binding dirty and requests a
 * rebind; executeBindings later resets the flag, after which hasPendingBindings reports false.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityStoreOrderDetailBindingImpl extends ActivityStoreOrderDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id a slot from 1 to 40, leaving slot 0 for the root; these numbers are the
        // indices the private constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.order_pay_type, 2);
        sViewsWithIds.put(R.id.order_father_type, 3);
        sViewsWithIds.put(R.id.order_son_type, 4);
        sViewsWithIds.put(R.id.order_pay_remaining_time, 5);
        sViewsWithIds.put(R.id.product_top, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.more_all, 8);
        sViewsWithIds.put(R.id.product_count, 9);
        sViewsWithIds.put(R.id.more_list, 10);
        sViewsWithIds.put(R.id.more_list_tv, 11);
        sViewsWithIds.put(R.id.count_price, 12);
        sViewsWithIds.put(R.id.er_code_all, 13);
        sViewsWithIds.put(R.id.er_code_logo, 14);
        sViewsWithIds.put(R.id.jb_all, 15);
        sViewsWithIds.put(R.id.xx_logo, 16);
        sViewsWithIds.put(R.id.jb_count, 17);
        sViewsWithIds.put(R.id.pay_type_all, 18);
        sViewsWithIds.put(R.id.logo_1, 19);
        sViewsWithIds.put(R.id.pay_type_tv, 20);
        sViewsWithIds.put(R.id.pay_type_logo, 21);
        sViewsWithIds.put(R.id.user_know, 22);
        sViewsWithIds.put(R.id.rules_content, 23);
        sViewsWithIds.put(R.id.amount_pay, 24);
        sViewsWithIds.put(R.id.amount_pay_tv, 25);
        sViewsWithIds.put(R.id.order_number, 26);
        sViewsWithIds.put(R.id.tv_copy, 27);
        sViewsWithIds.put(R.id.pay_time_all, 28);
        sViewsWithIds.put(R.id.pay_time_tv, 29);
        sViewsWithIds.put(R.id.user_name_all, 30);
        sViewsWithIds.put(R.id.user_name, 31);
        sViewsWithIds.put(R.id.user_phone_all, 32);
        sViewsWithIds.put(R.id.user_phone, 33);
        sViewsWithIds.put(R.id.remake_tv, 34);
        sViewsWithIds.put(R.id.remake_content, 35);
        sViewsWithIds.put(R.id.out_all, 36);
        sViewsWithIds.put(R.id.address_title, 37);
        sViewsWithIds.put(R.id.out_address, 38);
        sViewsWithIds.put(R.id.pay_bottom, 39);
        sViewsWithIds.put(R.id.commit_pay, 40);
    }

    public ActivityStoreOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 is one more than the highest slot (40). Adding a view means a new id at slot
        // 41 here, a size of 42, and a new cast in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityStoreOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameter order, not slot order.
        // For example, addressTitle comes first but reads bindings[37], the slot given to
        // R.id.address_title, while ivBack reads bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[38]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.ImageView) bindings[16]
            );
        // rootView holds bindings[0], and its plain tag is cleared once mapping is done.
        this.rootView.setTag(null);
        // Records this binding on the root view so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and schedules a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set; each call overwrites the whole word instead of OR-ing
                // into it.
                mDirtyFlags = 0x1L;
        }
        // Issued after the lock is released, so the base class's scheduling does not run while
        // this binding's monitor is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every call reports true, and nothing is stored.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked block means an invalidateAll cannot slip
            // in between the read and the reset; one arriving afterwards sets the flag again and
            // requests a new rebind.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change reaches here, and returning
        // false requests no rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
