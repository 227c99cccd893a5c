/*
 * Contract for the exchange flow: submit an exchange request and load the selectable reasons.
 */
package com.quatalio.trilateralshop.ui.order.replacement.p;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/** 换货P层接口 */
public interface ExchangePresenter {
    public void commitExchange(int id, String wuliao, String reason, List<LocalMedia> selectList);

    public void queryReason();
}
