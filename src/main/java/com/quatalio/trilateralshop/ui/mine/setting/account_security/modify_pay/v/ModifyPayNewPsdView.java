/*
 * Callbacks a pay-password screen receives when setting the new password succeeds or fails.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v;

public interface ModifyPayNewPsdView
{
    void changePsdSuccess();

    void changePsdError(String message);
}
