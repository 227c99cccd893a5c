/*
 * Declares the one request that closes a store application.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

public interface EntryFirstPresenter {

    void closeStoreApplication();
}
