/*
 * Callbacks that hand a screen one list of withdrawal record entries on success, or an error
 * message on failure.
 */
package com.quatalio.trilateralshop.ui.mine.balance.v;

import com.quatalio.trilateralshop.entity.WithdrawalRecordEntity;

import java.util.List;

public interface WithdrawalRecordView {

    void querySuccess(List<WithdrawalRecordEntity.DataBeanX.DataBean> data);

    void queryError(String msg);

}
