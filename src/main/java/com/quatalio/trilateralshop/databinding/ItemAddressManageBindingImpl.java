/*
 * Keeps an address row in step with its itemAddress entry. setItemAddress, which setVariable also
 * reaches for id 1, stores the entry, marks flag 0x1 and requests a rebind; invalidateAll marks
 * the full-rebind flag 0x2 instead. executeBindings takes and clears both flags under the lock and
 * reads the entry once. When either flag was set, it writes the name, the joined address and the
 * badge visibility to their views.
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
 * Fills an address row from itemAddress: name, the full address and the default badge
 * ("1".equals(def)). The phone, edit and row clicks are set by AddressManageAdapter.
 */
public class ItemAddressManageBindingImpl extends ItemAddressManageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 go to the root and the three views whose values are bound, so the id-found
        // tv_phone and tv_edit take 4 and 5, for six slots in all.
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_edit, 5);
    }
    // views

    public ItemAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tags that mapping read from the root and the bound views, then
        // setRootTag stores this binding on the root.
        this.clContainer.setTag(null);
        this.tvName.setTag(null);
        this.tvDefault.setTag(null);
        this.tvAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit is set. executeBindings still redraws everything,
                // because it tests both bits together with 0x3.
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
        // 1 is the id of the itemAddress variable
        if (1 == variableId) {
            setItemAddress((com.quatalio.trilateralshop.entity.AddressListEntity.DataBeanX.DataBean) variable);
        }
        else {
            // Any other id is refused: false is returned and nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemAddress(@Nullable com.quatalio.trilateralshop.entity.AddressListEntity.DataBeanX.DataBean ItemAddress) {
        this.mItemAddress = ItemAddress;
        synchronized(this) {
            // Or-ing keeps a full-rebind bit already set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property changes get id 1 before the rebind is scheduled; the
        // views themselves change only in executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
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
        java.lang.String itemAddressName = null;
        java.lang.String itemAddressDef = null;
        boolean itemAddressDefEquals1 = false;
        int itemAddressDefEquals1ViewVISIBLEViewGONE = 0;
        java.lang.String tvAddressText = null;
        com.quatalio.trilateralshop.entity.AddressListEntity.DataBeanX.DataBean itemAddress = mItemAddress;

        // The flags are 0x1 after setItemAddress and 0x2 after invalidateAll, and 0x1 & 0x3 and
        // 0x2 & 0x3 are both nonzero, so either path recomputes every value; flags of 0 skip all
        // work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entry leaves the name, def and address text null, so the badge is hidden
                // and both TextViews are given null text.
                if (itemAddress != null) {
                    // read itemAddress.name
                    itemAddressName = itemAddress.getName();
                    // read itemAddress.def
                    itemAddressDef = itemAddress.getDef();
                    // read itemAddress.province_zh + city_zh + county_zh + town_zh + detailed (a missing part reads as "")
                    tvAddressText = textOrEmpty(itemAddress.getProvince_zh()) + textOrEmpty(itemAddress.getCity_zh())
                            + textOrEmpty(itemAddress.getCounty_zh()) + textOrEmpty(itemAddress.getTown_zh())
                            + textOrEmpty(itemAddress.getDetailed());
                }


                // read "1".equals(itemAddress.def): "1" marks the default address
                itemAddressDefEquals1 = "1".equals(itemAddressDef);
                // read "1".equals(itemAddress.def) ? View.VISIBLE : View.GONE
                itemAddressDefEquals1ViewVISIBLEViewGONE = ((itemAddressDefEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // tvPhone is not bound: the adapter writes the masked number into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, tvAddressText);
            com.quatalio.trilateralshop.common.CommonBindingAdapter.setViewVisibility(this.tvDefault, itemAddressDefEquals1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemAddressName);
        }
    }

    /**
     * Null becomes "", so a missing address part adds nothing: parts "P", null, "C", "T", "D" join
     * to "PCTD", whereas plain concatenation would give "PnullCTD".
     */
    private static java.lang.String textOrEmpty(java.lang.String text) {
        return text == null ? "" : text;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemAddress
        flag 1 (0x2L): null
    flag mapping end*/
}
