/*
 * Callbacks that deliver the results of the personal-page queries to the screen: user info, page
 * configuration, merchant status and recommended goods. Only the goods query has a failure
 * callback.
 */
package com.quatalio.trilateralshop.ui.mine.v;

import com.quatalio.trilateralshop.bean.BusinessTypeBean;
import com.quatalio.trilateralshop.bean.UserInfoBean;
import com.quatalio.trilateralshop.entity.MineRecommendEntity;
import com.quatalio.trilateralshop.entity.PageInfoEntity;

import java.util.List;

public interface MineView {
    //查询用户信息
    void queryUserMsgSuccess(UserInfoBean.DataBean dataBean);
    //查询运营配置
    void queryConfigSuccess(PageInfoEntity.DataBean dataBean);
    //查询商户状态
    void queryStatusSuccess(BusinessTypeBean.DataBean dataBean);
    //查询商品
    void queryGoodsSuccess(List<MineRecommendEntity.DataBeanX.DataBean> list);
    //查询商品失败
    void queryGoodsError(String msg);
}
