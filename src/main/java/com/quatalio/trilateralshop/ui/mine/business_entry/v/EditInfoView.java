/*
 * Receives the province AddressBean or an error text from EditInfoPresenterImpl.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

import com.quatalio.trilateralshop.bean.AddressBean;

public interface EditInfoView {
    void queryAddress1Success(AddressBean addressBean);
    void queryAddress1Error(String err);
}
