/*
 * Concrete binding for activity_beauty_service: it finds the root and fifteen views with ids in
 * one tree walk, passes them to the parent constructor in field order, and keeps one dirty flag
 * for pending rebinds. The root is the LoadingLayout itself, so that view does not get a separate
 * private field. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings have nothing to apply beyond clearing the flag.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityBeautyServiceBindingImpl extends ActivityBeautyServiceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the fifteen ids fill slots 1 to 15 and mapBindings is asked for
        // 16 slots; for example, rv_goods_list lives in slot 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.coordinator, 2);
        sViewsWithIds.put(R.id.top_bar, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.top_tool_bg, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.toolbar_logo, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.rv_tab, 9);
        sViewsWithIds.put(R.id.banner, 10);
        sViewsWithIds.put(R.id.softview, 11);
        sViewsWithIds.put(R.id.rv_goods_list, 12);
        sViewsWithIds.put(R.id.no_data, 13);
        sViewsWithIds.put(R.id.no_msg_img, 14);
        sViewsWithIds.put(R.id.play_load, 15);
    }
    /**
     * Starts at -1, and the constructor then sets it to 0x1 through invalidateAll; nonzero means a
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityBeautyServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Every view is located during this single walk, which happens before the parent
        // constructor assigns the final fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBeautyServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot assigned above: banner comes from slot 10 and refresh from
        // slot 1, while loadingLayout reads slot 0 because it is the root.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.quatalio.trilateralshop.view.SoftView2) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Because the root is the LoadingLayout, its binding tag is cleared through the inherited
        // field rather than through a private root field.
        this.loadingLayout.setTag(null);
        // Records this binding on the root, so the library can find it again from that view.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock that invalidateAll also holds, so after
        // this hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
