/*
 * Concrete binding for fragment_index. It fills a 31-slot array and hands the views to the
 * superclass in parameter order. Slot 0 is the root LoadingLayout, found by its tag, and slots 1
 * to 30 are found by view id. The layout has no variables or expressions, so a binding pass only
 * clears the dirty flag and nothing is observed.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

/**
 * Has no listeners and no view fields of its own; every view is reached through the superclass
 * fields.
 */
public class FragmentIndexBindingImpl extends FragmentIndexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids map to slots 1 to 30. Slot 0 is left for the root, which is the only view found by
        // tag.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.home_load, 2);
        sViewsWithIds.put(R.id.ll_head, 3);
        sViewsWithIds.put(R.id.home_logo, 4);
        sViewsWithIds.put(R.id.rl_city_container, 5);
        sViewsWithIds.put(R.id.tv_city, 6);
        sViewsWithIds.put(R.id.tv_weather, 7);
        sViewsWithIds.put(R.id.et_search, 8);
        sViewsWithIds.put(R.id.tv_qrcode, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.rl_top, 11);
        sViewsWithIds.put(R.id.banner, 12);
        sViewsWithIds.put(R.id.rv_tab, 13);
        sViewsWithIds.put(R.id.re_top, 14);
        sViewsWithIds.put(R.id.banner_tab, 15);
        sViewsWithIds.put(R.id.indicator, 16);
        sViewsWithIds.put(R.id.ll_news, 17);
        sViewsWithIds.put(R.id.vf_new, 18);
        sViewsWithIds.put(R.id.iv_vip, 19);
        sViewsWithIds.put(R.id.rl_activi, 20);
        sViewsWithIds.put(R.id.iv_activi_1, 21);
        sViewsWithIds.put(R.id.iv_activi_2, 22);
        sViewsWithIds.put(R.id.iv_activi_3, 23);
        sViewsWithIds.put(R.id.iv_activi_4, 24);
        sViewsWithIds.put(R.id.img_hot, 25);
        sViewsWithIds.put(R.id.ll_hot_title, 26);
        sViewsWithIds.put(R.id.tv_more, 27);
        sViewsWithIds.put(R.id.tv_right, 28);
        sViewsWithIds.put(R.id.rv_goods, 29);
        sViewsWithIds.put(R.id.to_top, 30);
    }
    /**
     * Starts at -1 so a binding reads as pending before invalidateAll. After that, only bit 0x1 is
     * ever set.
     */
    private long mDirtyFlags = -1L;

    public FragmentIndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots are the tagged root at 0 plus the 30 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable field is watched.
        super(bindingComponent, root, 0
            , (com.ms.banner.Banner) bindings[12]
            , (com.youth.banner.Banner) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[17]
            , (com.quatalio.trilateralshop.base.LoadingLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quatalio.trilateralshop.view.MyScrollview) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ViewFlipper) bindings[18]
            );
        // The root is the only view that carried a mapping tag, so it is the only one cleared.
        this.loadingLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass, which only clears the flag so hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from invalidateAll until the next executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the method reports true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read-and-clear under the lock is all that happens. With no expressions, the views are
        // left as inflated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
