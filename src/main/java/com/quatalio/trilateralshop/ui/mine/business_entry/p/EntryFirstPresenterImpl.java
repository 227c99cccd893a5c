/*
 * Sends a GET request to Page/closeStoreApplication with no parameters and reports to the
 * EntryFirstView held since construction. Success carries no data: the view only learns that the
 * server answered with code 1. Server errors, error callbacks and failures all end in
 * closeStoreError, each with its own text.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.bean.CloseStoreApplicationBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.callback.IError;
import com.quatalio.trilateralshop.framework.net.callback.IFailure;
import com.quatalio.trilateralshop.framework.net.callback.ISuccess;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.EntryFirstView;

public class EntryFirstPresenterImpl implements EntryFirstPresenter {
    private EntryFirstView entryFirstView;

    public EntryFirstPresenterImpl(EntryFirstView entryFirstView) {
        this.entryFirstView = entryFirstView;
    }

    @Override
    public void closeStoreApplication() {
        RestClient.builder()
                .url("Page/closeStoreApplication")
                .success(new ISuccess() {
                    @Override
                    public void onSuccess(String response) {
                        CloseStoreApplicationBean closeStoreApplicationBean = JSONObject.parseObject(response, CloseStoreApplicationBean.class);
                        // Any code other than 1 counts as an error, even when the response parsed.
                        if (closeStoreApplicationBean.getCode() == 1) {
                            entryFirstView.closeStoreSuccess();
                        } else {
                            entryFirstView.closeStoreError(closeStoreApplicationBean.getErr());
                        }
                    }
                })
                .error(new IError() {
                    @Override
                    public void onError(int code, String msg) {
                        // The message and the code are joined with no separator. For example, msg
                        // "Not Found" with code 404 reaches the view as "Not Found404".
                        entryFirstView.closeStoreError(msg + code);
                    }
                })
                .failure(new IFailure() {
                    @Override
                    public void onFailure() {
                        // Failure gives no message, so a fixed text is shown instead.
                        entryFirstView.closeStoreError("撤销失败");
                    }
                })
                .build()
                .get();
    }
}
