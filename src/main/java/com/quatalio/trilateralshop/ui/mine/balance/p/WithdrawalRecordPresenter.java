package com.quatalio.trilateralshop.ui.mine.balance.p;

/**
 * Loads one page of withdrawal records. Page numbers start at 1.
 */
public interface WithdrawalRecordPresenter {

    /**
     * 查询提现记录列表
     *
     * @param pageNumber 当前页数
     */
    void queryList(int pageNumber);
}
