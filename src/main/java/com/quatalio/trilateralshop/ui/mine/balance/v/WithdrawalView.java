/*
 * Callbacks for a withdrawal screen that report configuration, verification-code and withdrawal
 * results; only the configuration and code steps have error callbacks.
 */
package com.quatalio.trilateralshop.ui.mine.balance.v;

import com.quatalio.trilateralshop.bean.WithdrawalConfigBean;

public interface WithdrawalView {

    void getConfigSuccess(WithdrawalConfigBean.DataBean data);

    void getConfigError(String msg);

    void getCodeSuccess();

    void getCodeError(String msg);

    void withdrawalSuccess();

    void queryAliConfigSuccess(String ali);

    void bindingAliSuccess();
}
