/*
 * RecyclerView adapter for coupon rows. It reports a fixed item count given at construction and
 * inflates each row from the item_ticket binding layout into a BaseItemViewHolder, binding no
 * per-position data.
 */
package com.quatalio.trilateralshop.ui.mine.ticket;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemTicketBinding;

public class TicketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private int mDataSize;
    private int mPageType;

    /**
     * Argument order is page type first, then row count; TicketFragment passes its page index and
     * 5.
     */
    public TicketAdapter(int pageType, int dataSize){
        mPageType = pageType;
        mDataSize = dataSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTicketBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_ticket, parent, false);
        return new BaseItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseItemViewHolder baseHolder = (BaseItemViewHolder) holder;

    }

    @Override
    public int getItemCount() {
        return mDataSize;
    }

}
