/*
 * Holds the form state of the phone-binding screen and makes its server calls. A TextWatcher
 * re-runs check() after each edit to set confirmAble. getVerifyCode() requests an SMS code and
 * starts a 60-second countdown that locks its button. bindPhone() posts the phone, the code and
 * the external id to one of two endpoints, chosen by loginFrom. Results reach the Activity only
 * through message (toast text) and status (1 means bound), and onCleared cancels any running
 * countdown.
 */
package com.quatalio.trilateralshop.ui.account;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.bean.AliLoginEvent;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.entity.DataStringEntity;
import com.quatalio.trilateralshop.entity.DataWxBindingBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneViewModel extends ViewModel {
    private static final String TAG = "BindPhoneViewModel";

    /**
     * The Activity observes message and status. phone, openId and loginFrom start from the
     * launching Intent.
     */
    public final MutableLiveData<String> message;
    public final MutableLiveData<Integer> status;
    public final MutableLiveData<String> phone;
    final MutableLiveData<String> openId;
    final MutableLiveData<Integer> loginFrom;
    public final MutableLiveData<Boolean> confirmAble;

    public ObservableField<String> verifyCode;
    public ObservableField<String> tagVerifyCode;
    public ObservableBoolean getVerifyCodeAble;

    private CountDownTimer countDownTimer;

    {
        message = new MutableLiveData<>();
        status = new MutableLiveData<>();

        phone = new MutableLiveData<>("");
        openId = new MutableLiveData<>("");
        // -1 means the login source is unknown until the Activity sets it to 1 or 2.
        loginFrom = new MutableLiveData<>(-1);

        confirmAble = new MutableLiveData<>(false);

        verifyCode = new ObservableField<>("");
        tagVerifyCode = new ObservableField<>("获取验证码");
        // Cleared while a countdown runs and set again in onFinish, so a new code can only be
        // requested once 60 seconds have passed.
        getVerifyCodeAble = new ObservableBoolean(true);
    }

    /**
     * Only afterTextChanged does any work, so check() sees the text after the edit has finished.
     */
    public TextWatcher bindPhoneTextWatcher = new TextWatcher() {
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
     * check各种条件，改变BindPhone状态
     */
    private void check() {
        // Confirm is enabled only when all three checks pass. For example, an 11-character phone,
        // any non-empty code and a non-empty openId give true, while a 10-character phone keeps it
        // false.
        boolean phoneCheckPass = checkPhoneNumber();
        boolean verifyCodePass = !TextUtils.isEmpty(verifyCode.get());
        boolean openIdPass = !TextUtils.isEmpty(openId.getValue());
        if(phoneCheckPass && verifyCodePass && openIdPass) {
            confirmAble.setValue(true);
        }else {
            confirmAble.setValue(false);
        }
    }

    /**
     * 判断电话号码长度
     */
    private boolean checkPhoneNumber() {
        // Only the length is tested, not the characters: "12345678901" passes and "1234567890"
        // fails. Null and empty values fail too.
        return !TextUtils.isEmpty(phone.getValue())
                && phone.getValue().length() == 11;
    }

    public void bindPhone() {

        WeakHashMap<String, Object> requestParams = new WeakHashMap<>();
        requestParams.put("phone", phone.getValue());
        requestParams.put("code", verifyCode.get());

        String url = "";
        // With 1, openId is sent as wxOpenId to WxAppBindUser. With 2, it is sent as AliPayCode to
        // AliPayBindUser.
        if(loginFrom.getValue() == 1) { //微信登录
            requestParams.put("wxOpenId", openId.getValue());
            url = "https://api.shop.example/App/WxAppBindUser";
        }else if(loginFrom.getValue() == 2) { //支付宝登录
            requestParams.put("AliPayCode", openId.getValue());
            url = "https://api.shop.example/App/AliPayBindUser";
        }else {
            message.setValue("login from error");
        }

        RestClient.builder()
                .url(url)
                .params(requestParams)
                .success(response -> {
                    // Each endpoint answers with a different bean, so loginFrom is read again
                    // here, when the response arrives, to pick the parser.
                    if(loginFrom.getValue() == 1) { //微信登录
                        DataWxBindingBean bean = JSONObject.parseObject(response, DataWxBindingBean.class);
                        if(bean.getCode() == 1){
                            message.setValue("绑定账号成功");
                            status.setValue(1);
                        }else{
                            message.setValue(bean.getErr());
                        }
                    }else if(loginFrom.getValue() == 2) { //支付宝登录
                        DataStringEntity bean = JSONObject.parseObject(response, DataStringEntity.class);
                        if(bean.getCode() == 1){
                            // On an AliPay bind, the alipayCode returned in data is posted on the
                            // default EventBus as an AliLoginEvent for any subscriber. This
                            // happens before status changes and closes the screen.
                            AliLoginEvent aliLoginEvent = new AliLoginEvent();
                            aliLoginEvent.setAuthCode(bean.getData().getAlipayCode());
                            EventBus.getDefault().post(aliLoginEvent);
                            message.setValue("绑定账号成功");
                            status.setValue(1);
                        }else{
                            message.setValue(bean.getErr());
                        }
                    }

                })
                .error((code, msg) -> {
                    // The text is the error message followed directly by the code, with no
                    // separator between them.
                    message.setValue(msg + code);
                })
                .failure(() -> {
                    message.setValue("绑定账号error");
                })
                .build()
                .post();
    }

    public void getVerifyCode() {
        LogUtil.i(TAG, "getVerifyCode: ");
        if(checkPhoneNumber()) {
            // The button is disabled before the request is sent and stays disabled for the whole
            // countdown, whatever the request returns.
            getVerifyCodeAble.set(false);

            Map<String,Object> params = new HashMap<>();
            params.put("phone", phone.getValue());

            OkHttpUtils.post().url("https://api.shop.example/App/AppBindCode")
                    .params(params)
                    .build()
                    .execute(new GsonCallBack<DataStringBean>() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            message.setValue("绑定账号：获取验证码error");
                        }

                        @Override
                        public void onResponse(DataStringBean response, int id) {
                            if(response.getCode() == 1){
                                message.setValue("发送成功");
                            }else{
                                if (TextUtils.isEmpty(response.getErr())){
                                    message.setValue("注册验证码发送异常");
                                }else{
                                    message.setValue(response.getErr());
                                }
                            }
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
                    getVerifyCodeAble.set(true);
                }
            }.start();
        }else {
            message.setValue("请输入正确的手机号码");
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancelling stops the ticks from writing to the fields after the ViewModel is cleared.
        // Only the most recently started timer is held here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
