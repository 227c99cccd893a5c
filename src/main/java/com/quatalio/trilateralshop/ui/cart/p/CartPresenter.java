/*
 * Cart operations a presenter offers its view: loading a page of the list, setting one entry's
 * quantity, and deleting every checked entry.
 */
package com.quatalio.trilateralshop.ui.cart.p;

import com.quatalio.trilateralshop.bean.CartListBean;

import java.util.List;

public interface CartPresenter {
    void queryCartList(int page);

    void setShoppingCart(int num, int id, int position);

    void deleteChecked(List<CartListBean.DataBeanX.DataBean> data);
}
