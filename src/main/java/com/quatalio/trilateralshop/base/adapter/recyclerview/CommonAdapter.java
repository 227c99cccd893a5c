/*
 * Only forwards the context, layout id and item list to the library superclass and adds nothing;
 * it stays abstract, so each list still subclasses it.
 */
package com.quatalio.trilateralshop.base.adapter.recyclerview;

import android.content.Context;

import java.util.List;

/**
 * 项目的单布局列表适配器：与 com.zhy.adapter.recyclerview.CommonAdapter 是同一个东西，直接沿用它。
 */
public abstract class CommonAdapter<T> extends com.zhy.adapter.recyclerview.CommonAdapter<T> {

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        super(context, layoutId, datas);
    }
}
