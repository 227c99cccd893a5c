/*
 * A RecyclerView adapter that shows `dataSize` rows, each with the same fixed text, and a status
 * icon that is visible only on the selected row. A click on a row whose position differs from
 * `selectIndex` stores that position, reports it through `OnItemSelectedListener`, and rebinds
 * every row. The listener is called without a null check, so `setOnItemSelectedListener` must be
 * called before any row can be clicked.
 */
package com.quatalio.trilateralshop.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.R;

public class CustomDialog4Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private OnItemSelectedListener listener;
    /**
     * Position of the row that shows the icon. It starts at the constructor's index, and an index
     * outside 0..dataSize-1 leaves no row marked.
     */
    private int selectIndex;
    private int dataSize;

    public CustomDialog4Adapter(int index, int size) {
        this.selectIndex = index;
        this.dataSize = size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_dialog_4, parent,
                false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not when the holder is created,
                // because one holder is reused for different positions as the list scrolls.
                int position = holder.getAdapterPosition();
                if (selectIndex != position) {
                    selectIndex = position;
                    listener.onItemSelected(selectIndex);
                    // Rebinding every row is what hides the icon on the previously selected row;
                    // without it the old and the new row would both show it.
                    notifyDataSetChanged();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtil.e("dialog", "onBindViewHolder");
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tvContent.setText("7天无理由换货");
        // Both branches set visibility because a recycled holder keeps its last state. For
        // example, with selectIndex 2, rows 0, 1, 3 and 4 hide the icon and row 2 shows it.
        if (selectIndex == position) {
            itemViewHolder.ivStatus.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.ivStatus.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // The row count comes only from the constructor's size; no list backs the rows.
        return dataSize;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;
        ImageView ivStatus;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_item_content);
            ivStatus = itemView.findViewById(R.id.iv_item_status);
        }
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
