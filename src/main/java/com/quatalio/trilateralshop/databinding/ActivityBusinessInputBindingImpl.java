/*
 * Concrete binding for activity_business_input: it finds every view with an id in one pass over
 * the tree and hands them to the abstract base. It declares no variables and no observables, so
 * its binding cycle only sets and clears a single dirty flag. The constructor maps the views, tags
 * the root and calls invalidateAll. That call schedules executeBindings, which clears the flag so
 * hasPendingBindings turns false.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quatalio.trilateralshop.R;

public class ActivityBusinessInputBindingImpl extends ActivityBusinessInputBinding  {

    /**
     * Null because the layout pulls in no layouts through include tags, so mapBindings has no
     * nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is kept for the root, which is why
     * the numbers run from 1 to 48 with no gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shop_detail_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.my_scroll, 3);
        sViewsWithIds.put(R.id.rz_xy, 4);
        sViewsWithIds.put(R.id.check_rz, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.business_user_name, 7);
        sViewsWithIds.put(R.id.tv2, 8);
        sViewsWithIds.put(R.id.business_card, 9);
        sViewsWithIds.put(R.id.tv3, 10);
        sViewsWithIds.put(R.id.business_name, 11);
        sViewsWithIds.put(R.id.tv4, 12);
        sViewsWithIds.put(R.id.business_contacts, 13);
        sViewsWithIds.put(R.id.tv5, 14);
        sViewsWithIds.put(R.id.business_phone, 15);
        sViewsWithIds.put(R.id.input_address, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.address_icon, 18);
        sViewsWithIds.put(R.id.address_request, 19);
        sViewsWithIds.put(R.id.tv6, 20);
        sViewsWithIds.put(R.id.business_address_all, 21);
        sViewsWithIds.put(R.id.tv7, 22);
        sViewsWithIds.put(R.id.business_license, 23);
        sViewsWithIds.put(R.id.bottom_0, 24);
        sViewsWithIds.put(R.id.tv_2, 25);
        sViewsWithIds.put(R.id.yingyezhizhao, 26);
        sViewsWithIds.put(R.id.img_check_1, 27);
        sViewsWithIds.put(R.id.bottom_1, 28);
        sViewsWithIds.put(R.id.tv_5, 29);
        sViewsWithIds.put(R.id.weishengxuke, 30);
        sViewsWithIds.put(R.id.img_check_4, 31);
        sViewsWithIds.put(R.id.bottom_2, 32);
        sViewsWithIds.put(R.id.tv_6, 33);
        sViewsWithIds.put(R.id.yiliao, 34);
        sViewsWithIds.put(R.id.img_check_5, 35);
        sViewsWithIds.put(R.id.bottom_3, 36);
        sViewsWithIds.put(R.id.tv_7, 37);
        sViewsWithIds.put(R.id.xiaofang, 38);
        sViewsWithIds.put(R.id.img_check_6, 39);
        sViewsWithIds.put(R.id.bottom_4, 40);
        sViewsWithIds.put(R.id.tv_8, 41);
        sViewsWithIds.put(R.id.tezhong, 42);
        sViewsWithIds.put(R.id.img_check_7, 43);
        sViewsWithIds.put(R.id.bottom_5, 44);
        sViewsWithIds.put(R.id.tv_9, 45);
        sViewsWithIds.put(R.id.shuiwu, 46);
        sViewsWithIds.put(R.id.img_check_8, 47);
        sViewsWithIds.put(R.id.commit, 48);
    }

    /**
     * 49 is the array size: the 48 mapped ids plus slot 0 for the root. A slot number equal to or
     * above this size would fall outside the array.
     */
    public ActivityBusinessInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that view's id, in the order the base
     * constructor expects. For example, R.id.address_icon maps to 18, so bindings[18] is cast to
     * ImageView and becomes addressIcon. A zero local field count means nothing is observed.
     */
    private ActivityBusinessInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            );
        // bindings[0] is the root LinearLayout. Clearing its tag removes the layout tag the XML
        // set, so the view's tag is free for other use.
        this.rootView.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Must run after the field initializer, which sets mDirtyFlags to all ones. This call
        // resets it to the single bit 0x1 and schedules the first pass.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
