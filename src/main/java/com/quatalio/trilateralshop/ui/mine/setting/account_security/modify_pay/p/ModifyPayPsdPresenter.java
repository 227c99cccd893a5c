package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p;

/**
 * Verifies the current pay password or requests an SMS code; results are reported back through the
 * view.
 */
public interface ModifyPayPsdPresenter {
    void verificationPsd(String psd);
    void getCode();
}
