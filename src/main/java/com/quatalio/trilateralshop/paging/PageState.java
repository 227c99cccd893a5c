package com.quatalio.trilateralshop.paging;

/**
 * Order matters: BasePagedListAdapter uses each state's ordinal plus one as its view type.
 */
public enum PageState {
    /**
     * item 正在加载更多
     */
    LOADING_ITEM,

    /**
     * item 加载更多失败
     */
    FAILED_ITEM,

    /**
     * item 已加载完全部数据
     */
    COMPLETE_ITEM,

    /**
     * page 正在加载更多
     */
    LOADING_PAGE,

    /**
     * page 加载更多失败
     */
    FAILED_PAGE,

    /**
     * page 已经加载完全部数据
     */
    COMPLETE_PAGE,


    /**
     * page 没有更多数据
     */
    NONE_PAGE,

    /**
     * 有数据
     */
    DATA
}
