/*
 * Callbacks SearchPresenterImpl uses to report store-list and hot-keyword results, plus a
 * completion signal after hot-keyword loading.
 */
package com.quatalio.trilateralshop.ui.index.search.v;

import com.quatalio.trilateralshop.bean.HotKeyWordsBean;
import com.quatalio.trilateralshop.bean.StoreBean;

public interface SearchView {
    void querySuccess(StoreBean storeBean);

    void queryError();

    void queryHotSuccess(HotKeyWordsBean hotKeyWordsBean);

    void queryHotError();

    void afterQueryHotData();
}
