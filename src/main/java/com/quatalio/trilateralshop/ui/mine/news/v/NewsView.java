/*
 * Callback contract through which notice queries deliver either a list of items or an error text.
 */
package com.quatalio.trilateralshop.ui.mine.news.v;

import com.quatalio.trilateralshop.bean.NoticeBean;

import java.util.List;

public interface NewsView {

    void queryNoticeSuccess(List<NoticeBean.DataBeanX.DataBean> data);

    void queryNoticeError(String err);
}
