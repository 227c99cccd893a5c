/*
 * Told by EntryFirstPresenterImpl whether closing the store application succeeded.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

public interface EntryFirstView {

    void closeStoreSuccess();

    void closeStoreError(String err);
}
