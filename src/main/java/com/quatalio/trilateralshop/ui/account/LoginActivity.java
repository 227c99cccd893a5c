/*
 * Shows the login screen and finishes it once a login succeeds, or at once if an access token is
 * already stored. The account-and-password or SMS-code login runs in LoginViewModel: this activity
 * observes its data LiveData, stores the returned token and member fields in SharedPrefs, then
 * returns to the caller. Alipay login fetches sign-in parameters from the server, runs the Alipay
 * SDK auth on a worker thread, hands the result back through a main-thread Handler and posts the
 * auth code to the server. An AliLoginEvent received over EventBus takes the same last step.
 * WeChat login only sends an auth request through the WeChat SDK.
 */
package com.quatalio.trilateralshop.ui.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.alipay.sdk.app.AuthTask;
import com.quatalio.framework.utils.LogUtil;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.AliLoginEvent;
import com.quatalio.trilateralshop.databinding.ActivityLoginBinding;
import com.quatalio.trilateralshop.entity.AliAuthResultEntity;
import com.quatalio.trilateralshop.entity.AliLoginParamEntity;
import com.quatalio.trilateralshop.entity.LoginEntity;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.GsonCallBack;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.utils.ToastUtils;
import com.quatalio.trilateralshop.utils.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "LoginActivity";
    private ActivityLoginBinding binding;
    private LoginViewModel viewModel;
    /**
     * Created and registered in onCreate and used by loginByWX, so a WeChat tap before onCreate
     * has finished has nothing to send through.
     */
    private IWXAPI iwxapi;// 注册到微信

    /**
     * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as the application context, start
     * this screen.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_RESIZE shrinks the layout when the soft keyboard opens, so the input fields and
        // buttons stay reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        viewModel = ViewModelProviders.of(this).get(LoginViewModel.class);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // This runs before the views are set up, but finish() only schedules the close, so the
        // rest of onCreate still runs even when a token is found.
        checkLogin();
        // The status bar colour and window flags used in init() need API 21 or higher; on older
        // devices the default status bar is kept.
        if (Build.VERSION.SDK_INT >= 21) {
            init();
        }
        initView();
        initEvent();
        initObserver();
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    private void initView() {
        // Registration must come before any AliLoginEvent is posted, or bindForAliLogin never
        // receives it; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void checkLogin() {
        // Any non-empty stored token counts as logged in; it is not checked against the server
        // here.
        if (!TextUtils.isEmpty(SharedPrefs.getInstance().getAccessToken())) {
            toMain();
        }
    }

    private void init() {
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        int vis = window.getDecorView().getSystemUiVisibility();
        // OR-ing keeps the visibility flags already set and adds the layout-stable and fullscreen
        // flags, so the content is drawn under the now transparent status bar.
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(vis);
        window.setStatusBarColor(Color.TRANSPARENT);
        Resources res = getResources();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        int res_id = res.getDimensionPixelSize(id);
        // Top padding equal to the system status bar height pushes the content back below the bar
        // it is drawn under.
        binding.getRoot().setPadding(0, res_id, 0, 0);
    }

    private void initEvent() {
        binding.tvLoginSkip.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.ivWX.setOnClickListener(this);
        binding.ivAli.setOnClickListener(this);
    }

    private void initObserver() {
        // Fires each time the view model posts a login result; a null result means the server
        // reply carried no data.
        viewModel.data.observe(this, result -> {
            // 登录结果
            if (result != null) {
                // A successful reply without a token leaves the user on this screen with a toast
                // and stores nothing.
                if (!TextUtils.isEmpty(result.getToken())) {
                    SharedPrefs.getInstance().setAccessToKen(result.getToken());
                    // 存储是否有支付密码
                    SharedPrefs.getInstance().setIsHasPayPassword(result.getMember().getPaypassword());
                    // 存储手机号
                    SharedPrefs.getInstance().setPhoneNumber(result.getMember().getPhone());
                    // 存储会员过期时间
                    SharedPrefs.getInstance().setLastTime(result.getTermination_time());
                    toMain();
                } else {
                    ToastUtils.showToast(getApplicationContext(), "token为空", Toast.LENGTH_SHORT);
                }
            } else {
                ToastUtils.showToast(getApplicationContext(), "登录异常", Toast.LENGTH_SHORT);
            }
        });
        viewModel.message.observe(this, s -> ToastUtils.showToast(getApplicationContext(), s, Toast.LENGTH_SHORT));
    }

    private void toMain() {
        // The caller's "login_type" extra is echoed back as the result code, so a caller that
        // passed 3 receives resultCode 3. Without the extra the default -1 skips setResult, and
        // the activity finishes with whatever result was set before.
        if (getIntent().getIntExtra("login_type", -1) != -1) {
            setResult(getIntent().getIntExtra("login_type", -1));
        }
        finish();
    }

    @Override
    public void onClick(View view) {

        // Ids not listed here fall through with no action.
        switch (view.getId()) {
            case R.id.tv_login_skip:
                toMain();
                break;
            case R.id.tv_forget_pwd:
                ForgetPasswordActivity.start(LoginActivity.this);
                break;
            case R.id.tv_register:
                RegisterActivity.start(LoginActivity.this);
                break;
            case R.id.iv_WX:
                loginByWX();
                break;
            case R.id.iv_ali:
                getLoginParams();
                break;
        }
    }


    /**
     * 调起微信授权登录
     */
    private void loginByWX() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "quatalio_wechat";
        // Only sends the auth request; nothing in this class reads the WeChat response.
        iwxapi.sendReq(req);

    }


    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs there and may show Toasts and start requests. Only what == 1, the Alipay auth result
     * from aliAuth, is handled. Returning false leaves the message to the Handler's own
     * handleMessage.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                AliAuthResultEntity authResult = new AliAuthResultEntity((Map<String, String>) msg.obj, true);
                // 判断resultStatus 为9000且result_code为200则代表授权成功
                String resultStatus = authResult.getResultStatus();
                Log.i(TAG,"resultStatus: "+resultStatus);
                Log.i(TAG,"authResult.getResultCode(): "+authResult.getResultCode());
                // Both values must match; for example, a status of "9000" with any other result
                // code is still treated as a failure.
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // 获取到auth_code,然后post给开发者服务器
                    String authCode = authResult.getAuthCode();
                    loginByAli(authCode);

                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(LoginActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        }

    });


    /**
     * 获取授权参数并调起支付宝授权登录
     */
    private void getLoginParams() {
        Map<String, String> map = new HashMap<>();
        // Step one of Alipay login: the server returns the signed parameter string that aliAuth
        // passes to the SDK.
        OkHttpUtils.get().url("https://api.shop.example/App/AliLoginStr").params(map).build()
                .execute(new GsonCallBack<AliLoginParamEntity>() {

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Toast.makeText(LoginActivity.this, "获取授权参数error", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(AliLoginParamEntity response, int id) {

                        // Code 1 means success. Otherwise the server's err text is shown, or a
                        // fixed message when err is empty.
                        if (response.getCode() == 1) {
                            String loginParams = response.getData().getPrams();
                            aliAuth(loginParams);
                        } else {
                            if (TextUtils.isEmpty(response.getErr())) {
                                Toast.makeText(LoginActivity.this, "获取授权参数失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(LoginActivity.this, response.getErr(), Toast.LENGTH_SHORT).show();
                            }


                        }
                    }
                });

    }


    private void aliAuth(final String loginParams) {
        // authV2 blocks until the user finishes in the Alipay UI, so it runs on its own thread,
        // and the result map goes back through the handler to reach the main thread.
        Runnable authRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(LoginActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(loginParams, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        // 在子线程中调用授权接口
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }


    /**
     * 收到支付宝授权事件后登录
     */
    @Subscribe
    public void bindForAliLogin(AliLoginEvent aliLoginEvent) {
        // Shares loginByAli with the handler path, so either source of an auth code ends in the
        // same server login.
        loginByAli(aliLoginEvent.getAuthCode());
    }


    /**
     * 支付宝授权登录
     */
    private void loginByAli(String authCode) {
        // Exchanges the Alipay auth code for a login; the code is sent as the "code" POST
        // parameter.
        Map<String, String> params = new HashMap<>();
        params.put("code", authCode);
        OkHttpUtils.post().url("https://api.shop.example/App/AliPayAppLogin").params(params)
                .build().execute(new GsonCallBack<LoginEntity>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtil.w(TAG, "aliLogin error: " + e.getMessage());
                ToastUtils.showErrorToast(UIUtils.getContext(), "支付宝授权登录error", Toast.LENGTH_SHORT);

            }


            @Override
            public void onResponse(LoginEntity response, int id) {

                if (response.getCode() == 1) {
                    LoginEntity.DataBean data = response.getData();
                    // A status of -1 sends the user to VerifyLoginActivity with the returned
                    // openid and form 2, and stores no token.
                    if (data.getStatus() == -1) {
                        VerifyLoginActivity.start(LoginActivity.this, data.getOpenid(), 2);
                    } else {
                        // The token and member end are stored as on the password path in
                        // initObserver, but MainActivity is started instead of returning to the caller.
                        SharedPrefs.getInstance().setAccessToKen(data.getToken());
                        SharedPrefs.getInstance().setLastTime(data.getTermination_time());
                        MainActivity.startClearActivity(LoginActivity.this, 0);
                    }
                } else {
                    // A failure code shows the server's err text, or a fixed message when err is
                    // empty.
                    if (TextUtils.isEmpty(response.getErr())) {
                        ToastUtils.showErrorToast(UIUtils.getContext(), "支付宝授权登录异常", Toast.LENGTH_SHORT);
                    } else {
                        ToastUtils.showErrorToast(UIUtils.getContext(), response.getErr(), Toast.LENGTH_SHORT);
                    }
                }


            }
        });

    }
}
