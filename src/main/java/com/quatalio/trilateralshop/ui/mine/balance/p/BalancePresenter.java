/*
 * Contract for loading the withdrawal configuration shown on a balance screen.
 */
package com.quatalio.trilateralshop.ui.mine.balance.p;

public interface BalancePresenter {
    /**
     * 查询提现配置信息
     */
    void queryConfig();
}
