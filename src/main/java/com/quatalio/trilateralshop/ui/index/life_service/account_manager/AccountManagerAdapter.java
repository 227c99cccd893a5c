/*
 * Binds account rows, showing each row's delete icon only in edit mode and forwarding taps on it
 * to the item-child click listener that AccountManagerActivity sets.
 */
package com.quatalio.trilateralshop.ui.index.life_service.account_manager;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quatalio.trilateralshop.R;

import java.util.List;

public class AccountManagerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean mShowEdit = false;

    public AccountManagerAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        ImageView ivDelete = holder.getView(R.id.iv_delete);
        if (mShowEdit) {
            // The position is read when the icon is tapped, not when the row is bound.
            ivDelete.setOnClickListener(v -> setOnItemChildClick(v, holder.getLayoutPosition()));
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the flag and rebinds every row so each delete icon picks up the new visibility.
     */
    public void setStatus(boolean showEdit) {
        mShowEdit = showEdit;
        notifyDataSetChanged();
    }
}
