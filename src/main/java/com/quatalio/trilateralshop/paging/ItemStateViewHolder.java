/*
 * Holds the text view of the one-line status row and shows a string resource in it, the message
 * BasePagedListAdapter stored with its PageState.
 */
package com.quatalio.trilateralshop.paging;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public class ItemStateViewHolder extends RecyclerView.ViewHolder {

    private TextView tvItemState;

    public ItemStateViewHolder(View itemView) {
        super(itemView);
        tvItemState = itemView.findViewById(R.id.tv_item_state);
    }

    public void setItemState(int resId) {
        tvItemState.setText(resId);
    }

}
