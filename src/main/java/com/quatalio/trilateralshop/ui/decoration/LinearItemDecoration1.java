/*
 * Adds space above every item except the one at adapter position 0, so spacing appears only
 * between items.
 */
package com.quatalio.trilateralshop.ui.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration1 extends RecyclerView.ItemDecoration{
    private int space;

    public LinearItemDecoration1(int space) {

        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int adapterPosition = parent.getChildAdapterPosition(view);//view的位置
        // NO_POSITION (-1), returned for a view without a position, also fails this test and gets
        // no offset.
        if(adapterPosition > 0 ){
            outRect.top = space;
        }
    }
}
