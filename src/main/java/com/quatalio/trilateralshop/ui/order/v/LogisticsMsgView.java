/*
 * Callbacks for committing logistics information and for delivering the queried logistics entries;
 * only the commit has an error callback.
 */
package com.quatalio.trilateralshop.ui.order.v;

import com.quatalio.trilateralshop.bean.LogisticBean;

import java.util.List;

public interface LogisticsMsgView {
    void commitSuccess();

    void commitError(String msg);

    void queryLogisticSuccess(List<LogisticBean.DataBeanX.DataBean> datas);
}
