/*
 * Connects the activity_confirm_order view tree to its abstract base binding. The static id table
 * tells mapBindings which slot each view found under the root goes into. The private constructor
 * casts those slots into the base's typed fields, then tags the root and schedules a first rebind.
 * Later rebinds only clear the dirty word, so the views are written by other code, not by this
 * binding.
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
 * Concrete binding for activity_confirm_order. The layout has no variables or expressions, so the only state is one dirty bit.
 */
public class ActivityConfirmOrderBindingImpl extends ActivityConfirmOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings sets up no nested bindings.
        sIncludes = null;
        // Each value is the slot that mapBindings fills for the view with that id. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.my_scroll, 2);
        sViewsWithIds.put(R.id.tv_create_address, 3);
        sViewsWithIds.put(R.id.ll_has_addr, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_mobile, 6);
        sViewsWithIds.put(R.id.tv_address_flag, 7);
        sViewsWithIds.put(R.id.tv_edit, 8);
        sViewsWithIds.put(R.id.tv_address, 9);
        sViewsWithIds.put(R.id.ll_overseas, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.et_card, 12);
        sViewsWithIds.put(R.id.rv_list, 13);
        sViewsWithIds.put(R.id.tv_good_price, 14);
        sViewsWithIds.put(R.id.tv_freight, 15);
        sViewsWithIds.put(R.id.tv_coupons, 16);
        sViewsWithIds.put(R.id.tv_discounts, 17);
        sViewsWithIds.put(R.id.tv_pay_type, 18);
        sViewsWithIds.put(R.id.tv_pay_price, 19);
        sViewsWithIds.put(R.id.tv_price, 20);
        sViewsWithIds.put(R.id.tv_commit_order, 21);
    }
    /**
     * -1 marks every bit dirty until invalidateAll narrows it to the single bit in use.
     */
    private long mDirtyFlags = -1L;

    public ActivityConfirmOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus the 21 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityConfirmOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so nothing is ever registered for change callbacks. The casts
        // must follow the base constructor's parameter order, not slot order; a wrong slot index
        // gives a ClassCastException or the wrong view in a field. bindings[0] is the root
        // LinearLayout, handed over as a field here.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (com.quatalio.trilateralshop.view.MyScrollview) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.quatalio.trilateralshop.view.TitleView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        // setRootTag then records this binding on the root view, so a later lookup from that view
        // can return it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a rebind clears the bit, and again after each
        // invalidateAll.
        synchronized(this) {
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
            // Any id and any value give true, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to record, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock means an invalidateAll that arrives during
            // this rebind sets the bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions: nothing to write into the views.
    }
}
