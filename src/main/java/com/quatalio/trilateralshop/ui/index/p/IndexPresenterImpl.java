/*
 * Loads the home screen's data and drives two side flows: turning a scanned store code into a
 * launch of the payment screen, and downloading and installing an update package. Every RestClient
 * request parses its body with fastjson and treats code 1 as the only success. The home data and
 * store list report other codes, HTTP errors and failures to the IndexView given at construction,
 * while weather problems are only logged. The two queryStoreMsg overloads share one flow and
 * differ in how they read store id, amount and order type from their bean. updateApk shows a
 * blocking progress dialog, saves the file, and installs it only when its signatures match the
 * installed app's.
 */
package com.quatalio.trilateralshop.ui.index.p;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.quatalio.trilateralshop.base.ZxingBean;
import com.quatalio.trilateralshop.bean.Base64Bean;
import com.quatalio.trilateralshop.bean.PageIndex1Bean;
import com.quatalio.trilateralshop.bean.RecommendGoodBean;
import com.quatalio.trilateralshop.bean.ShopDetailBean;
import com.quatalio.trilateralshop.bean.WeatherBean;
import com.quatalio.trilateralshop.framework.net.RestClient;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.index.v.IndexView;
import com.quatalio.trilateralshop.ui.shop.pay.PayActivity;
import com.quatalio.trilateralshop.view.DownloadProDialog;
import com.quatalio.trilateralshop.framework.okhttputils.OkHttpUtils;
import com.quatalio.trilateralshop.framework.okhttputils.callback.FileCallBack;
import com.quatalio.trilateralshop.framework.okhttputils.request.RequestCall;

import java.io.File;
import java.util.Arrays;
import java.util.WeakHashMap;

import okhttp3.Call;

public class IndexPresenterImpl implements IndexPresenter {

    private IndexView indexView;


    public IndexPresenterImpl(IndexView indexView) {
        this.indexView=indexView;
    }

    @Override
    public void queryIndex1() {
        // No parameters are sent, and the error and failure paths end in the same view call as a
        // non-1 code.
        RestClient.builder()
                .url("https://api.shop.example/Page/index1")
                .success(response -> {
                    PageIndex1Bean pageIndex1Bean = JSONObject.parseObject(response, PageIndex1Bean.class);
                    if (pageIndex1Bean.getCode() == 1) {
                        indexView.queryIndexDataSuccess(pageIndex1Bean.getData());
                    }else{
                        indexView.queryIndexDataError();
                    }
                })
                .error((code, msg) -> {
                    indexView.queryIndexDataError();
                })
                .failure(() -> {
                    indexView.queryIndexDataError();
                })
                .build().get();
    }

    @Override
    public void queryStoreList(int distance) {
        // page carries the distance argument as an Integer, while limit is the fixed string 10.
        // The keys are string literals, so they stay strongly reachable and the weak keys do not
        // drop entries.
        WeakHashMap<String, Object> params=new WeakHashMap<>();
        params.put("page",distance);
        params.put("limit","10");
        RestClient.builder()
                .url("https://api.shop.example/Page/store/recommend")
                .params(params)
                .success(response -> {
                    RecommendGoodBean recommendGoodBean = JSONObject.parseObject(response, RecommendGoodBean.class);
                    if (recommendGoodBean.getCode() == 1) {
                        indexView.queryStoreListSuccess(recommendGoodBean.getData());
                    } else {
                        indexView.queryStoreListError();
                    }
                })
                .error((code, msg) -> {
                    indexView.queryStoreListError();
                })
                .failure(() -> {
                    indexView.queryStoreListError();
                })
                .build().get();
    }

    @Override
    public void queryWeather() {
        // Unlike the other queries, a weather problem never reaches the view: a non-1 code, a
        // failure and an HTTP error are each only written to the log.
        RestClient.builder()
                .url("https://api.shop.example/App/weather")
                .success(response -> {
                    WeatherBean weatherBean = JSONObject.parseObject(response, WeatherBean.class);
                    if (weatherBean.getCode() == 1){
                        indexView.queryWeatherSuccess(weatherBean.getData());
                    }else {
                        Log.e("TAG","天气:" + weatherBean.getErr());
                    }
                })
                .failure(() -> {
                    Log.e("TAG","查询天气错误");
                })
                .error((code, msg)->{
                    Log.e("TAG",msg+code);
                })
                .build().get();
    }

