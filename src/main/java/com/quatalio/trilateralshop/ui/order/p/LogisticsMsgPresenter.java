/*
 * Contract for loading courier companies and submitting return shipping details: the courier id,
 * the tracking number and the proof images.
 */
package com.quatalio.trilateralshop.ui.order.p;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface LogisticsMsgPresenter {
    void queryLogistic();
    void commitLogistics(int id,
                         int user_express_id,
                         String user_express_order,
                         List<LocalMedia> selectList);
}
