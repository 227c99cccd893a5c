/*
 * Declares saving a takeout address, for both a new and an existing address, and deleting one by
 * its id.
 */
package com.quatalio.trilateralshop.ui.shop.p;

import com.quatalio.trilateralshop.bean.UpdataAddressBean;

public interface StoreAddressPresenter {
    void addressChange(UpdataAddressBean address);
    void deleteAddress(String id);
}
