/*
 * Receives the results WeChat sends back to the app, turns them into app actions, then closes
 * itself. onCreate and onNewIntent pass each incoming intent to the SDK, which calls onReq or
 * onResp on this activity. A successful auth reply with the expected state goes to bindingWx or to
 * wxLogin, chosen by the stored "isBindWx" flag. A successful share shows a toast, and cancel,
 * denial and unsupported replies each show their own toast. bindingWx posts a bind request and
 * announces success on EventBus, while wxLogin sends the code for a login result and then stores a
 * token or opens verification.
 */
package com.quatalio.trilateralshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.bean.WxBindingEvent;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.entity.LoginEntity;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.builder.PostFormBuilder;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.ui.account.VerifyLoginActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static  String TAG  = WXEntryActivity.class.getSimpleName();
    private IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The API object is kept in a field so onNewIntent can reuse it. An exception while
        // handling the launch intent is only logged.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        try {
            Intent intent = getIntent();
            api.handleIntent(intent, this);
        } catch (Exception e) {
            LogUtil.e(TAG, "WX error: "+e.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return this latest intent before the SDK dispatches it to the
        // callbacks.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // No request type gets special handling; every request ends in finish().
        switch (req.getType()) {
            case ConstantsAPI.COMMAND_GETMESSAGE_FROM_WX:
                break;
            default:
                break;
        }


        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "error_code: "+resp.errCode);
        int type = resp.getType();
        Log.d(TAG, "type: "+type);

        // errCode chooses the branch. Each path that does not return early reaches the finish()
        // below, so the activity always closes after a response.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Type 1 is ConstantsAPI.COMMAND_SENDAUTH, so the cast holds; auth replies whose
                // state is not "quatalio_wechat" are not acted on and only reach the final finish().
                if (type == 1) {
                    SendAuth.Resp sendResp = (SendAuth.Resp) resp;
                    if("quatalio_wechat".equals(sendResp.state)){
                        // The flag chooses binding over login. bindingWx clears it, so the next
                        // authorization goes to login.
                        if (LattePreference.getAppFlag("isBindWx")) {//bindAccount
                            bindingWx(sendResp.code);
                            // finish() runs right after the request is sent, without waiting for
                            // its callbacks.
                            finish();
                            return;
                        }
                        wxLogin(sendResp.code);
                        finish();
                        return;
                    }
                }
                // Type 2 is ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX, a share reply, and the success
                // toast is its only handling.
                if (type == 2) {
                    Toast.makeText(getApplicationContext(), "分享成功", Toast.LENGTH_SHORT).show();
                    finish();
                }

                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                ToastUtils.showToast(this ,"用户取消",0);
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                ToastUtils.showToast(this ,"用户拒绝",0);
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                ToastUtils.showToast(this ,"不支持",0);
                break;
            default:

                break;
        }
        finish();
    }

    private void bindingWx(String WxCode) {

        // The flag is cleared before the request is sent, so even a failed bind leaves later
        // authorizations routed to login.
        LattePreference.setAppFlag("isBindWx",false);
        RestClient.builder()
                .url("Auth/bindLogin")
                .params("type", 1)
                .params("code",WxCode)
                .success(response -> {
                    DataStringBean bean = JSONObject.parseObject(response, DataStringBean.class);
                    // A code of 1 marks success and posts a WxBindingEvent for subscribers. Any
                    // other code shows the server's err text instead.
                    if (bean.getCode() == 1) {
                        Toast.makeText(this, "绑定成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new WxBindingEvent());
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), bean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                })
                .error((code, msg) -> {
                    // The message is shown with the numeric code appended directly after it.
                    Toast.makeText(Latte.getApplicationContext(), msg + code, Toast.LENGTH_SHORT).show();
                    finish();
                })
                .failure(() -> {
                    Toast.makeText(Latte.getApplicationContext(), "微信绑定错误", Toast.LENGTH_SHORT).show();
                    finish();
                })
                .build()
                .post();

    }
    private void wxLogin(String code) {
        Log.d(TAG, "wxLogin");
        // The form carries only the authorization code taken from the auth reply.
        Map<String, String> params = new HashMap();
        params.put("code", code);
        ((PostFormBuilder) OkHttpUtils
                .post()
                .url("https://api.shop.example/App/WxAppLogin"))
                .params(params)
                .build().execute(new GsonCallBack<LoginEntity>() {
            @Override
            public void onError(Call call, Exception e, int id) {

                // A failed request is only logged and shown as an error toast; no session state is
                // stored.
                LogUtil.w(TAG,"wxLogin error: "+e.getMessage());

                ToastUtils.showErrorToast(UIUtils.getContext(),"微信授权登录error",0);

            }

            @Override
            public void onResponse(LoginEntity response, int id) {
                // Code 1 means success. Otherwise the server's err text is shown, or a fixed
                // message when err is null or empty.
                if (response.getCode() == 1) {

                    LoginEntity.DataBean data = response.getData();


                    // Status -1 sends the openid to VerifyLoginActivity instead of storing a
                    // token; any other status saves the token and member end before opening
                    // MainActivity.
                    if (data.getStatus() == -1) {

                        VerifyLoginActivity.start(WXEntryActivity.this, data.getOpenid(), 1);
                    } else {

                        SharedPrefs.getInstance().setAccessToKen(data.getToken());
                        // The token and termination time are both stored before MainActivity is
                        // started.
                        SharedPrefs.getInstance().setLastTime(data.getTermination_time());

                        MainActivity.startClearActivity(WXEntryActivity.this, 0);
                    }
                } else {
                    if (TextUtils.isEmpty(response.getErr())) {
                        ToastUtils.showErrorToast(UIUtils.getContext(),"微信授权登录异常",0);

                    } else {
                        ToastUtils.showErrorToast(UIUtils.getContext(), response.getErr(),0);

                    }

                }
            }

        });
    }



}
