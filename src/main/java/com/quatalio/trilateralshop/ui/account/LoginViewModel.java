/*
 * Holds the state of the login form and runs its network calls. The layout binds phoneNumber,
 * password and loginType, and loginTextWatcher re-checks them after each edit to update loginAble.
 * login() posts either a password login or an SMS-code login, chosen by loginType, and publishes
 * the result to data or an error text to message. LoginActivity observes both. getVerifyCode()
 * requests an SMS code and starts a 60-second countdown that drives the button label and
 * canGetVerifyCode. onCleared cancels any running countdown.
 */
package com.quatalio.trilateralshop.ui.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.entity.LoginEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginViewModel extends ViewModel {

    private static final String TAG = "LoginViewModel";

    /**
     * Only the most recently started countdown is kept, and it is the one cancelled in onCleared.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only on a response with code 1; a reply whose data is null arrives as null.
     */
    public final MutableLiveData<LoginEntity.DataBean> data = new MutableLiveData<>();
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * 登录类型
     * 1.密码登录
     * 2.验证码登录
     */
    public final ObservableInt loginType = new ObservableInt(1);
    /**
     * 登录按钮是否可用
     */
    public final ObservableBoolean loginAble = new ObservableBoolean();
    /**
     * 手机号
     */
    public final ObservableField<String> phoneNumber = new ObservableField<>("");
    /**
     * 密码
     */
    public final ObservableField<String> password = new ObservableField<>("");
    /**
     * 验证码倒计时
     */
    public final ObservableField<String> tagVerifyCode = new ObservableField<>("获取验证码");

    /**
     * False for the whole 60-second countdown after a code request, and set back to true in
     * onFinish.
     */
    public final ObservableBoolean canGetVerifyCode = new ObservableBoolean(true);


    /**
     * 切换登录方式
     *
     * @param type 1：密码登录，2：验证码登录
     */
    public void changeLoginType(int type) {
        // The password field also holds the SMS code in mode 2, so switching modes clears it to
        // avoid sending one as the other.
        loginType.set(type);
        password.set("");
    }

    public TextWatcher loginTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-checks after every edit of any field this watcher is attached to.
            check();
        }
    };

    /**
     * 检查账号密码,重置登录按钮状态
     */
    private void check() {
        // The button is enabled only when both fields pass; for example, an 11-character phone
        // with an empty password leaves it disabled.
        boolean hasPhone = checkPhoneNumber();
        boolean hasPassword = !TextUtils.isEmpty(password.get());
        if (hasPhone && hasPassword) {
            loginAble.set(true);
        } else {
            loginAble.set(false);
        }
        LogUtil.i(TAG, "check: loginAble = " + loginAble.get() + ", phone = " + phoneNumber.get());
    }

    private boolean checkPhoneNumber() {
        // Only the length is checked: "13800138000" (11 characters) passes, "1380013800" (10)
        // fails, and non-digit characters are not rejected.
        return !TextUtils.isEmpty(phoneNumber.get()) && phoneNumber.get().length() == 11;
    }

    /**
     * 获取验证码
     */
    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");
        // Requests a code only in SMS-code mode (loginType 2) with an 11-character phone number.
        // In password mode the wrong-phone message is shown even when the phone is valid.
        if (loginType.get() == 2 && checkPhoneNumber()) {
            canGetVerifyCode.set(false);
            Map<String, String> params = new HashMap<>();
            params.put("phone", phoneNumber.get());
            OkHttpUtils.get().url("https://api.shop.example/App/GetLoginVerificationCode")
                    .params(params).build().execute(new GsonCallBack<DataStringBean>() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    message.setValue(e.getMessage());
                }

                @Override
                public void onResponse(DataStringBean response, int id) {
                    if (response.getCode() == 1) {
                        message.setValue("发送成功");
                    } else {
                        if (TextUtils.isEmpty(response.getErr())) {
                            message.setValue("短信登陆验证码异常");
                        } else {
                            message.setValue(response.getErr());
                        }

                    }

                }
            });
            // The countdown starts at once, regardless of the request's outcome. onTick receives,
            // for example, 59000 ms, which gives "59 秒"; integer division turns 58999 into "58 秒".
            // onFinish restores the label and re-enables the button.
            countDownTimer = new CountDownTimer(60000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tagVerifyCode.set((millisUntilFinished / 1000) + " 秒");
                }

                @Override
                public void onFinish() {
                    tagVerifyCode.set("获取验证码");
                    canGetVerifyCode.set(true);
                }
            }.start();
        } else {
            message.setValue("请输入正确的手机号码");
        }
    }

    public void login() {
        LogUtil.i(TAG, "login()");
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNumber.get());
        String url = null;
        // One password field serves both modes. In mode 1 it is sent as "password" to Phone_Login,
        // and in mode 2 as "VerificationCode" to VerificationCodeLogin. Any other type posts an
        // error and sends nothing.
        if (loginType.get() == 1) {
            params.put("password", password.get());
            url = "https://api.shop.example/App/Phone_Login";
        } else if (loginType.get() == 2) {
            params.put("VerificationCode", password.get());
            url = "https://api.shop.example/App/VerificationCodeLogin";
        } else {
            message.setValue("登录类型错误");
            return;
        }
        OkHttpUtils.post().url(url).params(params).build().execute(new GsonCallBack<LoginEntity>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                message.setValue(e.getMessage());
            }

            @Override
            public void onResponse(LoginEntity response, int id) {
                Log.e("TAG", "登录:" + response.getCode());
                // Code 1 publishes the data for LoginActivity to store. Otherwise the server's err
                // text is shown, or a fixed wrong-credentials message.
                if (response.getCode() == 1) {
                    data.setValue(response.getData());
                } else {
                    if (TextUtils.isEmpty(response.getErr())) {
                        message.setValue("账号或者密码不正确");
                    } else {
                        message.setValue(response.getErr());
                    }

                }
            }
        });


    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the countdown so its ticks no longer update the fields after the view model is
        // cleared; the timer is null if no code was ever requested.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
