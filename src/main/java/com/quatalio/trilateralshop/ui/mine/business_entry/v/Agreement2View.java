/*
 * Callbacks for an updated image string or an error message.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.v;

public interface Agreement2View {

    void updateHeadImg(String headImg);

    void updateError(String err);
}
