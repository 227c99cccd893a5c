/*
 * Paged RecyclerView adapter for interest feed rows. Its DiffUtil callback matches rows by article
 * id and rebinds when article type or store name differ. Each row is an item_interest binding held
 * in a BaseItemViewHolder; binding sets the item, strikes through discount prices for type 1
 * articles, and forwards clicks as adapter positions to an ItemClickListener.
 */
package com.quatalio.trilateralshop.ui.discover.interest;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemInterestBinding;
import com.quatalio.trilateralshop.entity.InterestEntity;
import com.quatalio.trilateralshop.paging.BasePagedListAdapter;

public class InterestAdapter extends BasePagedListAdapter<InterestEntity.DataBean.ListBean> {
    private static final String TAG = "InterestAdapter";
    /**
     * Read at bind time; null means rows get no click handler.
     */
    private ItemClickListener itemClickListener;

    public InterestAdapter() {
        super(new DiffUtil.ItemCallback<InterestEntity.DataBean.ListBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull InterestEntity.DataBean.ListBean oldItem, @NonNull InterestEntity.DataBean.ListBean newItem) {
                // Rows with the same article id count as the same item even if other fields
                // changed.
                return oldItem.getArticle_id() == newItem.getArticle_id();
            }

            @Override
            public boolean areContentsTheSame(@NonNull InterestEntity.DataBean.ListBean oldItem, @NonNull InterestEntity.DataBean.ListBean newItem) {
                // Only type and store name are compared, so a change in any other field of a row
                // with the same id does not cause a rebind.
                return oldItem.getArticle_type() == newItem.getArticle_type() &&
                        oldItem.getStore_name().equals(newItem.getStore_name());
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolderCustom(ViewGroup parent, int viewType) {
        ViewDataBinding interestBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_interest, parent, false);
        return new BaseItemViewHolder(interestBinding);
    }

    @Override
    public void onBindViewHolderCustom(RecyclerView.ViewHolder holder, final int position) {
        InterestEntity.DataBean.ListBean interestItem = getItem(position);
        // The cast relies on onCreateViewHolderCustom always wrapping an ItemInterestBinding.
        ItemInterestBinding interestBinding = (ItemInterestBinding) ((BaseItemViewHolder)holder).binding;
        interestBinding.setInterestItem(interestItem);
        // For type 1 articles each of the three price views is struck through only if that many
        // products exist: with two products, the first two prices get the flag and the third does
        // not.
        if(interestItem.getArticle_type() == 1){
            if(interestItem.getProduct() != null && interestItem.getProduct().size() > 0) {
                // The strike-through flag is ORed onto the existing paint flags so other text
                // flags stay set.
                interestBinding.tvPro1DiscountPrice.setPaintFlags(interestBinding.tvPro1DiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if(interestItem.getProduct() != null && interestItem.getProduct().size() > 1) {
                interestBinding.tvPro2DiscountPrice.setPaintFlags(interestBinding.tvPro2DiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if(interestItem.getProduct() != null && interestItem.getProduct().size() > 2) {
                interestBinding.tvPro3DiscountPrice.setPaintFlags(interestBinding.tvPro3DiscountPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
        // A listener set after a row is bound only reaches rows bound later. The click reports the
        // holder's current adapter position.
        if(itemClickListener != null){
            interestBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time instead of using the bound position, so a
                    // row shifted by later inserts reports its current index; NO_POSITION (row
                    // being removed or laid out) is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClickListener(currentPosition);
                    }
                }
            });
        }
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
