/*
 * Binds the consumption order detail screen's views to typed fields but pushes no data into them.
 * The public constructor has mapBindings walk the inflated tree into a 19-slot array. The private
 * constructor casts each slot into a superclass field, and invalidateAll then sets the dirty bit
 * and requests a rebind. executeBindings later clears that bit under the same lock that
 * invalidateAll and hasPendingBindings take, so mDirtyFlags is the only shared state.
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
 * Concrete binding for activity_consumption_order_detail. The layout has no variables or expressions, so the only state is one dirty bit.
 */
public class ActivityConsumptionOrderDetailBindingImpl extends ActivityConsumptionOrderDetailBinding  {

    /**
     * Null because the layout has no include tags, so mapBindings builds no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills for the view with that id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.order_type_logo, 2);
        sViewsWithIds.put(R.id.order_type, 3);
        sViewsWithIds.put(R.id.order_user_name, 4);
        sViewsWithIds.put(R.id.order_user_phone, 5);
        sViewsWithIds.put(R.id.order_user_address, 6);
        sViewsWithIds.put(R.id.order_logistics_img, 7);
        sViewsWithIds.put(R.id.order_logistics_tv2, 8);
        sViewsWithIds.put(R.id.order_logistics_tv3, 9);
        sViewsWithIds.put(R.id.order_logistics_progress, 10);
        sViewsWithIds.put(R.id.order_logistics_rv, 11);
        sViewsWithIds.put(R.id.no_data, 12);
        sViewsWithIds.put(R.id.order_rv, 13);
        sViewsWithIds.put(R.id.order_tv4, 14);
        sViewsWithIds.put(R.id.tv_copy, 15);
        sViewsWithIds.put(R.id.order_tv6, 16);
        sViewsWithIds.put(R.id.order_tv8, 17);
        // Slots run without gaps from 1 to 18. A new id would take slot 19, which also means
        // raising the size passed to mapBindings and adding a cast in the private constructor.
        sViewsWithIds.put(R.id.order_detail_kf, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityConsumptionOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the root plus the 18 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityConsumptionOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed fields. The slots are passed in superclass parameter
        // order, not slot order: slot 1 (iv_back) goes first, then slot 12 (no_data). A slot cast
        // to the wrong widget type throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root LinearLayout; setRootTag then stores
        // this binding on root so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the rebind it schedules sees a fully built
        // object.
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
            // Any nonzero value counts, including the initial -1, so this stays true from
            // construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables.
        boolean variableSet = true;
            // Returns true for every id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock keeps a concurrent invalidateAll from being lost
        // between the two steps.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: nothing to write into the views.
    }
}
