/*
 * Declares a query for second-level categories under a parent id.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

public interface IndustrySecondPresenter {

    void queryList(int pid);
}
