/*
 * Holds the add-card form state for data binding: six text fields, a flag that enables the add
 * button, and the label and enabled state of the code button. addBankTextWatcher re-checks the
 * fields after each edit. getVerifyCode requests a code and runs a 60-second countdown, and
 * addBank posts a bind request. Both report their results as text in message, which the activity
 * shows, and onCleared stops the countdown.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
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

public class AddBankViewModel extends ViewModel {

    private static final String TAG = "AddBankViewModel";

    /**
     * Only the most recent countdown is kept; onCleared cancels it.
     */
    private CountDownTimer countDownTimer;

    //持卡人
    public final ObservableField<String> cardMaster = new ObservableField<>();
    //所属银行
    public final ObservableField<String> bank = new ObservableField<>();
    //银行卡号
    public final ObservableField<String> cardNo = new ObservableField<>();
    //开户地
    public final ObservableField<String> bankPlace = new ObservableField<>();
    //开户支行
    public final ObservableField<String> bankBranch = new ObservableField<>();
    //验证码
    public final ObservableField<String> verifyCode = new ObservableField<>();
    //获取验证码能否可用
    public final ObservableBoolean getVerifyCodeAble = new ObservableBoolean(true);
    //获取验证码Text
    public final ObservableField<String> getVerifyCodeText = new ObservableField<>("获取验证码");
    //添加银行卡能否可用
    public final ObservableBoolean addBankAble = new ObservableBoolean(false);

    //通知
    public final MutableLiveData<String> message = new MutableLiveData<>();

    /**
     * Only afterTextChanged acts: after any edit in a field that uses this watcher, the add button
     * state is recomputed.
     */
    public TextWatcher addBankTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            checkBankInfo();
        }
    };

    //检查输入信息
    private void checkBankInfo() {

        // TextUtils.isEmpty counts null as empty, so a field that was never set keeps the add
        // button disabled.
        boolean cardMasterEmpty = TextUtils.isEmpty(cardMaster.get());
        boolean bankEmpty = TextUtils.isEmpty(bank.get());
        boolean cardNoEmpty = TextUtils.isEmpty(cardNo.get());
        boolean bankPlaceEmpty = TextUtils.isEmpty(bankPlace.get());
        boolean bankBranchEmpty = TextUtils.isEmpty(bankBranch.get());
        boolean verifyCodeEmpty = TextUtils.isEmpty(verifyCode.get());

        // The button is enabled only when all six fields hold text; clearing any one of them
        // disables it again.
        if (!cardMasterEmpty && !bankEmpty && !cardNoEmpty && !bankPlaceEmpty && !bankBranchEmpty && !verifyCodeEmpty) {
            addBankAble.set(true);
        } else {
            addBankAble.set(false);
        }
    }

    public void getVerifyCode() {
        LogUtil.i(TAG, "verifyCode()");
        // Disabled before the request so repeated taps cannot start a second request and
        // countdown; onFinish re-enables it.
        getVerifyCodeAble.set(false);

        Map<String, String> params = new HashMap<>();
        params.put("type", "3");
        ((GetBuilder) OkHttpUtils.get()
                .url("https://api.shop.example/Auth/messageCode"))
                .params(params)
                .build()
                .execute(new GsonCallBack<DataStringBean>() {
                    // A failure, the server's refusal among them, posts its message, and the
                    // countdown still runs.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        message.setValue(e.getMessage());
                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        // A code of 1 counts as success; otherwise the server's err text is shown,
                        // or a generic message when err is null or empty.
                        if (response.getCode() == 1) {
                            message.setValue("发送成功");
                        } else {
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("获取验证码异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                        }
                    }
                });

        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks every 1000 ms for 60000 ms; the integer division truncates, so 59400 ms
                // left shows 59 seconds.
                getVerifyCodeText.set("剩余 " + millisUntilFinished / 1000 + " 秒");
            }

            @Override
            public void onFinish() {
                getVerifyCodeText.set("获取验证码");
                getVerifyCodeAble.set(true);
            }
        }.start();
    }

    /**
     * Posts the bind form to bindBank and reports success, the server's err text or a generic
     * failure through message; it does not read or change the form fields.
     */
    public void addBank() {
        Map<String, String> params = new HashMap<>();
        params.put("bankcard", "");
        params.put("bank_pid", "");
        params.put("bank_code", "");
        params.put("account_opening_branch", "");
        ((PostFormBuilder) OkHttpUtils.post()
                .url("https://api.shop.example/Auth/bindBank"))
                .params(params)
                .build()
                .execute(new GsonCallBack<DataStringBean>() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // postValue hands the message to the main thread before observers receive
                        // it.
                        message.postValue("绑定银行卡异常");
                    }

                    @Override
                    public void onResponse(DataStringBean response, int id) {
                        if (response.getCode() == 1) {
                            message.setValue("绑定银行卡成功");
                        } else {
                            if (TextUtils.isEmpty(response.getErr())) {
                                message.setValue("绑定银行卡异常");
                            } else {
                                message.setValue(response.getErr());
                            }
                        }
                    }
                });
    }

    public void selectBankPlace() {
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this the timer would keep firing and updating fields after the view model is
        // discarded; the field is null if getVerifyCode was never called.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
