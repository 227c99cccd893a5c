/*
 * Adds space above every item, including the first, so the list also starts with a gap.
 */
package com.quatalio.trilateralshop.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration2 extends RecyclerView.ItemDecoration{
    private int space;

    public LinearItemDecoration2(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.top = space;
    }
}
