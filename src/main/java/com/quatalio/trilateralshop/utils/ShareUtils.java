/*
 * Shares a ShareBean to a WeChat chat as a web-page card. The link, title and description go into
 * the message at once. A background thread then downloads the image through Glide and shrinks it
 * into a JPEG thumbnail. The send request is then posted back to the main thread. The thread and
 * the posted task share one message object, and the post comes after the thumbnail step, so any
 * thumbnail is already set when sendReq runs.
 */
package com.quatalio.trilateralshop.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.quatalio.trilateralshop.base.Config;
import com.quatalio.trilateralshop.bean.ShareBean;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * 微信分享：把 ShareBean 的标题、描述、图片和链接作为网页分享给微信好友。
 */
public class ShareUtils {

    /**
     * The image is fetched at this size and then scaled to exactly this square, so a non-square
     * picture is stretched, not cropped.
     */
    private static final int THUMB_SIZE = 120;
    /** WeChat refuses thumbnails over 32 KB. */
    private static final int THUMB_MAX_BYTES = 32 * 1024;

    public static void share(ShareBean bean, Context context) {
        if (bean == null || context == null) {
            return;
        }
        Context appContext = context.getApplicationContext();
        // The API is created on the application context with the id from Config.PAY_TYPE and
        // registered under it before any check or request; the false argument turns off signature
        // checking.
        IWXAPI api = WXAPIFactory.createWXAPI(appContext, Config.PAY_TYPE.APPID, false);
        api.registerApp(Config.PAY_TYPE.APPID);
        if (!api.isWXAppInstalled()) {
            Toast.makeText(appContext, "您还未安装微信客户端", Toast.LENGTH_SHORT).show();
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = bean.getUrl();
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = bean.getTitle();
        msg.description = bean.getDec();

        // The thumbnail is fetched off the main thread; the share goes out without one if it fails.
        String imgUrl = bean.getImgUrl();
        Handler mainHandler = new Handler(Looper.getMainLooper());
        // One new thread per call, because Glide's submit().get() blocks until the image is loaded
        // and cannot run on the main thread.
        new Thread(() -> {
            if (!TextUtils.isEmpty(imgUrl)) {
                try {
                    Bitmap bitmap = Glide.with(appContext).asBitmap().load(imgUrl)
                            .submit(THUMB_SIZE, THUMB_SIZE).get();
                    msg.thumbData = thumbBytes(bitmap);
                } catch (Exception ignored) {
                    // Any download or encoding failure leaves thumbData null, and the card is
                    // still sent.
                    msg.thumbData = null;
                }
            }
            mainHandler.post(() -> {
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // A time-based transaction string tags each request.
                req.transaction = "webpage" + System.currentTimeMillis();
                req.message = msg;
                // WXSceneSession sends to a single chat, not to Moments.
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
            });
        }).start();
    }

    /**
     * Encodes at JPEG quality 90, then retries in steps of 10 down to 10 while the result exceeds
     * 32 KB. For example, 40 KB at 90 and 30 KB at 80 stops at 80.
     */
    private static byte[] thumbBytes(Bitmap bitmap) {
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 90;
        thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() > THUMB_MAX_BYTES && quality > 10) {
            out.reset();
            quality -= 10;
            thumb.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        // Still over 32 KB at quality 10 gives null, so the message goes without a thumbnail.
        return out.size() > THUMB_MAX_BYTES ? null : out.toByteArray();
    }
}
