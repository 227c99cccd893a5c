/*
 * Loads the business-entry page data with one GET and sends every outcome to the view. A parsed
 * reply with code 1 delivers its data to queryBusinessSuccess. Other codes, transport failures and
 * error responses all end in queryError with a message string.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.BusinessEntryBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.BusinessEntryView;

public class BusinessEntryPresenterImpl implements BusinessEntryPresenter {
    private BusinessEntryView businessEntryView;

    public BusinessEntryPresenterImpl(BusinessEntryView businessEntryView) {
        this.businessEntryView = businessEntryView;
    }

    @Override
    public void queryBusinessMsg() {
        RestClient.builder()
                .url("Page/ruZhuXinXi")
                .success(res ->{
                    BusinessEntryBean businessEntryBean = JSONObject.parseObject(res, BusinessEntryBean.class);
                    if (businessEntryBean.getCode() == 1) {
                        businessEntryView.queryBusinessSuccess(businessEntryBean.getData());
                    } else {
                        businessEntryView.queryError(businessEntryBean.getErr());
                    }
                })
                .failure(()->{
                    businessEntryView.queryError("请求数据错误");
                })
                .error((integer, res) -> {
                    // The response text is joined directly to the integer the error callback
                    // receives, so "Not Found" and 404 become "Not Found404".
                    businessEntryView.queryError(res + integer);
                })
                .build()
                .get();
    }
}
