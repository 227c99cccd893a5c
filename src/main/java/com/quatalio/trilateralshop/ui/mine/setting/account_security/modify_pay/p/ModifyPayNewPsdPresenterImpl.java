package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.p;

import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.v.ModifyPayNewPsdView;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import java.util.WeakHashMap;

public class ModifyPayNewPsdPresenterImpl implements ModifyPayNewPsdPresenter {

    private ModifyPayNewPsdView view;

    public ModifyPayNewPsdPresenterImpl(ModifyPayNewPsdView view) {
        this.view = view;
    }

    @Override
    public void payPadCommit(String pay_psd, String oldPassword, String type_psd) {
        // Only a minimum of 6 characters is enforced; longer input is sent unchanged.
        if (pay_psd.length() < 6) {
            Toast.makeText(Latte.getApplicationContext(), "支付密码不能少于6位", Toast.LENGTH_SHORT).show();
            return;
        }
        WeakHashMap<String, Object> weakHashMap = new WeakHashMap<>();
        String path;
        // "1": change with the old password, otherwise with an SMS verification code
        if (type_psd.equals("1")) {
            weakHashMap.put("newPassword", pay_psd);
            weakHashMap.put("oldPassword", oldPassword);
            path = "https://api.shop.example/Auth/SetPayPassword";
        } else {
            // The SMS code is sent as VerificationCode even though it arrives in the oldPassword
            // parameter.
            weakHashMap.put("VerificationCode", oldPassword);
            weakHashMap.put("newPassword", pay_psd);
            path = "https://api.shop.example/Auth/SetPayPasswordVerificationCode";
        }
        // On error or failure only a toast is shown and the view is not called, so the screen
        // stays open.
        RestClient.builder()
                .url(path)
                .params(weakHashMap)
                .success(response -> {
                    DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
                    // Only code 1 counts as success. It also records locally that a pay password
                    // now exists.
                    if (bean.getCode() == 1) {
                        SharedPrefs.getInstance().setIsHasPayPassword(1);
                        view.changePsdSuccess();
                    } else view.changePsdError(bean.getErr());
                })
                .error((code, msg) ->
                        Toast.makeText(Latte.getApplicationContext(), msg + code, Toast.LENGTH_SHORT).show())
                .failure(() ->
                        Toast.makeText(Latte.getApplicationContext(), "修改支付密码错误", Toast.LENGTH_SHORT).show())
                .build()
                .post();
    }
}
