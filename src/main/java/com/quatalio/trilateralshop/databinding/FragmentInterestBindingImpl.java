/*
 * Concrete binding for fragment_interest. The root SwipeRefreshLayout (slot 0) and tvInterestNew
 * (slot 1) are found by tag, and rvInterest (slot 2) by id. setViewModel only stores the model.
 * The binding pass after a full invalidate hides tvInterestNew through
 * CommonBindingAdapter.setViewVisibility with View.GONE.
 */
package com.quatalio.trilateralshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.common.CommonBindingAdapter;
import com.quatalio.trilateralshop.ui.discover.interest.InterestViewModel;

public class FragmentInterestBindingImpl extends FragmentInterestBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only rvInterest is located by id; slots 0 and 1 come from layout tags.
        sViewsWithIds.put(R.id.rv_interest, 2);
    }
    /**
     * Starts at -1 so the binding reads as pending until invalidateAll sets bit 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentInterestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentInterestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing from the model is observed.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.srlInterest.setTag(null);
        this.tvInterestNew.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit that executeBindings checks before hiding
                // tvInterestNew.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted and routed to setViewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((InterestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InterestViewModel ViewModel) {
        // Only stores the reference for getViewModel. No dirty bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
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
            // Bit 0x4 is set only on the local copy of the flags, after a full invalidate.
            if ((dirtyFlags & 0x2L) != 0) {
                dirtyFlags |= 0x4L;
            }
        }
        // Runs on the pass after invalidateAll, so tvInterestNew is set to GONE whatever the view
        // model holds.
        if ((dirtyFlags & 0x2L) != 0) {

            CommonBindingAdapter.setViewVisibility(this.tvInterestNew, View.GONE);
        }
    }
}