    @Override
    public void queryStoreMsg(ZxingBean bean, Context context) {
        // A null or empty store id stops here with a toast on the application context, before any
        // request is made.
        if (bean.getParams().getStore_id()==null||"".equals(bean.getParams().getStore_id())){
            Toast.makeText(Latte.getApplicationContext(), "商家ID错误,获取商家信息失败", Toast.LENGTH_SHORT).show();
           return;
        }

        RestClient.builder()
                .url("Page/store/info")
                .params("store_id", bean.getParams().getStore_id())
                .success(response -> {
                    ShopDetailBean shopDetailBean= JSONObject.parseObject(response, ShopDetailBean.class);
                    if (shopDetailBean.getCode() == 1) {
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("store_name", shopDetailBean.getData().getStore_name());
                        // Order type 1 passes the store's pay_point to the payment screen. Any
                        // other value, null included, passes recharge_point under the same extra
                        // name.
                        if (bean.getParams().getOrder_type()!=null&&bean.getParams().getOrder_type().equals("1")){
                            intent.putExtra("pay_point", shopDetailBean.getData().getPay_point());
                        }else {
                            intent.putExtra("pay_point", shopDetailBean.getData().getRecharge_point());
                        }
                        intent.putExtra("store_img", shopDetailBean.getData().getLogo());
                        intent.putExtra("store_id", bean.getParams().getStore_id());
                        intent.putExtra("money", bean.getParams().getMoney());
                        intent.putExtra("pay_type", bean.getParams().getOrder_type());
                        // Starting an activity from a context that is not an Activity requires
                        // FLAG_ACTIVITY_NEW_TASK, so the flag lets callers pass any context.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        // A non-1 code shows the server's err text. A failure shows a fixed
                        // message, and an HTTP error shows msg joined directly to code.
                        Toast.makeText(context, shopDetailBean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(() -> {
                    Toast.makeText(context, "获取店铺信息错误", Toast.LENGTH_SHORT).show();

                })
                .error((code, msg) -> {
                    Toast.makeText(context, msg+code, Toast.LENGTH_SHORT).show();
                })
                .build().get();
    }

    @Override
    public void queryStoreMsg(Base64Bean bean, Context context) {
        // Only a null getS is rejected here; unlike the other overload, an empty value goes on to
        // the request.
        if (bean.getS()==null){
            Toast.makeText(Latte.getApplicationContext(), "商家ID错误,获取商家信息失败", Toast.LENGTH_SHORT).show();
            return;
        }
        RestClient.builder()
                .url("Page/store/info")
                .params("store_id",bean.getS())
                .success(response -> {
                    ShopDetailBean shopDetailBean= JSONObject.parseObject(response, ShopDetailBean.class);
                    if (shopDetailBean.getCode() == 1) {
                        Intent intent = new Intent(context, PayActivity.class);
                        intent.putExtra("store_name", shopDetailBean.getData().getStore_name());
                        // Whatever type getT returns, its text form is compared with 1, so a
                        // number and a string both match.
                        if (bean.getT()!=null&&(bean.getT()+"").equals("1")){
                            intent.putExtra("pay_point", shopDetailBean.getData().getPay_point());
                        }else {
                            intent.putExtra("pay_point", shopDetailBean.getData().getRecharge_point());
                        }
                        intent.putExtra("store_img", shopDetailBean.getData().getLogo());
                        // Concatenating with an empty string turns each value into text, so these
                        // extras are always strings; a null getM or getT becomes the text null.
                        intent.putExtra("store_id", ""+bean.getS());
                        intent.putExtra("money", ""+bean.getM());
                        intent.putExtra("pay_type", ""+bean.getT());
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, shopDetailBean.getErr(), Toast.LENGTH_SHORT).show();
                    }
                })
                .failure(() -> {
                    Toast.makeText(context, "获取店铺信息错误", Toast.LENGTH_SHORT).show();

                })
                .error((code, msg) -> {
                    Toast.makeText(context, msg+code, Toast.LENGTH_SHORT).show();
                })
                .build().get();
    }

    @Override
    public void updateApk(String url, DownloadProDialog builder) {
        // The call is built before the dialog is set up so the dialog's cancel action can cancel
        // this same request.
        RequestCall call = OkHttpUtils.get().tag(this).url(url).build();
        // The dialog cannot be dismissed by touch or the back key, so the cancel action below is
        // the only way to close it before the download ends.
        builder.setCanceledOnTouchOutside(false);
        builder.setCancelable(false);
        builder.setCancelDownload(()->{
            builder.dismiss();
            call.cancel();
        });
        builder.create();
        builder.show();
        // Prefers the app's own external files directory and falls back to the shared external
        // storage root when that returns null.
        File apkDir = Latte.getApplicationContext().getExternalFilesDir(null);
        String apkDirPath = apkDir != null ? apkDir.getAbsolutePath() : Environment.getExternalStorageDirectory().getAbsolutePath();
        // The download is saved in that directory under the fixed name shop.apk.
        call.execute(new FileCallBack(apkDirPath, "shop.apk") {
            @Override
            public void onError(Call call, Exception e, int id) {
                builder.dismiss();
                Toast.makeText(Latte.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File response, int id) {
                builder.dismiss();
                // A file whose signatures differ from the running app's is deleted and not
                // installed.
                if (!hasInstalledAppSignature(Latte.getApplicationContext(), response)) {
                    response.delete();
                    Toast.makeText(Latte.getApplicationContext(), "安装包校验失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The authority string has to match a FileProvider declared for the app so the
                // installer can read the file.
                AppUtils.installApp(response,"com.quatalio.trilateralshop.fileprovider");
            }

            @Override
            public void inProgress(float progress, long total, int id) {
                // progress is a fraction, so 0.42 becomes 42 on the bar; the cast truncates, so
                // 0.999 shows 99.
                builder.setProgressBar((int) (progress * 100));

            }
        });
    }

    /**
     * Returns true only when the downloaded file parses as a package with at least one signature
     * and its signature array equals the installed app's element by element, order included. An
     * unreadable archive, an empty signature list, or the app's own package not being found each
     * give false.
     */
    private static boolean hasInstalledAppSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            return Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
