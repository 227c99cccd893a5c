/*
 * Callback for delivering a loaded AddressBean to the screen.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

import com.quatalio.trilateralshop.bean.AddressBean;

public interface AddressView {

    void queryAddressSuccess(AddressBean addressBean);
}
