/*
 * Callbacks the bound-card presenter reports to: the verification record, the bound card entries
 * and the result of a removal, each with an error variant carrying display text.
 */
package com.quatalio.trilateralshop.ui.mine.bank.v;

import com.quatalio.trilateralshop.bean.BankAuthenticationBean;
import com.quatalio.trilateralshop.entity.BindBankListEntity;

import java.util.List;

public interface BankView {
    void getAuthentication(BankAuthenticationBean.DataBean data);

    void getAuthenticationError(String msg);

    void getBankListSuccess(List<BindBankListEntity.DataBean> list);

    void getBankListError(String msg);

    void deleteSuccess();

    void deleteError(String msg);
}
