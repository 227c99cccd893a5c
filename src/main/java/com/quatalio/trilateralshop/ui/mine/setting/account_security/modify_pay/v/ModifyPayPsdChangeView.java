/*
 * Success and error callbacks for requesting a code and for the password step.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v;

public interface ModifyPayPsdChangeView
{
    void getCodeSuccess();

    void getCodeError(String message);

    void psdSuccess();

    void psdError(String message);
}
