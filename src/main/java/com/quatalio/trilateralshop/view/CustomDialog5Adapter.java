/*
 * Grid adapter for `CustomDialog5` that shows `dataSize` cells, each with the same fixed label.
 * The selected cell is marked through the TextView's selected state rather than through a separate
 * icon. A click on a cell other than the current one stores its position, calls
 * `OnItemSelectedListener`, and rebinds every cell so the old mark is cleared. The listener is
 * called without a null check, so it must be set before any click.
 */
package com.quatalio.trilateralshop.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public class CustomDialog5Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private OnItemSelectedListener listener;
    private int selectIndex;
    private int dataSize;

    public CustomDialog5Adapter(int index, int size) {
        this.selectIndex = index;
        this.dataSize = size;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_dialog_5, parent,
                false);
        final ItemViewHolder holder = new ItemViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time because the holder is reused for other
                // positions.
                int position = holder.getAdapterPosition();
                // A tap on the cell that is already selected does nothing: there is no callback
                // and no rebind.
                if (selectIndex != position) {
                    selectIndex = position;
                    listener.onItemSelected(selectIndex);
                    notifyDataSetChanged();
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tvContent.setText("官方标配1");
        // The selected flag is set in both branches because recycled holders keep their last
        // state. Only the cell at `selectIndex` ends up selected, so a layout can style it through
        // the selected state.
        if (selectIndex == position) {
            itemViewHolder.tvContent.setSelected(true);
        } else {
            itemViewHolder.tvContent.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        // The cell count is the fixed size passed to the constructor.
        return dataSize;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tvContent;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_item_content);
        }
    }

    void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
