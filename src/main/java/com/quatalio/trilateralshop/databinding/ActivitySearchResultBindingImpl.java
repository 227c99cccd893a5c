/*
 * Turns an inflated search-result view tree into a binding object. The static id table tells
 * mapBindings which of 17 slots each view lands in. The private constructor then hands those slots
 * to the parent in the parent's own argument order. Once built, the root carries this binding and
 * a first pass is requested. A single dirty bit then cycles between invalidateAll, which sets it,
 * and executeBindings, which clears it, while hasPendingBindings reports whether it is still set.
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
 * activity_search_result has no variables: every view is found by id, and executeBindings writes nothing.
 */
public class ActivitySearchResultBindingImpl extends ActivitySearchResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot table; slot 0 is kept for the root, so the ids run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_left_back, 1);
        sViewsWithIds.put(R.id.et_search, 2);
        sViewsWithIds.put(R.id.sort_1, 3);
        sViewsWithIds.put(R.id.sort_2, 4);
        sViewsWithIds.put(R.id.price_sort, 5);
        sViewsWithIds.put(R.id.price_sort_img, 6);
        sViewsWithIds.put(R.id.sort_3, 7);
        sViewsWithIds.put(R.id.volume_sort, 8);
        sViewsWithIds.put(R.id.volume_sort_img, 9);
        sViewsWithIds.put(R.id.sort_4, 10);
        sViewsWithIds.put(R.id.section_sort, 11);
        sViewsWithIds.put(R.id.section_sort_img, 12);
        sViewsWithIds.put(R.id.loading_layout, 13);
        sViewsWithIds.put(R.id.refresh, 14);
        sViewsWithIds.put(R.id.rv_goods_list, 15);
        sViewsWithIds.put(R.id.no_data, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots are the root plus the 16 ids above; the array must reach index 16 for no_data.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivitySearchResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the parent's argument order, not slot order: the first argument,
        // et_search, is slot 2, and the loading layout is slot 13. The 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's view tag once mapping is done; setRootTag then attaches this binding
        // to root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field is set: marks bit 0 dirty and schedules the first pass.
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
        // Nothing is observed (field count 0), so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock invalidateAll also takes, so a request that arrives
            // during a pass sets the bit again and is not lost.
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
