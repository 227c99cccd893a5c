/*
 * Builds the concrete binding for activity_exchange_progress by finding every id-bearing view in a
 * single pass over the inflated tree. A static table maps each view id to a slot in a 30-element
 * array, and mapBindings fills that array from the tree. The private constructor then reads the
 * slots in the parent's parameter order, with slot 0 holding the root LinearLayout. The layout
 * declares no variables or observables, so the dirty flag only records whether a rebind is
 * pending.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityExchangeProgressBindingImpl extends ActivityExchangeProgressBinding {

    /**
     * Null because the layout has no include tags whose bindings would need mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 29 without gaps, and slot 0 is kept for the root. Adding an id to
        // the layout means adding an entry here, raising the slot count passed to mapBindings, and
        // routing the new slot into the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exchange_progress_back, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.progress_logo, 3);
        sViewsWithIds.put(R.id.top_tv2, 4);
        sViewsWithIds.put(R.id.user_name, 5);
        sViewsWithIds.put(R.id.user_phone, 6);
        sViewsWithIds.put(R.id.user_address, 7);
        sViewsWithIds.put(R.id.business_address_all, 8);
        sViewsWithIds.put(R.id.top_tv3, 9);
        sViewsWithIds.put(R.id.merchant_name, 10);
        sViewsWithIds.put(R.id.merchant_phone, 11);
        sViewsWithIds.put(R.id.merchant_address, 12);
        sViewsWithIds.put(R.id.text_all, 13);
        sViewsWithIds.put(R.id.text_recycler, 14);
        sViewsWithIds.put(R.id.btn_all, 15);
        sViewsWithIds.put(R.id.exchange_cancel, 16);
        sViewsWithIds.put(R.id.exchange_input_order, 17);
        sViewsWithIds.put(R.id.exchange_sign, 18);
        sViewsWithIds.put(R.id.commodity_logo, 19);
        sViewsWithIds.put(R.id.product_name, 20);
        sViewsWithIds.put(R.id.product_price, 21);
        sViewsWithIds.put(R.id.product_count, 22);
        sViewsWithIds.put(R.id.product_specifications, 23);
        sViewsWithIds.put(R.id.reason_name, 24);
        sViewsWithIds.put(R.id.reason_time, 25);
        sViewsWithIds.put(R.id.reason_num, 26);
        sViewsWithIds.put(R.id.express_name, 27);
        sViewsWithIds.put(R.id.express_recycler, 28);
        sViewsWithIds.put(R.id.exchange_progress_kf, 29);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 30 is one more than the highest slot (29) in sViewsWithIds. The array must hold every slot
     * plus the root at index 0.
     */
    public ActivityExchangeProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityExchangeProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. Each cast reads the slot that sViewsWithIds
        // gave the matching id. For example, btnAll comes from slot 15 because R.id.btn_all maps
        // to 15. A wrong slot either throws ClassCastException or, if the types match, binds the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 holds the root, which is not in sViewsWithIds but is always placed at index 0.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view, where
        // DataBindingUtil.getBinding can later find it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Called last so that the first rebind is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. Setting it marks one
                // full rebind as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pending bindings to run later rather than executing them inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writers in invalidateAll and executeBindings, which may run on
        // different threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags under the lock makes hasPendingBindings report false. An
        // invalidateAll that arrives afterwards sets bit 0 again and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
