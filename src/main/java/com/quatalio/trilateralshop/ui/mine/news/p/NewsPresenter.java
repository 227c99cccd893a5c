/*
 * Contract for requesting one page of notices of a given type.
 */
package com.quatalio.trilateralshop.ui.mine.news.p;

public interface NewsPresenter {

    void queryNotice(int type,int page);
}
