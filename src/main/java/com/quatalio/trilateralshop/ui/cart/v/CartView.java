/*
 * Callbacks CartPresenterImpl uses to report list loading, the result of a quantity change at a
 * list position, and completed deletion.
 */
package com.quatalio.trilateralshop.ui.cart.v;

import com.quatalio.trilateralshop.bean.CartListBean;

public interface CartView {
    void querySuccess(CartListBean.DataBeanX data);

    void queryError();

    void setShoppingCountSuccess(int position,int num);

    void setShoppingCountError(String msg);

    void deleteSuccess();
}
