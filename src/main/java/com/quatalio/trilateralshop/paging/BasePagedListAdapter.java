/*
 * Extends a paging adapter with one status row appended after the data, whose look follows the
 * current PageState. setPageState stores the state with an image and message resource;
 * getItemCount then adds the row, getItemViewType tags the last position with ordinal+1, and
 * onCreateViewHolder and onBindViewHolder build and fill an item_state or page_state view for it.
 * Other positions go to the subclass's custom create and bind methods. COMPLETE_PAGE and DATA add
 * no row.
 */
package com.quatalio.trilateralshop.paging;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quatalio.trilateralshop.R;

public abstract class BasePagedListAdapter<T> extends PagedListAdapter<T,RecyclerView.ViewHolder> {
    private static final String TAG = BasePagedListAdapter.class.getSimpleName();
    /**
     * Null until setPageState is first called, which leaves the list without a status row.
     */
    private PageState pageState;
    /**
     * Resource ids from the last setPageState: image is a drawable for the page view, message a
     * string shown by both status views.
     */
    private int image,message;

    protected BasePagedListAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback) {
        super(diffCallback);
    }

    public abstract RecyclerView.ViewHolder onCreateViewHolderCustom(@NonNull ViewGroup parent, int viewType);
    public abstract void onBindViewHolderCustom(@NonNull RecyclerView.ViewHolder holder, int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types are ordinal+1, so LOADING_ITEM maps to 1 and NONE_PAGE to 7; item states use the
        // one-line item_state layout, page states the page_state layout.
        if (viewType == (PageState.LOADING_ITEM.ordinal()+1)
                ||viewType == (PageState.FAILED_ITEM.ordinal()+1)
                ||viewType==(PageState.COMPLETE_ITEM.ordinal()+1)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_state, parent, false);
            return new ItemStateViewHolder(view);
        } else if (viewType == (PageState.LOADING_PAGE.ordinal()+1)
                    || viewType == (PageState.FAILED_PAGE.ordinal()+1)
                    || viewType == (PageState.COMPLETE_PAGE.ordinal()+1)
                    || viewType == (PageState.NONE_PAGE.ordinal()+1)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.page_state, parent, false);
            return new PageStateViewHolder(view);

        }
        return onCreateViewHolderCustom(parent,viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if(viewType == (PageState.LOADING_ITEM.ordinal()+1)
                ||viewType==(PageState.FAILED_ITEM.ordinal()+1)){
            ((ItemStateViewHolder) holder).setItemState(message);
        }else if(viewType==(PageState.COMPLETE_ITEM.ordinal()+1)){
            ((ItemStateViewHolder) holder).setItemState(message);
            // A completed footer removes itself after 2000 ms: with, say, 30 items plus the footer
            // (31), the state becomes DATA, getItemCount drops the extra row and the full refresh
            // redraws the list.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(getItemCount()>1){
                        pageState= PageState.DATA;
                    }
                    notifyDataSetChanged();
                }
            },2000);
        }else if(viewType==(PageState.LOADING_PAGE.ordinal()+1)
                ||viewType== (PageState.FAILED_PAGE.ordinal()+1)
                ||viewType == (PageState.NONE_PAGE.ordinal() + 1)){
            ((PageStateViewHolder) holder).setPageState(image,message);
        }else{
            // The status row, when present, is the last position, so positions reaching here index
            // real items of the paged list.
            onBindViewHolderCustom(holder,position);
        }
    }

    public void setPageState(PageState pageState, int image, int message) {
        this.pageState = pageState;
        this.image = image;
        this.message = message;
        // A full refresh is needed because the state can change both the item count and the type
        // of the last row.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // lastItem includes the status row: with 10 data items and a status state it is 10, the
        // extra row; under DATA no branch matches and the default type is returned.
        int lastItem = getItemCount() - 1;
        if (position == lastItem && pageState == PageState.LOADING_ITEM) {
            return PageState.LOADING_ITEM.ordinal()+1;
        }else if(position == lastItem && pageState == PageState.FAILED_ITEM){
            return PageState.FAILED_ITEM.ordinal()+1;
        }else if((position == lastItem && pageState == PageState.COMPLETE_ITEM)){
            return PageState.COMPLETE_ITEM.ordinal()+1;
        }else if(position == lastItem && pageState == PageState.LOADING_PAGE){
            return PageState.LOADING_PAGE.ordinal()+1;
        }else if(position == lastItem && pageState == PageState.FAILED_PAGE){
            return PageState.FAILED_PAGE.ordinal()+1;
        }else if(position == lastItem && pageState == PageState.NONE_PAGE){
            return PageState.NONE_PAGE.ordinal()+1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        if(pageState == PageState.LOADING_ITEM||pageState == PageState.FAILED_ITEM||pageState == PageState.COMPLETE_ITEM){
            return super.getItemCount() + 1;
        }else if(pageState == PageState.LOADING_PAGE
        ||pageState == PageState.FAILED_PAGE||pageState == PageState.NONE_PAGE){
            return super.getItemCount() + 1;
        }
        return super.getItemCount();
    }


    @Override
    public void onCurrentListChanged(@Nullable PagedList<T> previousList) {
        super.onCurrentListChanged(previousList);
    }



}
