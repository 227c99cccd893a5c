package com.quatalio.trilateralshop.ui.quatalio.p;

public interface GoodSearchPresenter {
    /**
     * 获取商品热卖
     */
    void queryGoodHot();

    /**
     * 根据条件查询商品
     *
     * @param page     页码
     * @param sort
     * @param search
     * @param minPrice
     * @param maxPrice
     */
    void queryGoods(int page, int sort, String search, String minPrice, String maxPrice);

    /**
     * Looks up keyword suggestions for the typed text. Results go to the view.
     */
    void queryByKeyword(String keyword);
}
