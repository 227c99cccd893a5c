/*
 * Callbacks that pass loaded product info, or an error message, to the view.
 */
package com.quatalio.trilateralshop.ui.shop.v;

import com.quatalio.trilateralshop.bean.ProductInfoBean;

public interface ReservationDetailView {
    void getProductInfoSuccess(ProductInfoBean.DataBean dataBean);

    void errorMsg(String msg);
}
