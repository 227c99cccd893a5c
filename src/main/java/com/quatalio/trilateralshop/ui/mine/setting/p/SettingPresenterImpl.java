/*
 * Implements the settings presenter by sending HTTP requests and routing each outcome either back
 * to the SettingView or straight to a Toast. Responses are parsed with fastjson, and a code of 1
 * counts as success; any other code surfaces the server's err text. The view is held from
 * construction and is used by the version check and the Ali config query, while binding reports
 * only through Toasts. Each RestClient call handles three outcomes separately: a parsed response,
 * an error callback with a code and message, and a failure with a fixed message.
 */
package com.quatalio.trilateralshop.ui.mine.setting.p;

import android.os.Environment;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.quatalio.trilateralshop.bean.CheckVersionBean;
import com.quatalio.trilateralshop.entity.AliLoginParamEntity;
import com.quatalio.trilateralshop.entity.DataStringBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.mine.setting.v.SettingView;
import com.quatalio.trilateralshop.view.DownloadProDialog;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.FileCallBack;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

import java.io.File;

import okhttp3.Call;

public class SettingPresenterImpl implements SettingPresenter {
    /**
     * Receives success and error results; set once in the constructor and never cleared here.
     */
    private SettingView settingView;

    public SettingPresenterImpl(SettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public void checkApkVersion() {

        RestClient.builder()
                .url("App/AppVersion")
                .success(response -> {
                    CheckVersionBean checkVersionBean = JSONObject.parseObject(response, CheckVersionBean.class);
                    // Only code 1 is success; getData() is read only in this branch, so other
                    // codes never touch the payload.
                    if (checkVersionBean.getCode() == 1) {
                        settingView.checkVersionSuccess(checkVersionBean.getData().getAndroid());
                    } else {
                        settingView.checkVersionError(checkVersionBean.getErr());
                    }
                })
                .error((errorCode, msg) -> settingView.checkVersionError(msg + errorCode))
                .failure(() -> settingView.checkVersionError("获取更新信息错误"))
                .build()
                .get();

    }

    @Override
    public void updateApk(String url,DownloadProDialog downloadProDialog) {
        // Built before the dialog is wired so the cancel callback below can cancel this same call;
        // the request is tagged with the presenter.
        RequestCall requestCall = OkHttpUtils.get().tag(this).url(url).build();
        // The dialog cannot be dismissed by touching outside it or by back, so it closes only
        // through the cancel callback, an error or completion.
        downloadProDialog.setCanceledOnTouchOutside(false);
        downloadProDialog.setCancelable(false);
        downloadProDialog.setCancelDownload(()->{
            downloadProDialog.dismiss();
            requestCall.cancel();
        });
        downloadProDialog.create();
        downloadProDialog.show();
        // Saves under a fixed file name at the external storage root, so every download targets
        // the same path.
        requestCall.execute(new FileCallBack(Environment.getExternalStorageDirectory().getAbsolutePath(), "quatalio.apk") {
            @Override
            public void onError(Call call, Exception e, int id) {
                downloadProDialog.dismiss();
                Toast.makeText(Latte.getApplicationContext(),e.getMessage(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                downloadProDialog.dismiss();
                // Hands the finished file to the installer through the given FileProvider
                // authority.
                AppUtils.installApp(response,"com.quatalio.trilateralshop.fileprovider");
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // Scales the fraction to a percentage and truncates: a progress of 0.427 sets the
                // bar to 42.
                downloadProDialog.setProgressBar((int) (100* progress));
            }
        });



    }

    @Override
    public void queryAliConfig() {
        // Unlike the other requests, this one uses a full address rather than a relative path.
        RestClient.builder()
                .url("https://api.store.example/App/AliLoginStr")
                .success(response -> {
                    AliLoginParamEntity aliLoginParamEntity = JSONObject.parseObject(response, AliLoginParamEntity.class);
                    if (aliLoginParamEntity.getCode() == 1) {
                        // Only the success path reaches the view; other outcomes end in a Toast,
                        // so the view is not told when the query fails.
                        settingView.queryAliConfigSuccess(aliLoginParamEntity.getData().getPrams());
                    } else {
                        Toast.makeText(Latte.getApplicationContext(), aliLoginParamEntity.getErr(), Toast.LENGTH_SHORT).show();
                    }

                })
                .error((errorCode, msg) -> {
                    Toast.makeText(Latte.getApplicationContext(), msg + errorCode, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> Toast.makeText(Latte.getApplicationContext(), "获取支付宝授权失败", Toast.LENGTH_SHORT).show())
                .build()
                .get();
    }

    @Override
    public void queryWxConfig() {

    }

    @Override
    public void bindingAli(String code, int type) {
        // Sends type and code as POST parameters; the outcome is shown only as a Toast and never
        // passed to the view.
        RestClient.builder()
                .url("Auth/bindLogin")
                .params("type", type)
                .params("code", code)
                .success(response -> {
                    DataStringBean bean= JSONObject.parseObject(response, DataStringBean.class);
                    if(bean.getCode()==1){
                        Toast.makeText(Latte.getApplicationContext(), "绑定成功", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(Latte.getApplicationContext(), bean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .error((errorCode, msg) -> {
                    Toast.makeText(Latte.getApplicationContext(), msg + errorCode, Toast.LENGTH_SHORT).show();
                })
                .failure(() -> Toast.makeText(Latte.getApplicationContext(), "绑定支付宝失败", Toast.LENGTH_SHORT).show())
                .build()
                .post();
    }
}
