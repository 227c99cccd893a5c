/*
 * Concrete binding for fragment_mine, built in two steps. First, the public constructor lets
 * ViewDataBinding.mapBindings walk the view tree into a 29-slot array using the id-to-slot table.
 * Then the private constructor casts each slot to its view class and hands the views to the base
 * class. The layout declares no variables, so the only state is a dirty-flag word, which is set
 * when a rebind is requested and cleared by executeBindings.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * No included layouts, so mapBindings resolves only the ids listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot in the bindings array, and slot 0 is kept for the root, so the
        // ids take 1 to 28. For example, R.id.go_ami maps to 25, and bindings[25] becomes the
        // goAmi argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mine_load, 1);
        sViewsWithIds.put(R.id.shop_detail_top, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.mine_head, 4);
        sViewsWithIds.put(R.id.mine_user, 5);
        sViewsWithIds.put(R.id.mine_name, 6);
        sViewsWithIds.put(R.id.mine_phone, 7);
        sViewsWithIds.put(R.id.vip_first, 8);
        sViewsWithIds.put(R.id.vip_tv_first, 9);
        sViewsWithIds.put(R.id.vip_sec, 10);
        sViewsWithIds.put(R.id.vip_tv_sec, 11);
        sViewsWithIds.put(R.id.mine_message, 12);
        sViewsWithIds.put(R.id.mine_ad_1, 13);
        sViewsWithIds.put(R.id.top_balance, 14);
        sViewsWithIds.put(R.id.mine_balance, 15);
        sViewsWithIds.put(R.id.mine_vip_title, 16);
        sViewsWithIds.put(R.id.top_jb, 17);
        sViewsWithIds.put(R.id.mine_jb, 18);
        sViewsWithIds.put(R.id.mine_jb_title, 19);
        sViewsWithIds.put(R.id.top_att, 20);
        sViewsWithIds.put(R.id.mine_att, 21);
        sViewsWithIds.put(R.id.top_collection, 22);
        sViewsWithIds.put(R.id.mine_collection, 23);
        sViewsWithIds.put(R.id.mine_ad_2, 24);
        sViewsWithIds.put(R.id.go_ami, 25);
        sViewsWithIds.put(R.id.mine_tv1, 26);
        sViewsWithIds.put(R.id.mine_service_recycler, 27);
        sViewsWithIds.put(R.id.mine_recycler, 28);
    }

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array length: the root plus 28 ids. A new id in the layout needs its own slot
        // here, a larger length and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Every cast must match the view's class in
        // the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tag the root carried while being mapped. setRootTag then stores this binding
        // on the root so DataBindingUtil.getBinding can find it, and invalidateAll schedules the
        // first pass.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This also overwrites the all-ones value set by the field initializer, which runs
            // before the constructor body. executeBindings reads and clears the flag under the
            // same lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared; any id returns true and nothing is stored.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
