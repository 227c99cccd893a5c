package com.quatalio.trilateralshop.ui.discover.recommend.p;

/**
 * Requests one page of the recommended stores hall; the result goes to RecommendView.
 */
public interface RecommendPresenter {
    void queryData(int page);
}
