/*
 * Combines the image-update callbacks with the upload callbacks that PerfectShopInfoView also
 * declares.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

public interface BusinessInputView {

    void updateHeadImg(String headImg);

    void updateError(String err);

    void uploadImgSuccess(String headImg, int code);

    void uploadAllSuccess();
    void uploadAllError(String err);
}
