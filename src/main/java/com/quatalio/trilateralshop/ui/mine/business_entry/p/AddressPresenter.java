package com.quatalio.trilateralshop.ui.mine.business_entry.p;

/**
 * Loads the child regions under a parent region id.
 */
public interface AddressPresenter {
    /**
     *
     * @param type 1二级
     *             2.三级
     *             3.四级
     * @param value 二级id,三级id
     */
   void queryAddress(String type,String value);
}
