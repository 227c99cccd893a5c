/*
 * Fetches the province list with a GET request and reports the result to the EditInfoView given to
 * the constructor. A parsed response with code 1 goes to queryAddress1Success. Every other outcome
 * goes to queryAddress1Error: the server's err text, the error message, or a fixed failure text.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.AddressBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.EditInfoView;

public class EditInfoPresenterImpl implements EditInfoPresenter {
    private EditInfoView editInfoView;

    public EditInfoPresenterImpl(EditInfoView editInfoView) {
        this.editInfoView = editInfoView;
    }


    @Override
    public void queryAddress1() {
        // This request uses a full URL, while closeStoreApplication in EntryFirstPresenterImpl
        // passes only a relative path.
        RestClient.builder()
                .url("https://api.shop.example/App/Province")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        AddressBean addressBean = JSONObject.parseObject(response, AddressBean.class);
                        // Only code 1 counts as success, and the whole bean is handed over. Any
                        // other code forwards the bean's err text, which the view must handle even
                        // if it is empty.
                        if (addressBean.getCode() == 1) {
                            editInfoView.queryAddress1Success(addressBean);
                        } else {
                            editInfoView.queryAddress1Error(addressBean.getErr());
                        }
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        editInfoView.queryAddress1Error("获取省份列表失败");
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // Only msg is forwarded here, so the numeric code is dropped. The other
                        // presenters append it instead.
                        editInfoView.queryAddress1Error(msg);
                    }
                })
                .build()
                .get();
    }


}
