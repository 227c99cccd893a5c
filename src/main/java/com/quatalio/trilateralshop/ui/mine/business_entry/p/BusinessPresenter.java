package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads of the signed agreement and the licence images, and the final store application.
 */
public interface BusinessPresenter {
    void uploadSignature(String path);

    void imgUpload(List<LocalMedia> mList, int code);

    void commit(String signatureImg, String yingyeImg, String weishengImg, String yiliaoImg,
                String xiaofangImg, String tezhongImg, String shuiwuImg, String realName,
                String idCard, String storeName, String contactPerson, String contactPhone,
                String detailAddress, String yingyeNumber, ArrayList<String> listIds, int cateId);
}
