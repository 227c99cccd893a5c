package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v.ModifyPayPsdChangeView;

public class ModifyPayPsdPresenterImpl implements ModifyPayPsdPresenter {

    private ModifyPayPsdChangeView view;

    public ModifyPayPsdPresenterImpl(ModifyPayPsdChangeView view) {
        this.view = view;
    }

    @Override
    public void verificationPsd(String psd) {
        // Input shorter than 6 characters is rejected without a request; longer input still goes
        // to the server.
        if (psd.length() < 6) {
            view.psdError("请输入六位原密码");
            return;
        }
        RestClient.builder()
                .url("Auth/PayPassword")
                .params("PayPassword", psd)
                .success(response -> {
                    DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
                    // Only code 1 counts as verified; otherwise the server's err text is shown.
                    if (bean.getCode() == 1) {
                        view.psdSuccess();
                    } else view.psdError(bean.getErr());
                })
                .failure(() -> view.psdError("验证原密码错误"))
                .error((code, msg) -> view.psdError(msg + code))
                .build()
                .post();
    }

    @Override
    public void getCode() {
        // Sent as a GET with no parameters.
        RestClient.builder()
                .url("https://api.shop.example/Auth/GetPasswordChangeSms")
                .success(response -> {
                    DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
                    if (bean.getCode() == 1) {
                        view.getCodeSuccess();
                    } else view.getCodeError(bean.getErr());
                })
                .failure(() -> view.getCodeError("获取短信验证码错误"))
                .error((code, msg) -> view.getCodeError(msg + code))
                .build()
                .get();
    }

}
