package com.quatalio.trilateralshop.paging;

import java.util.List;

public interface RequestCallBack<T> {
    /**
     * 数据加载完成,该方法是加载数据后调用
     * <p>
     * * @param data 数据
     */
    void loadComplete(List<T> data);
}
