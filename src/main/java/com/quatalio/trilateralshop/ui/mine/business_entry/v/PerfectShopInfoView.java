/*
 * Gets uploaded image strings with their slot code, and the submission result.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

public interface PerfectShopInfoView {

    void uploadImgSuccess(String headImg, int code);
    void uploadAllSuccess();
    void uploadAllError(String err);
}
