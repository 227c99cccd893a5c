package com.quatalio.trilateralshop.bean;

/**
 * Answer of add-to-cart and collect (ShoppingAuth/AddToShoppingCart, ShoppingAuth/CollectGoods);
 * the goods page only reacts to its arrival and reads nothing from it.
 */
public class BaseInfoBean {
}
