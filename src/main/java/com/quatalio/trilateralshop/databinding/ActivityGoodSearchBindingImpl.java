/*
 * Builds typed view fields for the goods search screen from an inflated view tree. The public
 * constructor calls mapBindings, which walks the root and puts each view whose id is in
 * sViewsWithIds into a slot of an Object array. The private constructor casts those slots and
 * hands them to the superclass, then tags the root and marks the one dirty bit. executeBindings
 * only clears that bit, so hasPendingBindings turns false again without any view being changed.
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
 * Concrete binding for activity_good_search. The layout has no variables or expressions, so the only state is one dirty bit.
 */
public class ActivityGoodSearchBindingImpl extends ActivityGoodSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to bind as child bindings.
        sIncludes = null;
        // Each value is the slot that mapBindings fills for the view with that id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_search_root, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.good_search_et, 3);
        sViewsWithIds.put(R.id.goods_search_cancel, 4);
        sViewsWithIds.put(R.id.search_top, 5);
        sViewsWithIds.put(R.id.all_hot, 6);
        sViewsWithIds.put(R.id.delete_good_history, 7);
        sViewsWithIds.put(R.id.my_hot, 8);
        sViewsWithIds.put(R.id.loading_layout, 9);
        sViewsWithIds.put(R.id.sort1, 10);
        sViewsWithIds.put(R.id.sort2, 11);
        sViewsWithIds.put(R.id.price_sort, 12);
        sViewsWithIds.put(R.id.price_sort_img, 13);
        sViewsWithIds.put(R.id.sort3, 14);
        sViewsWithIds.put(R.id.volume_sort, 15);
        sViewsWithIds.put(R.id.volume_sort_img, 16);
        sViewsWithIds.put(R.id.sort4, 17);
        sViewsWithIds.put(R.id.section_sort, 18);
        sViewsWithIds.put(R.id.section_sort_img, 19);
        sViewsWithIds.put(R.id.refresh, 20);
        sViewsWithIds.put(R.id.rv_goods_list, 21);
        sViewsWithIds.put(R.id.no_data, 22);
    }
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityGoodSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: the root plus the 22 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityGoodSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first one is slot
        // 6, the all_hot RecyclerView. The 0 is the local field count, since no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // rootView is slot 0. Its plain tag is cleared here, before setRootTag attaches this
        // binding to root.
        this.rootView.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, because requestRebind may lead to
        // executeBindings on this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from racing with the read-and-clear in executeBindings. 0x1L
        // is the only bit in use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested but executeBindings has not run yet. Right
            // after construction the value is 1, so this returns true until the first
            // executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change here ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under one lock. A concurrent invalidateAll then sets a
        // fresh bit instead of having it wiped after the read.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: nothing to write into the views.
    }
}
