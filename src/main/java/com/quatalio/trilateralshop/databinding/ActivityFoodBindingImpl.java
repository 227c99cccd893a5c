/*
 * Backs the food screen's layout by finding its twenty views once, at construction, and handing
 * them as typed references to the ActivityFoodBinding superclass. The constructor looks the views
 * up through sViewsWithIds and then calls invalidateAll, which sets a dirty flag and asks for a
 * rebind. executeBindings later takes and clears that flag under the same lock as
 * hasPendingBindings. No variables or observable fields are bound, so a binding pass only resets
 * the flag.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityFoodBindingImpl extends ActivityFoodBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its slot in the bindings array, e.g. R.id.banner goes to
        // slot 10, which the constructor casts to Banner; slot 0 is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.top_bg, 3);
        sViewsWithIds.put(R.id.top_tool_bg, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.ll_hot_search, 7);
        sViewsWithIds.put(R.id.hot_recycler, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.rv_tab, 11);
        sViewsWithIds.put(R.id.tab_act, 12);
        sViewsWithIds.put(R.id.tab_recycler, 13);
        sViewsWithIds.put(R.id.product_recycler, 14);
        sViewsWithIds.put(R.id.softview, 15);
        sViewsWithIds.put(R.id.rv_goods_list, 16);
        sViewsWithIds.put(R.id.no_data, 17);
        sViewsWithIds.put(R.id.no_msg_img, 18);
        sViewsWithIds.put(R.id.food_load, 19);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityFoodBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 20 slots: slot 0 plus the 19 ids mapped in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityFoodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never reporting
        // a change; each cast index must match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.quatalio.trilateralshop.view.StickyScrollView) bindings[9]
            , (com.quatalio.trilateralshop.view.SoftView2) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Slot 0 is not found by id, so its binding tag is cleared once the view has been mapped.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set, so any later rebind is handled the same way.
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
        // Returns true for every variableId and stores nothing, because this layout declares no
        // variables.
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
            // The flags are copied and cleared inside the lock so that a concurrent invalidateAll
            // is not lost; with no bound expressions, the copied value is not used further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
