/*
 * Backs a photo grid whose list holds chosen image file paths plus a trailing null that renders as
 * an "add" tile. Tapping that tile calls the listener's showPickDialog, and long-pressing a photo
 * removes it. update re-applies the capacity rule: once maxCount photos are present the null tile
 * is dropped, and the next update after that puts it back. Whether the tile is present is tracked
 * by isAddData, so each list change is followed by update.
 */
package com.quatalio.trilateralshop.ui.order.replacement;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseItemViewHolder;
import com.quatalio.trilateralshop.databinding.ItemPhotoPickBinding;

import java.util.LinkedList;

public class PhotoPickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LinkedList<String> dataList;
    private OnClickListener listener;
    /**
     * True while the trailing null tile is in the list; update flips it when it removes or re-adds
     * the tile.
     */
    private boolean isAddData = true;
    private int maxCount; // 数据可容纳最大值、实际内存长度+1

    /**
     * @param dataList 数据
     * @param max      数据可容纳最大值
     */
    public PhotoPickAdapter(LinkedList<String> dataList, int max) {
        this.dataList = dataList;
        maxCount = max;
        // Appends the add tile to the caller's own list, so the caller sees the null too; for max
        // 3 and an empty list this gives [null], size 1.
        dataList.add(null);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding;
        // Type 0 is a photo path and type 1 the null add tile, as decided by getItemViewType.
        if (viewType == 0) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_photo_pick, parent, false);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_photo_pick_template, parent, false);
        }
        BaseItemViewHolder holder = new BaseItemViewHolder(binding);
        if (viewType == 0) {
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // getAdapterPosition is read at click time, so the removal hits the row's
                    // current index, not the one it had when it was created.
                    dataList.remove(holder.getAdapterPosition());
                    // When the grid was full (no add tile), update appends the null again; e.g.
                    // [p1,p2,p3] minus p2 gives [p1,p3,null].
                    update(dataList);
                    return true;
                }
            });
        } else {
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setListener has to be called before the add tile is tapped, as listener is
                    // used here without a check.
                    listener.showPickDialog();
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BaseItemViewHolder baseHolder = ((BaseItemViewHolder) holder);
        if (getItemViewType(position) == 0) { // 已选图片布局加载
            ItemPhotoPickBinding binding = (ItemPhotoPickBinding) baseHolder.binding;
            // The file is decoded on every bind, so a recycled view always shows the path at its
            // current position.
            Bitmap bitmap = BitmapFactory.decodeFile(dataList.get(position));
            binding.ivUpload.setImageBitmap(bitmap);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (dataList.get(position) == null) {
            return 1;
        } else
            return 0;
    }

    void update(LinkedList<String> dataList) {
        this.dataList = dataList;
        if (isAddData) {
            // Size maxCount+1 means maxCount photos plus the add tile: with maxCount 3,
            // [p1,p2,p3,null] has size 4, so the null is removed and no more photos can be added.
            if (dataList.size() == maxCount + 1) {
                dataList.removeLast();
                isAddData = false;
            }
        } else {
            dataList.addLast(null);
            isAddData = true;
        }
        // Redraws all rows, since both the items and the add tile may have changed.
        notifyDataSetChanged();
    }

    public void setListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        void showPickDialog();
    }
}
