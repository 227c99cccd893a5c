/*
 * Builds the concrete binding for activity_facility_detail by resolving all id-bearing views in
 * one pass and passing them to the abstract parent. A static id-to-slot table drives mapBindings,
 * which fills a 20-element array, with slot 0 holding the root LinearLayout. The private
 * constructor then reads the slots in the parent's parameter order. With no variables or
 * observables, the dirty flag only tracks whether a rebind is pending.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityFacilityDetailBindingImpl extends ActivityFacilityDetailBinding {

    /**
     * Null because the layout has no include tags to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 19 are assigned without gaps, and slot 0 is left for the root. Any new id in
        // the layout needs an entry here, a larger array size, and a matching constructor
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_detail_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.banner_top, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.banner_count, 5);
        sViewsWithIds.put(R.id.facility_title, 6);
        sViewsWithIds.put(R.id.facility_des, 7);
        sViewsWithIds.put(R.id.facility_phone, 8);
        sViewsWithIds.put(R.id.no_data, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.facility_store, 11);
        sViewsWithIds.put(R.id.facility_store_tv, 12);
        sViewsWithIds.put(R.id.facility_service, 13);
        sViewsWithIds.put(R.id.facility_recycler, 14);
        sViewsWithIds.put(R.id.facility_more, 15);
        sViewsWithIds.put(R.id.more_tv, 16);
        sViewsWithIds.put(R.id.more_logo, 17);
        sViewsWithIds.put(R.id.facility_bottom, 18);
        sViewsWithIds.put(R.id.facility_know, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * 20 equals the highest slot (19) plus the root's slot 0.
     */
    public ActivityFacilityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFacilityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed. The casts follow the parent's field order,
        // not the slot order. For example, banner is the first argument but comes from slot 4,
        // while shopDetailTop is the last argument and comes from slot 1.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The root is always at index 0, even though sViewsWithIds does not list it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag can record this binding on the root view for
        // later lookup through DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs after every field is set, so the scheduled rebind never sees an unassigned view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variables exist. Setting it requests one full
                // rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers the rebind rather than running it during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock with invalidateAll and executeBindings, so the flag read is consistent
        // across threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and true is returned, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered to trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
