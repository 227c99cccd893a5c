/*
 * Finds the activity_good_detail views and hands them to ActivityGoodDetailBinding. A static table
 * maps each view id to a slot number. The public constructor has mapBindings walk the inflated
 * tree into a 53-slot array, with slot 0 holding the root, and the private constructor casts each
 * slot to its field's type. No variables or observable fields are bound, so executeBindings only
 * clears the dirty flags that invalidateAll sets, and every access to those flags locks on the
 * instance.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    /**
     * Left null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id value to the slot where mapBindings stores that view. The slots run from 1 to
     * 52 with no gaps, and slot 0 is kept for the root. For example, R.id.back_bg maps to 8, and
     * bindings[8] becomes the backBg field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.tv_banner_indicator, 3);
        sViewsWithIds.put(R.id.top_tool_bg, 4);
        sViewsWithIds.put(R.id.top_bg, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.back_bg, 8);
        sViewsWithIds.put(R.id.tv_activi_countdowm, 9);
        sViewsWithIds.put(R.id.goods_logo, 10);
        sViewsWithIds.put(R.id.good_ratio, 11);
        sViewsWithIds.put(R.id.tv_jifen, 12);
        sViewsWithIds.put(R.id.good_tv, 13);
        sViewsWithIds.put(R.id.good_discount, 14);
        sViewsWithIds.put(R.id.tv_good_name, 15);
        sViewsWithIds.put(R.id.good_share, 16);
        sViewsWithIds.put(R.id.tv_num, 17);
        sViewsWithIds.put(R.id.ll_vip, 18);
        sViewsWithIds.put(R.id.tv_open_vip, 19);
        sViewsWithIds.put(R.id.ll_fxg, 20);
        sViewsWithIds.put(R.id.ff_des, 21);
        sViewsWithIds.put(R.id.ll_delivery, 22);
        sViewsWithIds.put(R.id.tv_city, 23);
        sViewsWithIds.put(R.id.ll_activi, 24);
        sViewsWithIds.put(R.id.tv_activi_name, 25);
        sViewsWithIds.put(R.id.ll_security, 26);
        sViewsWithIds.put(R.id.tv_guarantee, 27);
        sViewsWithIds.put(R.id.ll_address, 28);
        sViewsWithIds.put(R.id.tv_address, 29);
        sViewsWithIds.put(R.id.ll_category, 30);
        sViewsWithIds.put(R.id.tv_select_category, 31);
        sViewsWithIds.put(R.id.ll_param, 32);
        sViewsWithIds.put(R.id.tv_params, 33);
        sViewsWithIds.put(R.id.ll_tips, 34);
        sViewsWithIds.put(R.id.tv_detail, 35);
        sViewsWithIds.put(R.id.rl_cart_bg, 36);
        sViewsWithIds.put(R.id.ll_cart_content, 37);
        sViewsWithIds.put(R.id.iv_checked, 38);
        sViewsWithIds.put(R.id.tv_cart_name, 39);
        sViewsWithIds.put(R.id.tv_cart_price, 40);
        sViewsWithIds.put(R.id.tv_cart_select, 41);
        sViewsWithIds.put(R.id.rv_category, 42);
        sViewsWithIds.put(R.id.countview, 43);
        sViewsWithIds.put(R.id.ll_footer, 44);
        sViewsWithIds.put(R.id.tv_kefu, 45);
        sViewsWithIds.put(R.id.to_cart, 46);
        sViewsWithIds.put(R.id.tv_cart, 47);
        sViewsWithIds.put(R.id.tv_cart_num, 48);
        sViewsWithIds.put(R.id.to_collect, 49);
        sViewsWithIds.put(R.id.tv_love, 50);
        sViewsWithIds.put(R.id.tv_add_cart, 51);
        sViewsWithIds.put(R.id.tv_buy, 52);
    }

    /**
     * Bitmask of pending rebinds; it starts with every bit set and is narrowed to 0x1 by the
     * invalidateAll call at the end of construction.
     */
    private long mDirtyFlags = -1L;

    /**
     * 53 is the array length, one more than the largest slot number, 52, in sViewsWithIds; a view
     * id given a new slot needs this count raised, or its slot falls outside the array.
     */
    public ActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match both the view's real class in the layout and the slot given in
     * sViewsWithIds; any mismatch throws ClassCastException during construction. The 0 local field
     * count means no observable is tracked.
     */
    private ActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (com.ms.banner.Banner) bindings[2]
            , (com.quatalio.trilateralshop.view.CountView) bindings[43]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[18]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[49]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[23]
            , (com.tencent.smtt.sdk.WebView) bindings[35]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so a later lookup
        // from the root view finds this object.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because executeBindings may run on a later frame while the
        // flags are being set.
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
        // Stores nothing for any variable id, and returns true whether or not the id is known.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered, so no field change can
        // request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so an invalidateAll that runs at the same
        // time is handled either in this pass or in the next one. No view is written after that,
        // so all view content is set by code that uses the public fields.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
