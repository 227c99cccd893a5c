/*
 * Contract for loading user info, recommended goods, page config and application status, and for
 * uploading an avatar.
 */
package com.quatalio.trilateralshop.ui.mine.p;

public interface MinePresenter {

    void queryMineMsg();

    void queryGoods();

    void queryConfig();

    void queryStatus();

    /**
     * 传递头像file
     * @param filePath
     */
    void uploadHead(String filePath);
}
