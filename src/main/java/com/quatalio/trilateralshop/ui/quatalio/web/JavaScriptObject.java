/*
 * Bridge whose @JavascriptInterface methods a WebView page calls to open native screens, start
 * payments, copy text, save a screenshot or close the page. Bridge calls arrive on a WebView
 * thread rather than the main thread. Work the host screen must finish is posted to the supplied
 * Handler, tagged with WebViewActivity constants or, for share, the literal 2. The unannotated
 * public methods are not reachable from JavaScript. They form the screenshot path: request
 * permission, capture the decor view, write a JPEG, insert it into the gallery and trigger a media
 * scan.
 */
package com.quatalio.trilateralshop.ui.quatalio.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.AuthTask;
import com.quatalio.trilateralshop.bean.WebWxPayBean;
import com.quatalio.trilateralshop.framework.net.app.Latte;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.ui.quatalio.product_categories.ProductCategoriesActivity;
import com.quatalio.trilateralshop.ui.mine.bank.BankActivity;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.PersonalInfoActivity;
import com.quatalio.trilateralshop.ui.shop.reservation_detail.ReservationDetailActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.ShopDetailActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public class JavaScriptObject {
    /**
     * Host Activity, used as the Context for starting screens and as the target that finishWeb
     * closes.
     */
    private Activity context;
    /**
     * Receives the results of payToAli, share and webToLogin; its owner decides what each
     * what-code does.
     */
    private Handler mHandler;
    private IWXAPI api;

    public JavaScriptObject(Activity context, Handler mHandler, IWXAPI api) {
        this.context = context;
        this.mHandler = mHandler;
        this.api = api;
    }

    @JavascriptInterface
    public void toBindingBank() {
        BankActivity.start(context);
    }

    @JavascriptInterface
    public void payToWx(String json) {
        // fastjson maps the JSON keys onto WebWxPayBean. partnerId and timeStamp are built by
        // string concatenation, which turns whatever the getters return into text.
        WebWxPayBean webWxPayBean = JSONObject.parseObject(json, WebWxPayBean.class);
        PayReq req = new PayReq();
        req.appId = webWxPayBean.getAppid();
        req.partnerId = "" + webWxPayBean.getPartnerid();
        req.prepayId = webWxPayBean.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = webWxPayBean.getNoncestr();
        req.timeStamp = webWxPayBean.getTimestamp() + "";
        req.sign = webWxPayBean.getSign();
        // sendReq only hands the request off; its boolean is logged, and no payment outcome comes
        // back through this method.
        boolean b = api.sendReq(req);
        Log.e("TAG", "b:" + b);
    }

    @JavascriptInterface
    public void payToAli(String json) {

        // The result map goes back through mHandler tagged SDK_PAY_FLAG, so the Handler's owner,
        // not this worker thread, acts on it.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                AuthTask authTask = new AuthTask(context);
                // The page's json string is passed to authV2 unchanged.
                Map<String, String> result = authTask.authV2(json, true);
                Message msg = new Message();
                msg.what = WebViewActivity.SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread authThread = new Thread(payRunnable);
        authThread.start();
    }

    @JavascriptInterface
    public void screenshot() {
        // The permission request completes asynchronously, so this JavaScript call returns before
        // any image is saved.
        requestCapturePermission();
    }

    public void requestCapturePermission() {
        //5.0 以上 才有这个功能
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Toast.makeText(context, "android系统5.0以下不允许使用截屏", Toast.LENGTH_SHORT).show();
            return;
        }
        new RxPermissions(context)
                .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions.request emits true only when every requested permission is
                        // granted, so capture needs both read and write storage.
                        if (aBoolean) {
                            Bitmap bitmap = shotActivity(context);
                            // The fixed name means every save targets the same quatalio.jpg path
                            // under DCIM/Camera.
                            saveBmp2Gallery(bitmap, "quatalio");
                        } else {
                            Toast.makeText(context, "获取权限失败，无法保存", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 当前屏幕截图
     */
    public Bitmap shotActivity(Activity act) {
        //获取Activity根视图
        View v = act.getWindow().getDecorView();
        //打开图像缓存
        v.setDrawingCacheEnabled(true);
        //必须调用buildDrawingCache（）方法,否则getDrawingCache（）方法会返回空
        v.buildDrawingCache();

        //从Bitmap缓存中拷贝一拷贝
        Bitmap bmp = Bitmap.createBitmap(v.getDrawingCache(), 0, 0,
                v.getMeasuredWidth(), v.getMeasuredHeight());
        //关闭图像缓存
        v.setDrawingCacheEnabled(false);
        //释放缓存
        v.destroyDrawingCache();
        // The returned bitmap spans the decor view's measured width and height and was taken from
        // the cache before the cache was released.
        return bmp;
    }

    /**
     * Writes bmp as a quality-100 JPEG to DCIM/Camera/<picName>.jpg on external storage, then
     * inserts it into MediaStore and broadcasts a media scan for the file. An exception while
     * writing is caught here, so the later steps still run. A failure in insertImage is rethrown
     * unchecked.
     */
    public void saveBmp2Gallery(Bitmap bmp, String picName) {
        File file = null;
        String mImagePath = null;
        FileOutputStream fos = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;
        try {
            file = new File(galleryPath, picName + ".jpg");
            mImagePath = file.toString();
            fos = new FileOutputStream(mImagePath);
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.getStackTrace();
        } finally {
            // Closing in finally releases the stream even when compress throws.
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        //其次把文件插入系统相册
        try {
            // Uses the application context's resolver, independent of the Activity; mImagePath is
            // passed as the image title.
            MediaStore.Images.Media.insertImage(Latte.getApplicationContext().getContentResolver(), bmp, mImagePath, null);
        } catch (Exception e) {
            // sneakyThrow rethrows the caught exception as is, without wrapping, so callers see
            // its original type.
            throw sneakyThrow(e);
        }
        // Asks the media scanner to index the written file so gallery apps list it.
        Intent mIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = Uri.fromFile(file);
        mIntent.setData(uri);
        Latte.getApplicationContext().sendBroadcast(mIntent);
        Toast.makeText(context, "已保存至相册", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void userInfoSetting() {
        PersonalInfoActivity.start(context);
    }


    @JavascriptInterface
    public void share(String obj) {
        Message msg = new Message();
        // The literal 2 is the what-code the handler must match for share; obj is the raw string
        // from the page.
        msg.what = 2;
        msg.obj = obj;
        mHandler.sendMessage(msg);
    }

    @JavascriptInterface
    public void finishWeb() {
        Log.e("web", "关闭浏览器整体");
        // Closes the host activity, and the WebView with it.
        context.finish();
    }

    @JavascriptInterface
    public void webToLogin() {
        // Login is not started here; the handler acts on the TO_LOGIN code.
        mHandler.sendEmptyMessage(WebViewActivity.TO_LOGIN);
    }

    @JavascriptInterface
    public void webToSecKillGoodsDetail(int productId, int prodId) {
        Log.e("web", "跳转到秒杀详情页");
        GoodDetailActivity.startActivity(context,productId,1);
    }

    @JavascriptInterface
    public void webToGoodsDetail(int productId) {
        Log.e("web", "跳转到普通商品详情页");
        GoodDetailActivity.startActivity(context,productId,0);
    }

    @JavascriptInterface
    public void copyTxt(String copy) {
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setText(copy);
        Toast.makeText(context, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @JavascriptInterface
    public void toStore(int shopId) {
        ShopDetailActivity.startActivity(context, shopId);
    }

    @JavascriptInterface
    public void toProduct(int id) {
        // Sends the id under the extra key "product_id" and sets the new-task flag even though
        // context is an Activity.
        Intent intent = new Intent(context, ReservationDetailActivity.class);
        intent.putExtra("product_id", id);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @JavascriptInterface
    public void productCategories(){
        //js跳转商品模块
        ProductCategoriesActivity.startActivity(context);
    }

    // 不声明地抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the compiler accepts throwing a
        // checked exception. The cast is erased and the original Throwable is thrown. The
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
