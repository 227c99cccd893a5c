/*
 * Abstract data source for a flow layout: it holds the items, reports their count, and looks them
 * up by index, while subclasses build the view for each index. The array constructor copies the
 * data into a new modifiable ArrayList. The list constructor keeps the given list itself, and a
 * null list counts as zero items.
 */
package com.quatalio.trilateralshop.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 类描述：流式布局适配器, 区别于 RecyclerView 中的 Adapter
 */
public abstract class FlowAdapter<T> {

    private List<T> mList;

    public FlowAdapter(List<T> list) {
        mList = list;
    }

    public FlowAdapter(T[] data) {
        mList = new ArrayList<>(Arrays.asList(data));
    }

    public abstract View getView(int index);

    public T getItem(int index) {
        return mList.get(index);
    }

    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

}
