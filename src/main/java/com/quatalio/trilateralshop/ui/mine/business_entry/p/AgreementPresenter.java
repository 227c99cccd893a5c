/*
 * Contract for uploading a signature image from a local file path.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

public interface AgreementPresenter {
    void uploadSignature(String path);
}
