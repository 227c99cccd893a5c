/*
 * Drives a two-step phone number change. In step 0 the user requests a code for the current number
 * and types it; changePhoneNo then moves to step 1, where a code is sent to the new number and
 * both codes plus the new number are posted together. Text edits run through
 * modifyPhoneTextWatcher, which recomputes changeAble for the current step, while separate
 * countdowns throttle each send-code button. Results reach the UI only through LiveData:
 * changeStatus on success and message for toasts.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.builder.GetBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.builder.PostFormBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class ModifyPhoneViewModel extends ViewModel {
    private static final String TAG = "ModifyPhoneViewModel";

    /**
     * One countdown per step, so the old-number and new-number send buttons are throttled
     * independently.
     */
    private CountDownTimer oldCountDownTimer;
    private CountDownTimer newCountDownTimer;

    /**
     * 0 means verifying the current number, 1 means entering and verifying the new one;
     * changePhoneNo is the only place it advances.
     */
    public MutableLiveData<Integer> changeStep = new MutableLiveData<>(0);
    public MutableLiveData<String> oldPhoneNo = new MutableLiveData<>("");
    public MutableLiveData<String> newPhoneNo = new MutableLiveData<>("");
    public MutableLiveData<String> oldVerifyCode = new MutableLiveData<>("");
    public MutableLiveData<String> oldTagVerifyCode = new MutableLiveData<>("发送验证码");
    public MutableLiveData<Boolean> oldGetVerifyAble = new MutableLiveData<>(true);
    public MutableLiveData<String> newVerifyCode = new MutableLiveData<>("");
    public MutableLiveData<String> newTagVerifyCode = new MutableLiveData<>("发送验证码");
    public MutableLiveData<Boolean> newGetVerifyAble = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> changeAble = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> changeStatus = new MutableLiveData<>(false);
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Reads the LiveData fields rather than the edited text, so it relies on the bound inputs
     * having already updated them. A null step falls through to the step-1 check.
     */
    public TextWatcher modifyPhoneTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (changeStep.getValue() != null && changeStep.getValue() == 0) {
                checkOldVerifyCode();
            } else {
                checkChange();
            }
        }
    };

    /**
     * Step 0 rule: only the current number's code must be non-empty; TextUtils.isEmpty treats null
     * and "" alike.
     */
    private void checkOldVerifyCode() {
        if (TextUtils.isEmpty(oldVerifyCode.getValue())) {
            changeAble.setValue(false);
        } else {
            changeAble.setValue(true);
        }
    }

    /**
     * Step 1 rule: new number, old code and new code must all be non-empty, so a typed number with
     * only the new code filled keeps the button disabled.
     */
    private void checkChange() {
        boolean isPhoneNew = !TextUtils.isEmpty(newPhoneNo.getValue());
        boolean isCompleteCode = !TextUtils.isEmpty(oldVerifyCode.getValue()) && !TextUtils.isEmpty(newVerifyCode.getValue());

        if (isPhoneNew && isCompleteCode) {
            changeAble.setValue(true);
        } else {
            changeAble.setValue(false);
        }
    }

    /**
     * Disables the current step's send button at once and starts its 60-second countdown right
     * after dispatching the request, without waiting for the reply, so even a failed send locks
     * the button for the full minute.
     */
    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");

        if (changeStep.getValue() == 0) {
            oldGetVerifyAble.setValue(false);
        } else {
            newGetVerifyAble.setValue(false);
        }

        Map<String, String> paramsMap = new HashMap<>();
        // type is 2 in both steps; only the info parameter distinguishes which number receives the
        // code.
        paramsMap.put("type", "2");
        if (changeStep.getValue() == 1) {
            //验证码发送到新手机；验证码发送到旧手机，不需要传参数info
            paramsMap.put("info", "{phone: " + newPhoneNo.getValue() + "}");
        }
        GetBuilder getBuilder = OkHttpUtils.get().url("https://api.shop.example/Auth/messageCode");
        getBuilder.params(paramsMap).build().execute(new GsonCallBack<DataStringBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                message.setValue(e.getMessage());
            }

            @Override
            public void onResponse(DataStringBean response, int id) {
                // Code 1 is success; otherwise the server's err text is shown, with a fixed
                // fallback when it is empty.
                if (response.getCode() == 1) {
                    ModifyPhoneViewModel.this.message.setValue("发送成功");
                } else if (TextUtils.isEmpty(response.getErr())) {
                    ModifyPhoneViewModel.this.message.setValue("验证码异常");
                } else {
                    ModifyPhoneViewModel.this.message.setValue(response.getErr());
                }
            }
        });

        if (changeStep.getValue() == 0) {
            // Ticks each second; integer division truncates, so 45,300 ms left shows as "45 秒".
            // onFinish restores the label and re-enables only this step's button.
            oldCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    oldTagVerifyCode.setValue(millisUntilFinished / 1000 + " 秒");
                }

                @Override
                public void onFinish() {
                    oldTagVerifyCode.setValue("发送验证码");
                    oldGetVerifyAble.setValue(true);
                }
            };
            oldCountDownTimer.start();
        } else {
            newCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    newTagVerifyCode.setValue(millisUntilFinished / 1000 + " 秒");
                }

                @Override
                public void onFinish() {
                    newTagVerifyCode.setValue("发送验证码");
                    newGetVerifyAble.setValue(true);
                }
            };
            newCountDownTimer.start();
        }
    }

    /**
     * In step 0 the button only advances the step and nothing is sent; in step 1 the new number
     * and both codes go out in one request.
     */
    public void changePhoneNo() {
        if (changeStep.getValue() != null && changeStep.getValue() == 0) {
            changeStep.setValue(1); //第1步变成第2步，新手机确认
            changeAble.setValue(false);
            return;
        }


        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("newPhone", newPhoneNo.getValue());
        paramsMap.put("VerificationCode", oldVerifyCode.getValue());
        paramsMap.put("newPhoneVerifyCode", newVerifyCode.getValue());
        PostFormBuilder formBuilder = OkHttpUtils.post().url("https://api.shop.example/Auth/SetUserPhone");
        formBuilder.params(paramsMap).build().execute(new GsonCallBack<DataStringBean>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                message.setValue(e.getMessage());
            }

            @Override
            public void onResponse(DataStringBean response, int id) {
                // Success only flips changeStatus; the activity observes it to show the dialog and
                // broadcast the new number.
                if (response.getCode() == 1) {
                    changeStatus.setValue(true);
                } else if (TextUtils.isEmpty(response.getErr())) {
                    message.setValue("修改手机号码异常");
                } else {
                    message.setValue(response.getErr());
                }
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        if (oldCountDownTimer != null) {
            oldCountDownTimer.cancel();
        }
        if (newCountDownTimer != null) {
            newCountDownTimer.cancel();
        }
    }

}
