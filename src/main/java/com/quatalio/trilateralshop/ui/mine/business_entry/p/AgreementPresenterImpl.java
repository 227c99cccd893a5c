/*
 * Sends the image file at the given path to the upload endpoint and tells the AgreementView how it
 * went. The reply is parsed into DataStringBean. Code 1 passes the returned string to
 * updateHeadImg, and every other code calls updateError. A network error only shows a toast and
 * leaves the view without a call.
 */
package com.quatalio.trilateralshop.ui.mine.business_entry.p;

import android.text.TextUtils;

import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.mine.business_entry.v.AgreementView;
import com.quatalio.trilateralshop.utils.ToastUtils;

import java.io.File;

import okhttp3.Call;

public class AgreementPresenterImpl implements AgreementPresenter {
    private AgreementView agreementView;

    public AgreementPresenterImpl(AgreementView agreementView) {
        this.agreementView = agreementView;
    }

    @Override
    public void uploadSignature(String path) {
        File file = new File(path);

        OkHttpUtils.postFile()
                .url("https://api.shop.example/Auth/upload").file(file).build().
                execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showErrorToast(Latte.getApplicationContext(),"上传图片:"+e.getMessage(),0);

                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        // Only code 1 counts as success; the returned data string is what the view
                        // keeps as the signature reference.
                        if (response.getCode() == 1) {
                            agreementView.updateHeadImg(response.getData());
                        }else {
                            // TextUtils.isEmpty covers both null and "", so the view always gets
                            // some error text.
                            if (TextUtils.isEmpty(response.getErr())){
                                agreementView.updateError("上传异常");
                            }else {
                                agreementView.updateError(response.getErr());
                            }
                        }
                    }
                });
    }
}
