/*
 * Contract for loading the business-entry page data with one request.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

public interface BusinessEntryPresenter {
 void queryBusinessMsg();
}
