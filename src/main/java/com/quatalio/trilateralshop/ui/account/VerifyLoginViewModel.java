/*
 * Holds the phone number for the verify-login screen and asks the server whether it belongs to an
 * existing user. Each text change reruns check, which enables confirmation only for an
 * 11-character phone number and a non-empty open id. verifyPhone reports the first data element
 * through status, which the activity uses to choose the next screen, and reports failures through
 * message.
 */
package com.quatalio.trilateralshop.ui.account;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataArrEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class VerifyLoginViewModel extends ViewModel {

    private static final String TAG = "VerifyLoginViewModel";
    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Boolean> status = new MutableLiveData<>();
    public final MutableLiveData<String> phone = new MutableLiveData<>("");

    /**
     * Package-private so the activity can fill these from its intent extras before the user types.
     */
    final MutableLiveData<String> openId = new MutableLiveData<>("");
    final MutableLiveData<Integer> loginFrom = new MutableLiveData<>(-1);
    public final MutableLiveData<Boolean> confirmAble = new MutableLiveData<>(false);

    private void check() {
        // For example, "13800138000" with a non-empty openId sets confirmAble to true; a blank
        // openId keeps it false whatever phone number is entered.
        boolean check1 = !TextUtils.isEmpty(phone.getValue()) && phone.getValue().length() == 11;
        boolean check2 = !TextUtils.isEmpty(openId.getValue());
        if (check1 && check2) {
            confirmAble.setValue(true);
        } else {
            confirmAble.setValue(false);
        }
    }

    public TextWatcher verifyPhoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            check();
        }
    };


    /**
     * Sends whatever phone number is current; confirmAble is not consulted here.
     */
    public void verifyPhone() {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone.getValue());
        OkHttpUtils.get().url("https://api.shop.example/App/PhoneIsUser").params(params).build()
                .execute(new GsonCallBack<DataArrEntity>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtil.w(TAG, "verify phone error: " + e.getMessage());
                        message.setValue("验证登录error");
                    }

                    @Override
                    public void onResponse(DataArrEntity response, int id) {
                        if (response.getCode() == 1) {
                            // The first element of data is taken as the registered-or-not flag
                            // that the activity observes.
                            status.setValue(response.getData().get(0));
                        } else {
                            // Falls back to a generic text when the server supplies no err string.
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("验证登录异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                        }
                    }
                });
    }


}
