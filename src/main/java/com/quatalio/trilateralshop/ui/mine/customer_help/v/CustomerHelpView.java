/*
 * Callbacks through which the help presenter reports a query: querySuccess with the help groups,
 * which the activity also checks for null or empty, or queryError with a message to show.
 */
package com.quatalio.trilateralshop.ui.mine.customer_help.v;

import com.quatalio.trilateralshop.bean.HelpBean;

import java.util.List;

public interface CustomerHelpView {

    void queryError(String msg);

    void querySuccess(List<HelpBean.DataBeanX> data);
}
