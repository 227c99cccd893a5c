/*
 * Adapts paged commission records to rows of the item_commission data-binding layout, through
 * BasePagedListAdapter's Custom create and bind hooks. The diff callback decides which rows are
 * redrawn when a new PagedList is submitted.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemCommissionBinding;
import com.quatalio.trilateralshop.entity.CommissionEntity;
import com.quatalio.trilateralshop.paging.BasePagedListAdapter;

public class CommissionAdapter extends BasePagedListAdapter<CommissionEntity.DataBeanX.DataBean> {
    public CommissionAdapter() {
        super(new DiffUtil.ItemCallback<CommissionEntity.DataBeanX.DataBean>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommissionEntity.DataBeanX.DataBean oldItem, @NonNull CommissionEntity.DataBeanX.DataBean newItem) {
                return oldItem.getId() == newItem.getId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommissionEntity.DataBeanX.DataBean oldItem, @NonNull CommissionEntity.DataBeanX.DataBean newItem) {
                // A row whose id matches is redrawn only when its uid differs, so changes to other
                // fields of the same record are not rebound.
                return oldItem.getId() == newItem.getId()
                        && oldItem.getUid() == newItem.getUid();
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolderCustom(@NonNull ViewGroup parent, int viewType) {
        // Each row keeps its binding in a BaseItemViewHolder, so onBindViewHolderCustom can cast
        // it back and set the item.
        ItemCommissionBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_commission, parent, false);
        return new BaseItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolderCustom(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseItemViewHolder itemViewHolder = (BaseItemViewHolder) holder;
        // Takes the item at this position in the current PagedList and hands it to the layout
        // through its commissionItem variable.
        CommissionEntity.DataBeanX.DataBean dataBean = getItem(position);
        ((ItemCommissionBinding) itemViewHolder.binding).setCommissionItem(dataBean);
    }

}
