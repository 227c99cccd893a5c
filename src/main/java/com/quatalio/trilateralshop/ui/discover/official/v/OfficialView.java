/*
 * Receives a page of article data, or an error message, from the presenter.
 */
package com.quatalio.trilateralshop.ui.discover.official.v;

import com.quatalio.trilateralshop.entity.OfficialEntity;

public interface OfficialView {
    void querySuccess(OfficialEntity.DataBean data);

    void queryError(String err);
}
