package com.quatalio.trilateralshop.ui.quatalio.p;

/**
 * Contract for loading the QuataLio page data and its goods per group.
 */
public interface QuataLioPresenter {
    /**
     * 获取List数据
     */
    void queryQuataLioData();

    /**
     *
     * @param groupId 分组id
     * @param page 页数
     */
    void loadGood(int groupId, int page);
}
