/*
 * Drives the sign-in password change in one of two modes chosen by rememberPassword: with the old
 * password, or with an SMS code. Form values live in LiveData fields, and the shared TextWatcher
 * recomputes changeAble after each edit from those values. In SMS mode changeStep 0 is the
 * code-entry step: the first changeLoginPassword call only moves to step 1, and a later call posts
 * the request. getVerifyCode asks for an SMS and runs a 60-second countdown on tagVerifyCode, and
 * onCleared cancels that timer. Results leave through message (toast text) and changeStatus (true
 * on success).
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class LoginPasswordViewModel extends ViewModel {

    private static final String TAG = "ModifyPasswordViewModel";

    /**
     * Text for the hosting activity to toast: request errors, the server's err text, or fixed
     * fallbacks.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<String> phoneNo = new MutableLiveData<>("");
    public MutableLiveData<String> oldPassword = new MutableLiveData<>("");
    public MutableLiveData<String> newPassword = new MutableLiveData<>("");
    public MutableLiveData<String> newPasswordConfirm = new MutableLiveData<>("");
    public MutableLiveData<Boolean> changeAble = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> rememberPassword = new MutableLiveData<>(false);

    /**
     * 0 is code entry and 1 is new-password entry. It matters only while rememberPassword is
     * false.
     */
    public MutableLiveData<Integer> changeStep = new MutableLiveData<>(0);
    public MutableLiveData<String> verifyCode = new MutableLiveData<>("");
    public MutableLiveData<Boolean> getVerifyCodeAble = new MutableLiveData<>(true);
    public MutableLiveData<String> tagVerifyCode = new MutableLiveData<>("发送验证码");

    /**
     * Becomes true only after a successful change request; the activity watches it to show the
     * result dialog.
     */
    public MutableLiveData<Boolean> changeStatus = new MutableLiveData<>(false);

    private CountDownTimer countDownTimer;

    public LoginPasswordViewModel() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops the timer from posting to tagVerifyCode and getVerifyCodeAble after the
        // model is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * The watcher ignores the edited text s and checks only the LiveData values. It can be
     * attached to every input because it works out which check applies from the current mode and
     * step.
     */
    public TextWatcher modifyPasswordTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Remembered mode always uses the old-password check. Otherwise the step picks the
            // check, and a null changeStep does nothing.
            if (rememberPassword.getValue() != null && rememberPassword.getValue()) {
                checkLoginPwdByOldAble();
            }else if (changeStep.getValue() != null){
                if (changeStep.getValue() == 0){
                    checkVerifyCode();
                }else {
                    checkLoginPwdByMsgAble();
                }
            }
        }
    };

    /**
     * Enabled only when the old password is non-empty and the new password and its confirmation
     * are both non-empty and equal. Example: old "x", new "abc", confirm "abc" gives true; confirm
     * "abd" gives false.
     */
    private void checkLoginPwdByOldAble(){
        boolean flag1 = !TextUtils.isEmpty(oldPassword.getValue());
        boolean flag2 = false;
        if (!TextUtils.isEmpty(newPassword.getValue()) &&
                !TextUtils.isEmpty(newPasswordConfirm.getValue()) &&
                newPassword.getValue().equals(newPasswordConfirm.getValue()))
            flag2 = true;

        if (flag1 && flag2)
            changeAble.setValue(true);
        else
            changeAble.setValue(false);
    }

    /**
     * At step 0 a non-empty code is enough to enable the next button.
     */
    private void checkVerifyCode(){
        if (verifyCode.getValue() == null || TextUtils.isEmpty(verifyCode.getValue())){
            changeAble.setValue(false);
        }else {
            changeAble.setValue(true);
        }
    }

    /**
     * Same rule as the old-password check, with the SMS code taking the old password's place.
     */
    private void checkLoginPwdByMsgAble(){
        boolean flag1 = !TextUtils.isEmpty(verifyCode.getValue());
        boolean flag2 = false;
        if (!TextUtils.isEmpty(newPassword.getValue()) &&
                !TextUtils.isEmpty(newPasswordConfirm.getValue()) &&
                newPassword.getValue().equals(newPasswordConfirm.getValue()))
            flag2 = true;

        if (flag1 && flag2)
            changeAble.setValue(true);
        else
            changeAble.setValue(false);
    }

    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");
        // Disabled before the request, and re-enabled only by the timer's onFinish, so repeated
        // taps cannot send a second SMS within the minute.
        getVerifyCodeAble.setValue(false);
        HashMap<String, String> mapParams = new HashMap<>();
        /*获取验证码*/
        OkHttpUtils.get()
                .url("https://api.shop.example/Auth/GetPasswordChangeSms")
                .params(mapParams)
                .build()
                .execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        message.setValue(e.getMessage());
                    }


                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        // Code 1 means sent. Otherwise the server's err is shown, or a fixed text
                        // when err is empty.
                        if (response.getCode() == 1) {
                            message.setValue("发送成功");
                        } else {
                            if (TextUtils.isEmpty(response.getErr()))
                                message.setValue("短信登陆验证码异常");
                            else
                                message.setValue(response.getErr());
                        }
                    }
                });
        // Starts right away, whatever the request's outcome: 60000 ms with one tick each second.
        // Each tick shows whole seconds left by integer division, so 42,500 ms left shows "42 秒".
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tagVerifyCode.setValue(millisUntilFinished / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                // Puts back the original label and lets the user request a new code.
                tagVerifyCode.setValue("发送验证码");
                getVerifyCodeAble.setValue(true);
            }
        }.start();
    }

    public void changeLoginPassword() {
        // In SMS mode at step 0, the first call makes no request. It advances to step 1 and resets
        // changeAble to false, so the button stays disabled until the watcher sees a valid new
        // password and confirmation.
        if (rememberPassword.getValue() != null && !rememberPassword.getValue() && changeStep.getValue() != null && changeStep.getValue() == 0){
            changeStep.setValue(1);
            changeAble.setValue(false);
            return;
        }
        String api;
        Map<String, String> mapParams = new HashMap<>();
        // Remembered mode sends oldPassword to SetPassword; otherwise the SMS code goes to
        // SetPasswordVerificationCode.
        if (rememberPassword.getValue()){
            mapParams.put("oldPassword", oldPassword.getValue());
            api = "https://api.shop.example/Auth/SetPassword";
        }else {
            mapParams.put("VerificationCode", verifyCode.getValue());
            api = "https://api.shop.example/Auth/SetPasswordVerificationCode";
        }
        // Both modes send newPassword. The confirmation is never sent; it is only compared locally
        // by the changeAble checks.
        mapParams.put("newPassword", newPassword.getValue());
        OkHttpUtils.post()
                .url(api)
                .params(mapParams)
                .build()
                .execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        message.setValue(e.getMessage());
                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        Log.e("TAG", "测试几次");
                        // Success raises changeStatus for the activity's observer. Failure reports
                        // the server's err, or a fixed text when err is empty.
                        if (response.getCode() == 1) {
                            changeStatus.setValue(true);
                        } else {
                            if (TextUtils.isEmpty(response.getErr()))
                                message.setValue("修改登录密码异常");
                            else
                                message.setValue(response.getErr());
                        }
                    }
                });
    }
}
