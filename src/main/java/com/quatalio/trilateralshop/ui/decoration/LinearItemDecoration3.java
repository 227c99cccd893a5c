/*
 * Gives each item after position 0 a negative left offset, so in a horizontal layout it overlaps
 * the previous item by space pixels.
 */
package com.quatalio.trilateralshop.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration3 extends RecyclerView.ItemDecoration{
    private int space;

    public LinearItemDecoration3(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);//view的位置
        // With space 10, left becomes -10, which shifts the item 10 pixels back over its
        // neighbour. Position 0 keeps its normal place.
        if(adapterPosition > 0 ){
            outRect.left = -space;
        }
    }
}
