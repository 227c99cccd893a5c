/*
 * Callbacks that deliver the withdrawal configuration, or an error message, to a balance screen.
 */
package com.quatalio.trilateralshop.ui.mine.balance.v;

import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;

public interface BalanceView {

    void getConfigSuccess(WithdrawalConfigBean.DataBean data);

    void getConfigError(String msg);
}
