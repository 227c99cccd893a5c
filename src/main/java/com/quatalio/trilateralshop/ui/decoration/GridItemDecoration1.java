/*
 * Spaces grid items. Every item after the first row gets space above it. The horizontal gap is
 * split into halves between neighbouring columns, so the outer edges get no padding.
 */
package com.quatalio.trilateralshop.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration1 extends RecyclerView.ItemDecoration {
    private int space;
    private int column;

    public GridItemDecoration1(int space,int column) {

        this.space = space;
        this.column = column;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int adapterPosition = parent.getChildAdapterPosition(view);//view的位置
        // Positions 0 to column-1 count as the first row, assuming each item takes one span. With
        // column 3, position 3 onward gets top space.
        if(adapterPosition > column - 1) {
            outRect.top = space;
        }
        // The cast assumes the RecyclerView uses a GridLayoutManager.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
        if (params.getSpanIndex() != -1){

            // The first column gets only a right half and the last only a left half, while middle
            // columns get both. With space 20, two neighbours each give 10, so every inner gap is
            // 20. When column is 1, index 0 takes the first branch and gets a right half only.
            if (params.getSpanIndex() == 0) {

                outRect.right = space / 2;
            } else if (params.getSpanIndex() == (column-1)) {

                outRect.left = space / 2;

            } else {
                outRect.left = space / 2;
                outRect.right = space / 2;

            }
        }
    }
}
