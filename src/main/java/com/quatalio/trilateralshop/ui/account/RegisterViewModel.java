/*
 * Backs the registration screen: two-way bound fields hold the phone number, code and password,
 * and every text change or agreement toggle reruns check to recompute registerAble. getVerifyCode
 * sends the phone number to the validate-code endpoint and starts a 60-second countdown that locks
 * and relabels the code button; onCleared cancels that timer. register posts the form together
 * with a third-party id whose key depends on loginFrom, and reports success through message and
 * status. openId and loginFrom are package-private, so code in this package can set them before
 * register runs.
 */
package com.quatalio.trilateralshop.ui.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;

/**
 * 注册viewmodel
 */
public class RegisterViewModel extends ViewModel {

    private static final String TAG = "RegisterViewModel";

    /**
     * Holds only the most recent countdown so that onCleared can cancel it; each accepted
     * getVerifyCode call replaces the reference.
     */
    private CountDownTimer countDownTimer;

    public final MutableLiveData<String> message = new MutableLiveData<>();
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>("");
    public ObservableField<String> verifyCode = new ObservableField<>("");
    /**
     * Label for the code button; the countdown overwrites it with the seconds left and onFinish
     * restores this text.
     */
    public ObservableField<String> tagVerifyCode = new ObservableField<>("获取验证码");
    public ObservableBoolean canGetVerifyCode = new ObservableBoolean(true);
    public ObservableField<String> password = new ObservableField<>("");
    public MutableLiveData<Boolean> passwordVisible = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> agreement = new MutableLiveData<>(false);

    /**
     * Defaults are an empty id and -1; register recognises only loginFrom values 1 and 2.
     */
    final MutableLiveData<String> openId = new MutableLiveData<>("");
    final MutableLiveData<Integer> loginFrom = new MutableLiveData<>(-1);

    /**
     * Written only by check, so it stays false until the first text change or agreement toggle.
     */
    public ObservableBoolean registerAble = new ObservableBoolean(false);

    public void setPasswordVisible() {
        // postValue applies the flip later on the main thread, and getValue is unboxed, which
        // depends on the initial false value.
        passwordVisible.postValue(!passwordVisible.getValue());
    }

    public void setAgreement() {
        Log.d(TAG, "setAgreement: " + agreement.getValue());
        // setValue updates synchronously, so the check on the next line already sees the toggled
        // value; postValue would leave check reading the old value.
        agreement.setValue(!agreement.getValue());
        check();
        Log.d(TAG, "setAgreement: " + agreement.getValue());
    }

    public TextWatcher registerWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Any field using this watcher reruns the full validation after each edit, whichever
            // field changed.
            check();
        }
    };

    private void check() {
        boolean check1 = checkPhoneNumber();
        boolean check2 = !TextUtils.isEmpty(verifyCode.get());
        boolean check3 = checkPassword(false);
        // All four conditions must hold; agreement is unboxed here and depends on its initial
        // false value.
        if (check1 && check2 && check3 && agreement.getValue()) {
            registerAble.set(true);
        } else {
            registerAble.set(false);
        }

        LogUtil.i(TAG, "check: registerAble = " + registerAble.get()
                + ", phoneNumber = " + phoneNumber.getValue()
                + ", verifyCode = " + verifyCode.get()
                + ", password = ***"
        );

    }

    private boolean checkPhoneNumber() {
        // Only the length is checked, not the characters: "13800138000" passes, while the
        // 10-character "1380013800" fails.
        return !TextUtils.isEmpty(phoneNumber.getValue()) && phoneNumber.getValue().length() == 11;
    }

    /**
     * isRegister is true only when called from register, so validation while typing never posts
     * the hint message.
     */
    private boolean checkPassword(boolean isRegister) {
        boolean check = true;
        String msg = null;
        // Requires at least seven characters and at least one ASCII letter anywhere: "abc1234"
        // passes, "1234567" fails for lack of a letter, and "abc123" fails at six characters.
        if (password.get() == null || password.get().length() < 7
                || !Pattern.compile(".*[a-zA-Z]+.*").matcher(password.get()).matches()) {
            check = false;
            msg = "请设置至少7位数密码（需包含字母、数字）";
        }
        if (isRegister && !TextUtils.isEmpty(msg)) {
            message.postValue(msg);
        }

        return check;
    }

    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");
        if (checkPhoneNumber()) {
            // Disabling the button before the request stops repeated taps; only onFinish
            // re-enables it, so it stays locked for the full 60 seconds whatever the request
            // returns.
            canGetVerifyCode.set(false);
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber.getValue());
            OkHttpUtils.get().url("https://api.shop.example/App/GetRegisterValidateCode").params(params).build().execute(new GsonCallBack<DataStringBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    LogUtil.e(TAG, "getVerifyCode error: " + e.getMessage());
                    message.setValue(e.getMessage());
                }

                @Override
                public void onResponse(DataStringBean response, int id) {
                    // Response codes other than 1 produce no message.
                    if (response.getCode() == 1) {
                        message.setValue("发送成功");
                    }
                }
            });


            // Runs 60000 ms in 1000 ms ticks; for example, 42500 ms remaining shows "42 秒".
            countDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tagVerifyCode.set((millisUntilFinished / 1000) + " 秒");
                }

                @Override
                public void onFinish() {
                    tagVerifyCode.set("获取验证码");
                    canGetVerifyCode.set(true);
                }
            };
            countDownTimer.start();
        } else {
            message.setValue("请输入正确的手机号码");
        }
    }

    public void register() {
        LogUtil.i(TAG, "register()");
        // Only the password, which posts its hint on failure, and the agreement are rechecked
        // here; the phone number and code are sent as they are.
        if (checkPassword(true) && agreement.getValue()) {
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber.getValue());
            params.put("VerificationCode", verifyCode.get());
            params.put("password", password.get());
            params.put("avatar", "");
            params.put("p_code", "");
            // Value 1 sends openId under wx_openid and value 2 under AliPayCode; any other value
            // adds no info entry and posts an error message, and the request below is still sent.
            if (loginFrom.getValue() == 1) {
                params.put("info", "{wx_openid:" + openId.getValue() + "}");
            } else if (loginFrom.getValue() == 2) {
                params.put("info", "{AliPayCode:" + openId.getValue() + "}");
            } else {
                message.setValue("login from error");
            }

            OkHttpUtils
                    .post()
                    .url("https://api.shop.example/App/UserRegister")
                    .params(params)
                    .build()
                    .execute(new GsonCallBack<DataStringBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            LogUtil.e(TAG, "register error: " + e.getMessage());
                            message.setValue("注册error");
                        }

                        @Override
                        public void onResponse(DataStringBean response, int id) {
                            // Only code 1 posts the success text and sets status to 1; other codes
                            // leave both untouched.
                            if (response.getCode() == 1) {
                                message.setValue("注册成功");
                                status.setValue(1);
                            }
                        }
                    });
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The timer exists only after getVerifyCode has accepted a phone number, so it may still
        // be null here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
