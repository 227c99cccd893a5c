/*
 * Concrete binding for the activity_setting layout. It finds every identified view in one pass
 * over the inflated tree and hands them to ActivitySettingBinding. A static SparseIntArray maps
 * each view id to a slot in an Object array. The public constructor has mapBindings fill that
 * array, and the private constructor casts each slot to its field type. The layout has no
 * variables, expressions or observable fields, so the rebind cycle comes down to setting, testing
 * and clearing a dirty flag under the instance lock.
 */
package com.quatalio.trilateralshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    /**
     * Null because the layout brings in no other bound layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are indices into the bindings array. Index 0 has no entry
     * because that slot holds the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.shop_detail_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_personal_info, 3);
        sViewsWithIds.put(R.id.view_personal_info, 4);
        sViewsWithIds.put(R.id.tv_account_security, 5);
        sViewsWithIds.put(R.id.view_account_security, 6);
        sViewsWithIds.put(R.id.tv_address_manage, 7);
        sViewsWithIds.put(R.id.view_address_manage, 8);
        sViewsWithIds.put(R.id.tv_bind_WX, 9);
        sViewsWithIds.put(R.id.view_bind_WX, 10);
        sViewsWithIds.put(R.id.tv_bind_QQ, 11);
        sViewsWithIds.put(R.id.view_bind_QQ, 12);
        sViewsWithIds.put(R.id.tv_message_notify, 13);
        sViewsWithIds.put(R.id.view_message_notify, 14);
        sViewsWithIds.put(R.id.tv_about_us, 15);
        sViewsWithIds.put(R.id.view_about_us, 16);
        sViewsWithIds.put(R.id.tv_user_feedback, 17);
        sViewsWithIds.put(R.id.view_user_feedback, 18);
        sViewsWithIds.put(R.id.tv_check_update, 19);
        sViewsWithIds.put(R.id.config_name, 20);
        sViewsWithIds.put(R.id.view_check_update, 21);
        sViewsWithIds.put(R.id.tv_clear_cache, 22);
        sViewsWithIds.put(R.id.view_clear_cache, 23);
        sViewsWithIds.put(R.id.tv_out_login, 24);
        sViewsWithIds.put(R.id.view_out_login, 25);
        sViewsWithIds.put(R.id.bottom_rules, 26);
        sViewsWithIds.put(R.id.agreement_xy1, 27);
        sViewsWithIds.put(R.id.agreement_xy2, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The size 29 covers the root at slot 0 plus the 28 mapped ids at slots 1 to 28. A smaller
     * size would leave the highest slots outside the array.
     */
    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing zero local fields means nothing observable is tracked. Each argument is chosen
        // by slot: bindings[27] is the view with id agreement_xy1 and becomes agreementXy1, and
        // bindings[2] is iv_back and becomes ivBack. The order must match the superclass
        // constructor's parameter list.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[18]
            );
        // Only this subclass holds the root, because the superclass declares no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding because there are no variables that need
                // bits of their own. It also replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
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
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the same lock that invalidateAll uses keeps a
        // concurrent invalidation from being lost. Nothing is written to the views afterwards,
        // because the layout has no binding expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
