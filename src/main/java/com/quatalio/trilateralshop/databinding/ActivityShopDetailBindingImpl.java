/*
 * Concrete binding for activity_shop_detail. It finds the root and all 36 identified views in one
 * pass over the inflated tree. It then passes them, cast to their declared types, to
 * ActivityShopDetailBinding. A static SparseIntArray gives each view id a slot in an Object array.
 * mapBindings fills that array in the public constructor, and the private constructor reads it
 * slot by slot. The layout has no variables or observable fields, so the rebind methods only set,
 * test and clear a dirty flag under the instance lock.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityShopDetailBindingImpl extends ActivityShopDetailBinding {

    /**
     * Null because no other bound layout is brought in through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is not listed because it belongs to the root LinearLayout, which the superclass
     * exposes as rootView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.store_bg, 2);
        sViewsWithIds.put(R.id.top_tool_bg, 3);
        sViewsWithIds.put(R.id.top_bg, 4);
        sViewsWithIds.put(R.id.shop_detail_top, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.back_bg, 7);
        sViewsWithIds.put(R.id.back_icon, 8);
        sViewsWithIds.put(R.id.follow, 9);
        sViewsWithIds.put(R.id.store_share, 10);
        sViewsWithIds.put(R.id.refreshLayout, 11);
        sViewsWithIds.put(R.id.shop_detail_name, 12);
        sViewsWithIds.put(R.id.tv_to_detail, 13);
        sViewsWithIds.put(R.id.store_img_rv, 14);
        sViewsWithIds.put(R.id.store_logo, 15);
        sViewsWithIds.put(R.id.tv_addr_desc, 16);
        sViewsWithIds.put(R.id.tv_addr_desc1, 17);
        sViewsWithIds.put(R.id.ss_service, 18);
        sViewsWithIds.put(R.id.facilities_detail, 19);
        sViewsWithIds.put(R.id.jb_rulers_detail, 20);
        sViewsWithIds.put(R.id.iv_call, 21);
        sViewsWithIds.put(R.id.navigation_to_map, 22);
        sViewsWithIds.put(R.id.tv_address, 23);
        sViewsWithIds.put(R.id.distance, 24);
        sViewsWithIds.put(R.id.tv_pay, 25);
        sViewsWithIds.put(R.id.tv_buy, 26);
        sViewsWithIds.put(R.id.tab, 27);
        sViewsWithIds.put(R.id.pager, 28);
        sViewsWithIds.put(R.id.shop_bottom, 29);
        sViewsWithIds.put(R.id.price_count, 30);
        sViewsWithIds.put(R.id.bag_type_tv, 31);
        sViewsWithIds.put(R.id.open_bag, 32);
        sViewsWithIds.put(R.id.logo_ani, 33);
        sViewsWithIds.put(R.id.logo, 34);
        sViewsWithIds.put(R.id.number_count, 35);
        sViewsWithIds.put(R.id.to_pay, 36);
    }

    public ActivityShopDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root at slot 0 plus the 36 mapped ids at slots 1 to 36. to_pay sits at 36, the
        // last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityShopDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual widget class in the layout, or construction fails with a
        // ClassCastException. For example, bindings[1] is the top_bar view and must be an
        // AppBarLayout, and bindings[11] is the refreshLayout view and must be a
        // SmartRefreshLayout. Zero local fields means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.viewpager.widget.ViewPager) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.tabs.TabLayout) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.TextView) bindings[13]
            );
        // The root is stored in the superclass field rootView, so no private root field is needed.
        // Its tag is reset through that field before setRootTag records this binding on the root
        // view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned, so the rebind it schedules sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because no variables need bits of their
                // own. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings next clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock that invalidateAll also takes, so a
        // concurrent invalidation is not lost. No views are updated afterwards, because the layout
        // has no binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
