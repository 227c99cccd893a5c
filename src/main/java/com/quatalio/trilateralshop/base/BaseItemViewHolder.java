package com.quatalio.trilateralshop.base;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView holder for a data-bound item layout: it holds the item's binding, and its item view is the
 * binding's root.
 */
public class BaseItemViewHolder extends RecyclerView.ViewHolder {

    public ViewDataBinding binding;

    public BaseItemViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
