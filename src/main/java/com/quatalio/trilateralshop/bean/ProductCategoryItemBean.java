package com.quatalio.trilateralshop.bean;

/**
 * Goods list answer of the search and category screens (Shopping/Goods); same endpoint and shape
 * as CommonGoodInfoBean.
 */
public class ProductCategoryItemBean extends CommonGoodInfoBean {
}
