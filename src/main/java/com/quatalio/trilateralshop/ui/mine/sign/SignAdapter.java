/*
 * RecyclerView adapter that shows a fixed number of sign-in rows, each inflated from the
 * item_sign_in binding layout and wrapped in a BaseItemViewHolder; no data is bound per position.
 */
package com.quatalio.trilateralshop.ui.mine.sign;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemSignInBinding;

public class SignAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row count returned by getItemCount; it is set only in the constructor, so the list size
     * never changes.
     */
    private int mDataSize;

    public SignAdapter(int dataSize){
        mDataSize = dataSize;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemSignInBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_sign_in, parent, false);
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
