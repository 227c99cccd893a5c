/*
 * Holds the state and makes the network calls for the forgotten-password screen. A watcher re-runs
 * check() after each edit to enable the submit button. getVerifyCode() sends a GET request for a
 * reset code for an 11-character number and locks its button for a 60-second countdown.
 * findPassword() checks that the two password entries match, then posts the phone, the code and
 * the new password. Outcomes reach the Activity as toast text in message and as status 1 on
 * success, and onCleared cancels the countdown.
 */
package com.quatalio.trilateralshop.ui.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 忘记密码ViewModel
 */
public class ForgetPasswordViewModel extends ViewModel {
    private static final String TAG = "ForgetPasswordViewModel";

    private CountDownTimer countDownTimer;

    public final MutableLiveData<String> message;
    public final MutableLiveData<Integer> status;

    public final ObservableField<String> phoneNumber;
    public final ObservableField<String> password;
    public final ObservableField<String> passwordAgain;
    /**
     * The Activity observes this LiveData to switch both password fields' transformation methods.
     */
    public final MutableLiveData<Boolean> passwordVisible;

    public final ObservableField<String> verifyCode;
    public final ObservableField<String> tagVerifyCode;
    public final ObservableBoolean canGetVerifyCode;

    /**
     * Recomputed by check() after every edit; it starts as false, so the button begins disabled.
     */
    public final ObservableBoolean findPwdAble;

    {
        message = new MutableLiveData<>();
        status = new MutableLiveData<>();

        phoneNumber = new ObservableField<>("");
        password = new ObservableField<>("");
        passwordAgain = new ObservableField<>("");
        passwordVisible = new MutableLiveData<>(false);

        verifyCode = new ObservableField<>("");
        tagVerifyCode = new ObservableField<>("获取验证码");
        canGetVerifyCode = new ObservableBoolean(true);

        findPwdAble = new ObservableBoolean(false);
    }

    public void setPasswordVisible() {
        // Flips the current value. It relies on the initial false, so getValue() is not null here.
        passwordVisible.setValue(!passwordVisible.getValue());
    }

    public TextWatcher findPwdWatcher = new TextWatcher() {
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
     * check各种条件，改变找回密码button状态
     */
    private void check() {
        // The passwords only need to be non-empty here; whether they match is checked in
        // findPassword. For example, an 11-character phone, passwords "a" and "b" and any code
        // still enable the button.
        boolean phoneCheckPass = checkPhoneNumber();
        boolean pwdPass = (!TextUtils.isEmpty(password.get()) && !TextUtils.isEmpty(passwordAgain.get()));
        boolean verifyCodePass = (!TextUtils.isEmpty(verifyCode.get()));
        if(phoneCheckPass && pwdPass && verifyCodePass) {
            findPwdAble.set(true);
        }else {
            findPwdAble.set(false);
        }

        LogUtil.i(TAG, "checkLoginStatus: registerAble = " + findPwdAble.get() +
                ", phoneNumber = " + phoneNumber.get());
    }

    /**
     * 判断电话号码长度
     */
    private boolean checkPhoneNumber() {
        // Only the length is tested, not the characters. Null and empty values fail.
        return !TextUtils.isEmpty(phoneNumber.get())
                && phoneNumber.get().length() == 11;
    }

    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");
        if(checkPhoneNumber()) {
            // Stays false until the countdown ends, whatever the request returns.
            canGetVerifyCode.set(false);

            Map<String,Object> params = new HashMap<>();
            params.put("phone", phoneNumber.get());

            // Unlike the binding-code request in BindPhoneViewModel, this is a GET with the phone
            // sent as a parameter.
            OkHttpUtils.get().url("https://api.shop.example/App/forgetPasswordCode")
                    .params(params)
                    .build()
                    .execute(new GsonCallBack<DataStringBean>() {
                        @Override
                        public void onResponse(DataStringBean response, int id) {
                            if(response.getCode() == 1){
                                message.setValue("发送成功");
                            }else{
                                if (TextUtils.isEmpty(response.getErr())){
                                    message.setValue("找回密码验证码异常");
                                }else{
                                    message.setValue(response.getErr());
                                }
                            }
                        }

                        // Errors, the server's refusals among them, show their message. The
                        // countdown still runs to the end.
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            message.setValue(e.getMessage());
                        }
                    });

            //倒计时剩余时间
            countDownTimer = new CountDownTimer(60*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    tagVerifyCode.set(millisUntilFinished/1000 + " 秒");
                }
                @Override
                public void onFinish() {
                    tagVerifyCode.set("获取验证码");
                    canGetVerifyCode.set(true);
                }
            }.start();
        }else {
           message.setValue("请输入正确的手机号码");
        }

    }

    /**
     * 找回密码
     */
    public void findPassword() {
        // A mismatch stops before any request is sent and shows its toast directly through the
        // application context, not through message.
        if(!password.get().equals(passwordAgain.get())){
            Toast.makeText(Latte.getApplicationContext(), "两次密码输入不一致", Toast.LENGTH_SHORT).show();
            return;
        }

        Map<String,Object> params = new HashMap<>();
        params.put("phone", phoneNumber.get());
        // The server receives the code under the key VerificationCode.
        params.put("VerificationCode", verifyCode.get());
        params.put("password", password.get());
        OkHttpUtils.post().url("https://api.shop.example/App/forgetPassword")
        .params(params)
        .build()
        .execute(new GsonCallBack<DataStringBean>() {
            @Override
            public void onResponse(DataStringBean response, int id) {
                // Code 1 shows a success text and sets status 1, which closes the Activity.
                // Otherwise the server's err is shown, or a fallback text when err is empty.
                if(response.getCode() == 1){
                    message.setValue("密码重置成功");
                    status.setValue(1);
                }else{
                    if (TextUtils.isEmpty(response.getErr())){
                        message.setValue("找回密码异常");
                    }else{
                        message.setValue(response.getErr());
                    }
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {

            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Stops the ticks from updating the label and canGetVerifyCode after the ViewModel is
        // cleared.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
