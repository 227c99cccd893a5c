/*
 * The fragment_quatalio binding is built in two steps. The public constructor has
 * ViewDataBinding.mapBindings fill a 26-slot array from the id-to-slot table. The private
 * constructor casts each slot to its view class, passes the views to the base class, tags the root
 * with this binding and requests the first pass.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Concrete binding for fragment_quatalio. The layout declares no variables or expressions, so this
 * class only maps views and keeps a dirty flag.
 */
public class FragmentQuatalioBindingImpl extends FragmentQuatalioBinding  {

    /**
     * No included layouts, so mapBindings resolves only the ids in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id gets a slot from 1 to 25, and slot 0 stays free for the root. For example,
        // R.id.rv_tab maps to 9, so bindings[9] is cast to RecyclerView and passed as rvTab.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.load_img, 1);
        sViewsWithIds.put(R.id.top_bar, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.top_tool_bg, 5);
        sViewsWithIds.put(R.id.et_search, 6);
        sViewsWithIds.put(R.id.tv_icon_notify, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.rv_tab, 9);
        sViewsWithIds.put(R.id.iv_sign_in, 10);
        sViewsWithIds.put(R.id.rl_activi, 11);
        sViewsWithIds.put(R.id.iv_activi_1, 12);
        sViewsWithIds.put(R.id.iv_activi_2, 13);
        sViewsWithIds.put(R.id.ll_jifen, 14);
        sViewsWithIds.put(R.id.iv_activi_3, 15);
        sViewsWithIds.put(R.id.iv_activi_4, 16);
        sViewsWithIds.put(R.id.iv_activi_5, 17);
        sViewsWithIds.put(R.id.type_lv, 18);
        sViewsWithIds.put(R.id.rv_type, 19);
        sViewsWithIds.put(R.id.ll_more_all, 20);
        sViewsWithIds.put(R.id.tv_icon_more_all, 21);
        sViewsWithIds.put(R.id.bottom_rv, 22);
        sViewsWithIds.put(R.id.rv_goods_list, 23);
        sViewsWithIds.put(R.id.no_data, 24);
        sViewsWithIds.put(R.id.no_goods_img, 25);
    }

    public FragmentQuatalioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the array length, the root at 0 plus 25 ids; a new id needs a slot here, a larger
        // length and a cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentQuatalioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's class in the layout, or construction throws
        // ClassCastException; the 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (com.quatalio.trilateralshop.view.StickyScrollView) bindings[8]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[18]
            );
        // refresh comes from slot 0 and is the root, so its mapping tag is cleared here.
        // setRootTag then stores this binding on the root for DataBindingUtil.getBinding.
        this.refresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This also overwrites the all-ones value from the field initializer. It is written
            // under the lock that executeBindings uses to read and clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id returns true; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; with no expressions, the pass ends
        // there.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
