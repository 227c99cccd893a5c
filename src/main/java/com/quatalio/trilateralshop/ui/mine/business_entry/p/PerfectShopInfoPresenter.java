/*
 * Declares the two steps of finishing shop info: uploading one image with a caller tag, then
 * submitting the full application.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.quatalio.trilateralshop.bean.BusinessMsgBean;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

public interface PerfectShopInfoPresenter {

    void imgUpload(List<LocalMedia> imgList, int code);

    void upload(BusinessMsgBean msgBean, String yingyeNumber, String yingyeImg,
                String weishengImg, String yiliaoImg, String xiaofangImg, String tezhongImg, String shuiwuImg);

}
