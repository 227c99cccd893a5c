/*
 * Requests one numbered page of official articles.
 */
package com.quatalio.trilateralshop.ui.discover.official.p;

public interface OfficialPresenter {
    void queryData(int page);
}
