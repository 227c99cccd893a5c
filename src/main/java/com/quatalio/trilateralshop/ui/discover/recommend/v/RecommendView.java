/*
 * Callbacks a screen gets with one recommend query's data or error text.
 */
package com.quatalio.trilateralshop.ui.discover.recommend.v;

import com.quatalio.trilateralshop.entity.RecommendEntity;

public interface RecommendView {
    void querySuccess(RecommendEntity.DataBean data);

    void queryError(String err);
}
