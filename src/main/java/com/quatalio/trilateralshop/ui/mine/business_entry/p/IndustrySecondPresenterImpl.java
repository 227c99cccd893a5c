/*
 * Loads second-level categories for a parent id with a GET request. A code of 1 hands only the
 * bean's data list to IndustrySecondView.querySuccess. Every other outcome reaches queryError as a
 * string.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.IndustrySecondBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.IndustrySecondView;

public class IndustrySecondPresenterImpl implements IndustrySecondPresenter {
    private IndustrySecondView industrySecondView;

    public IndustrySecondPresenterImpl(IndustrySecondView industrySecondView) {
        this.industrySecondView = industrySecondView;
    }

    @Override
    public void queryList(int pid) {
        RestClient.builder()
                .url("https://api.shop.example/Page/secondaryCate")
                .params("pid",pid)
                .success( response -> {
                            IndustrySecondBean industrySecondBean = JSONObject.parseObject(response, IndustrySecondBean.class);
                            if (industrySecondBean.getCode() == 1) {
                                industrySecondView.querySuccess(industrySecondBean.getData());
                            } else {
                                industrySecondView.queryError(industrySecondBean.getErr());
                            }
                        })
                .error( (code,msg) -> industrySecondView.queryError(msg + code) )
                .failure( () -> industrySecondView.queryError("查询入驻二级分类错误") )
                .build().get();
    }
}
