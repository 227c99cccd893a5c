/*
 * Contract for an address query that takes no parameters and returns nothing.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

public interface EditInfoPresenter {

    // 1.只是查询地址，获取下追城
    void queryAddress1();
}
