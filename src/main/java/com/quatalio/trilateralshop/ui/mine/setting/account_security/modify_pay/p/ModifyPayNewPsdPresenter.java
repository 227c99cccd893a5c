package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p;

public interface ModifyPayNewPsdPresenter {
    /**
     * oldPassword carries either the old password or an SMS code, depending on type_psd.
     */
    void payPadCommit(String pay_psd, String oldPassword, String type_psd);
}
