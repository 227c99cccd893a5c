/*
 * Gives the product detail screen typed access to its 32 id'd views, from the banner and flow
 * layouts to the footer and the cart panel, without binding any data. Construction has mapBindings
 * collect the views into a 33-slot array and hands them to the superclass in parameter order. It
 * then tags the RelativeLayout root and calls invalidateAll. The dirty bit that call sets is the
 * only state: hasPendingBindings reports it and executeBindings clears it, each under the instance
 * lock.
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
 * Concrete binding for activity_good_new_detail. The layout has no variables or expressions, so the only state is one dirty bit.
 */
public class ActivityGoodNewDetailBindingImpl extends ActivityGoodNewDetailBinding  {

    /**
     * The layout has no include tags, so no nested bindings are built.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot that mapBindings fills for the view with that id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads each slot back by a fixed index, so renumbering an id here means
        // changing its cast there too. For instance, slot 1 is cast to com.ms.banner.Banner.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_activi_countdowm, 2);
        sViewsWithIds.put(R.id.ll_good_base_info, 3);
        sViewsWithIds.put(R.id.tv_good_name, 4);
        sViewsWithIds.put(R.id.tv_good_source, 5);
        sViewsWithIds.put(R.id.tv_good_source_address, 6);
        sViewsWithIds.put(R.id.ll_vip, 7);
        sViewsWithIds.put(R.id.tv_open_vip, 8);
        sViewsWithIds.put(R.id.ll_good_category_info, 9);
        sViewsWithIds.put(R.id.ll_good_category_more, 10);
        sViewsWithIds.put(R.id.fl_good, 11);
        sViewsWithIds.put(R.id.ll_good_interests, 12);
        sViewsWithIds.put(R.id.fl_interests, 13);
        sViewsWithIds.put(R.id.ll_good_info, 14);
        sViewsWithIds.put(R.id.rv_good_info, 15);
        sViewsWithIds.put(R.id.iv_good_detail, 16);
        sViewsWithIds.put(R.id.cl_head, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.iv_share, 19);
        sViewsWithIds.put(R.id.iv_cart, 20);
        sViewsWithIds.put(R.id.ll_footer, 21);
        sViewsWithIds.put(R.id.tv_kefu, 22);
        sViewsWithIds.put(R.id.tv_cart, 23);
        sViewsWithIds.put(R.id.tv_love, 24);
        sViewsWithIds.put(R.id.tv_add_cart, 25);
        sViewsWithIds.put(R.id.tv_buy, 26);
        sViewsWithIds.put(R.id.rl_cart_bg, 27);
        sViewsWithIds.put(R.id.ll_cart_content, 28);
        sViewsWithIds.put(R.id.tv_cart_name, 29);
        sViewsWithIds.put(R.id.tv_cart_price, 30);
        sViewsWithIds.put(R.id.tv_cart_select, 31);
        // The last slot is 32. A new id would take 33 and would need both a larger array size and
        // a new cast.
        sViewsWithIds.put(R.id.rv_cart_color, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings runs once over the whole tree, finding mapped views at any depth, and the result
     * goes straight to the private constructor.
     */
    public ActivityGoodNewDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root plus the 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityGoodNewDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so the indices jump around: banner
        // (slot 1) comes first, then cl_head (17), fl_good (11) and fl_interests (13). A type
        // mismatch at any index fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.quatalio.trilateralshop.view.AutoFlowLayout) bindings[11]
            , (com.quatalio.trilateralshop.view.AutoFlowLayout) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from the root RelativeLayout; setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Last step, after every field is assigned, so the scheduled rebind sees a finished
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or observed fields to need
                // more bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than calling it, so several invalidations before the
        // next rebind collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (-1) until the first executeBindings, and again after each
            // invalidateAll.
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
            // Every id yields true, and nothing is kept.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting happen in one locked step, so an invalidateAll on another thread
        // cannot slip between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: nothing to write into the views.
    }
}
