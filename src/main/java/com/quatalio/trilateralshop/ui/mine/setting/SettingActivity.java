/*
 * Runs the account settings screen. onCreate reads optional nickname, account id and phone number
 * extras, creates the presenter and the WeChat API, and wires each row to onClick, which opens
 * sub-screens, calls SettingPresenter or runs a local action. The presenter answers through the
 * SettingView callbacks. queryAliConfigSuccess runs the Alipay authorization on a worker thread
 * and passes the result to handler on the main thread, and checkVersionSuccess feeds shopUpdate's
 * dialog. Logout clears web cookies, web storage and shared preferences before restarting
 * MainActivity, and cache clearing goes through CacheUtiles behind a confirmation dialog.
 */
package com.quatalio.trilateralshop.ui.mine.setting;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.alipay.sdk.app.AuthTask;
import com.gyf.immersionbar.ImmersionBar;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.base.BaseActivity;
import com.quatalio.trilateralshop.bean.CheckVersionBean;
import com.quatalio.trilateralshop.databinding.ActivitySettingBinding;
import com.quatalio.trilateralshop.entity.AliAuthResultEntity;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.CacheUtiles;
import com.quatalio.trilateralshop.ui.mine.setting.about_us.AboutUsActivity;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityActivity;
import com.quatalio.trilateralshop.ui.mine.setting.address_manage.AddressManageActivity;
import com.quatalio.trilateralshop.ui.mine.setting.message_notify.MessageNotifyActivity;
import com.quatalio.trilateralshop.ui.mine.setting.p.SettingPresenter;
import com.quatalio.trilateralshop.ui.mine.setting.p.SettingPresenterImpl;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.PersonalInfoActivity;
import com.quatalio.trilateralshop.ui.mine.setting.user_feed_back.UserFeedBackActivity;
import com.quatalio.trilateralshop.ui.mine.setting.v.SettingView;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.quatalio.trilateralshop.view.DownloadProDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebStorage;

