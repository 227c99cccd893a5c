/*
 * Holds the image and text of the page-wide status view; setPageState takes a drawable id, then a
 * string id, in the order BasePagedListAdapter passes its stored image and message.
 */
package com.quatalio.trilateralshop.paging;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public class PageStateViewHolder extends RecyclerView.ViewHolder {

    private ImageView ivPageState;
    private TextView tvPageState;

    public PageStateViewHolder(View itemView) {
        super(itemView);
        ivPageState = itemView.findViewById(R.id.iv_page_state);
        tvPageState = itemView.findViewById(R.id.tv_page_state);
    }

    public void setPageState(int ivId, int tvId) {
        ivPageState.setImageResource(ivId);
        tvPageState.setText(tvId);
    }

}