import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener, SettingView {

    private static final String TAG = "SettingActivity";

    /**
     * Inflated from activity_setting in onCreate before initView and initEvent touch any of its
     * views.
     */
    private ActivitySettingBinding binding;

    /**
     * Filled from intent extras in onCreate. They stay null when the screen is opened through the
     * no-argument start, and are forwarded unchanged to PersonalInfoActivity and
     * AccountSecurityActivity.
     */
    private String nickName;
    private String phoneNo;
    private String accountID;
    /**
     * Created in initView with this activity as its SettingView, so the results of queryAliConfig
     * and checkApkVersion come back through queryAliConfigSuccess, checkVersionSuccess and
     * checkVersionError.
     */
    private SettingPresenter presenter;
    /**
     * Registered in initView; bindWx sends the WeChat authorization request through it.
     */
    private IWXAPI iwxapi;

    /**
     * The extras are keyed nick_name, account_id and phone_no, the same keys onCreate reads.
     * FLAG_ACTIVITY_NEW_TASK lets a Context that is not an activity start the screen.
     */
    public static void start(Context context, String nickName, String accountID, String phoneNo){
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("account_id", accountID);
        intent.putExtra("phone_no", phoneNo);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
    /**
     * Opens the screen without extras, so the three profile fields remain null.
     */
    public static void start(Context context){
        Intent intent = new Intent(context, SettingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_setting);
        if (getIntent() != null) {
            nickName = getIntent().getStringExtra("nick_name");
            accountID = getIntent().getStringExtra("account_id");
            phoneNo = getIntent().getStringExtra("phone_no");
            phoneNo = getIntent().getStringExtra("phone_no");
        }
        // initView creates the presenter and the WeChat API that the click handlers registered by
        // initEvent depend on.
        initView();
        initEvent();
    }

    private void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
        presenter = new SettingPresenterImpl(this);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        iwxapi.registerApp("YOUR_WECHAT_APP_ID");
        binding.configName.setText("当前版本:1.1.2");
    }

    private void initEvent() {
        binding.tvPersonalInfo.setOnClickListener(this);
        binding.tvAccountSecurity.setOnClickListener(this);
        binding.tvAddressManage.setOnClickListener(this);
        binding.tvBindWX.setOnClickListener(this);
        binding.tvBindQQ.setOnClickListener(this);
        binding.tvMessageNotify.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvUserFeedback.setOnClickListener(this);
        binding.tvCheckUpdate.setOnClickListener(this);
        binding.tvClearCache.setOnClickListener(this);
        binding.tvOutLogin.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        binding.agreementXy1.setOnClickListener(this);
        binding.agreementXy2.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; each id handled here was registered in initEvent.
        switch (view.getId()) {
            case R.id.agreement_xy1:
                //软件/服务协议
                AboutUsActivity.start(this, "registration_protocol", "用户协议");
                break;
            case R.id.agreement_xy2:
                //隐私政策
                AboutUsActivity.start(this, "PRIVACY_POLICY", "隐私政策");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_personal_info:
                PersonalInfoActivity.start(this, nickName, accountID);
                break;
            case R.id.tv_account_security:
                AccountSecurityActivity.start(this, phoneNo);
                break;
            case R.id.tv_address_manage:
                AddressManageActivity.start(this);
                break;
            case R.id.tv_bind_WX:
                // The result of queryWxConfig is not awaited; bindWx sends the WeChat request
                // right after the query is issued.
                presenter.queryWxConfig();
                bindWx();
                break;
            case R.id.tv_bind_QQ:
                //只能绑定支付宝
                presenter.queryAliConfig();
                break;
            case R.id.tv_message_notify:
                MessageNotifyActivity.start(this);
                break;
            case R.id.tv_about_us:
                AboutUsActivity.start(this,
                        "About",
                        "关于我们");
                break;
            case R.id.tv_user_feedback:
                UserFeedBackActivity.start(this);
                break;
            case R.id.tv_check_update:
                presenter.checkApkVersion();
                break;
            case R.id.tv_clear_cache:
                cleanCache();
                break;
            case R.id.tv_out_login:
                // Logout clears the cookies and web storage of the com.tencent.smtt web engine,
                // wipes every key in the app's shared preferences, then restarts MainActivity.
                CookieSyncManager.createInstance(mContext);
                CookieManager cookieManager = CookieManager.getInstance();
                //清除cookie
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    cookieManager.flush();
                } else {
                    cookieManager.removeSessionCookies(null);
                    cookieManager.removeAllCookie();
                    CookieSyncManager.getInstance().sync();
                }
                WebStorage webStorage = WebStorage.getInstance();
                webStorage.deleteAllData();
                // commit writes synchronously, so the cleared preferences are on disk before
                // MainActivity is restarted on the next line.
                SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
                MainActivity.startClearActivity(getApplicationContext(), 0);
                break;
            default:
                break;
        }
    }

    /**
     * 微信授权绑定
     */
    private void bindWx() {
        // The isBindWx flag is stored in LattePreference before the request is sent, so it is set
        // whether or not WeChat answers.
        LattePreference.setAppFlag("isBindWx", true);
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo requests profile access, and WeChat echoes the state value back in its
        // response so the reply can be matched to this request.
        req.scope = "snsapi_userinfo";
        req.state = "quatalio_wechat";
        iwxapi.sendReq(req);
    }

    /**
     * 支付宝授权绑定
     */
    @Override
    public void queryAliConfigSuccess(String orderInfor) {
        // authV2 blocks until the user finishes the Alipay authorization, so it runs on authThread
        // and posts its result to handler instead of touching the UI here. The true argument lets
        // the SDK show its loading indicator.
        Runnable authRunnable = () -> {
            // 构造AuthTask 对象
            AuthTask authTask = new AuthTask(this);
            // 调用授权接口，获取授权结果
            Map<String, String> result = authTask.authV2(orderInfor, true);
            // what = 1 is the only case handler acts on, and the raw result map travels in obj.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            handler.sendMessage(msg);
        };
        // 必须异步调用
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    /**
     * Built during field initialization on the main thread, so this callback runs on the main
     * looper, where Toasts and presenter calls are allowed. Returning false passes the message on
     * to Handler.handleMessage, which this class does not override.
     */
    private Handler handler = new Handler(msg -> {
        switch (msg.what) {
            case 1:
                @SuppressWarnings("unchecked")
                AliAuthResultEntity authResult = new AliAuthResultEntity((Map<String, String>) msg.obj, true);
                String resultStatus = authResult.getResultStatus();
                Log.i(TAG, "resultStatus: " + resultStatus);
                Log.i(TAG, "authResult.getResultCode(): " + authResult.getResultCode());
                // 判断resultStatus 为“9000”且result_code
                // 为“200”则代表授权成功
                if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                    // The auth code is sent to the server only when both checks match. For
                    // example, resultStatus 9000 paired with any result code other than 200 still
                    // ends in the failure toast.
                    presenter.bindingAli(authResult.getAuthCode(), 2);
                } else {
                    // 其他状态值则为授权失败
                    Toast.makeText(this, "授权失败", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        return false;
    });

    /**
     * 清除缓存
     */
    private void cleanCache() {
        // The size is compared as text: only the exact string "0" skips the dialog, and any other
        // value is shown in the dialog's content.
        String cacheSize = CacheUtiles.get(mContext).getCacheSize();
        if ("0".equals(cacheSize)) {
            Toast.makeText(this, "没有缓存数据哦...", Toast.LENGTH_SHORT).show();
        } else {
            CustomDialog3 dialog = new CustomDialog3(this, R.style.CustomDialog);
            dialog.setTitle("清除缓存");
            dialog.setContent("缓存大小：" + cacheSize);
            dialog.setCancel("取消", new CustomDialog3.CancelListener() {
                @Override
                public void onCancelListener() {
                    dialog.dismiss();
                }
            });
            dialog.setConfirm("确定", new CustomDialog3.ConfirmListener() {
                @Override
                public void onConfirmListener() {
                    // The cache is cleared only on confirm; cancel just closes the dialog.
                    CacheUtiles.get(mContext).clear();
                    dialog.dismiss();
                    Toast.makeText(SettingActivity.this, "清除成功", Toast.LENGTH_SHORT).show();
                }
            });
            dialog.create();
            dialog.show();
        }
    }

    /**
     * 检查更新
     */
    private void shopUpdate(boolean isUpdate, CheckVersionBean.DataBean.AndroidBean bean) {
        // Builds one dialog for both outcomes. With isUpdate, it shows the bean's message and an
        // update button that requests storage write permission, then passes the DOWNLOAD address
        // and a new progress dialog to presenter.updateApk. Without it, the dialog has only a
        // confirm button.
        CustomDialog3 dialog = new CustomDialog3(this, R.style.CustomDialog);
        if (isUpdate) {
            dialog.setTitle("发现新版本！");
            dialog.setContent(bean.getMSG());
            dialog.setCancel("取消", () -> dialog.dismiss());
            dialog.setConfirm("更新", () -> {
                dialog.dismiss();
                RxPermissions rxPermissions = new RxPermissions(this);
                // The subscriber receives true once the permission is granted. A refusal receives
                // false, shows a toast and opens this package's system details page so the
                // permission can be granted by hand.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if(aBoolean){
                        DownloadProDialog progressDialog = new DownloadProDialog(mContext, R.style.CustomDialog);
                        presenter.updateApk(bean.getDOWNLOAD(), progressDialog);
                    }else{
                        Toast.makeText(getApplicationContext(), "获取下载权限失败,请手动打开权限", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getPackageName(), null));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                });
            });
        } else {
            dialog.setTitle("已经是最新版本！");
            dialog.setConfirm("确定", () -> dialog.dismiss());
        }
        dialog.create();
        dialog.show();
    }

    @Override
    public void checkVersionSuccess(CheckVersionBean.DataBean.AndroidBean bean) {
        // The update dialog opens only when VERSION is above 12: a bean with 13 offers the
        // download, while 12 or lower shows the up-to-date dialog.
        if (bean.getVERSION() > 12) {
            //发现新版本
            shopUpdate(true, bean);
        } else {
            shopUpdate(false, bean);
        }
    }

    @Override
    public void checkVersionError(String err) {
        // The presenter's error text is shown as is.
        Toast.makeText(this, err, Toast.LENGTH_SHORT).show();
    }

}
