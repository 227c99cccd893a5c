/*
 * Robolectric tests cover the settings screen against a local ShopServer, signed in as one account
 * for every test. setUp starts the server and signs in, and tearDown stops it and clears the
 * shared preferences. Each test opens SettingActivity through SettingActivity.start and reads the
 * Intent it queued. Tests click one settings entry and check what follows: dialogs (read through
 * the text helper), toasts, started Intents, the cache, stored session values, or the binding
 * flags. Network answers arrive asynchronously, so each result that depends on one is awaited
 * before it is asserted.
 */
package com.quatalio.trilateralshop.ui.mine.setting;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.framework.net.storage.LattePreference;
import com.quatalio.trilateralshop.framework.okhttputils.CacheUtiles;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.about_us.AboutUsActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.quatalio.trilateralshop.view.CustomDialog3;
import com.quatalio.trilateralshop.view.DownloadProDialog;
import com.quatalio.trilateralshop.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.smtt.sdk.WebView;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's own actions: update check, about us, cache, logout, account binding. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
        // Every test here runs signed in as this account; the preference clear in tearDown undoes
        // it.
        AppTestSupport.signIn(server, "13800000002", "abc1234");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    private SettingActivity open() {
        // The phone passed here matches the account signed in by setUp.
        SettingActivity.start(app, "用户0002", "10001", "13800000002");
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The server has version 13 (> 12): the dialog offers it, 更新 downloads it and opens the installer. */
    @Test
    public void checkUpdateDownloadsAndInstallsTheNewVersion() {
        // Granting write access up front lets the download reach the APK file that is checked at
        // the end of the test.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SettingActivity activity = open();
        // The version label must read 1.1.2 before the check; the offer checked below then has to
        // come from the server's newer version.
        assertEquals("当前版本:1.1.2", ((TextView) activity.findViewById(R.id.config_name)).getText().toString());

        activity.findViewById(R.id.tv_check_update).performClick();
        // The wait is on a CustomDialog3 instance specifically, so an earlier dialog held by
        // getLatestDialog does not satisfy it.
        await("version answer", () -> ShadowDialog.getLatestDialog() instanceof CustomDialog3);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新版本！", text(offer, R.id.tv_title));
        assertTrue(text(offer, R.id.update_content).startsWith("1.1.3"));

        offer.findViewById(R.id.tv_confirm).performClick();
        // Confirming shows the DownloadProDialog at once, before the download has finished.
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadProDialog);
        // peekNextStartedActivity leaves the Intent in the queue, so the following
        // getNextStartedActivity reads that same installer Intent.
        await("installer", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through the app's FileProvider authority rather than a file URI.
        assertEquals("com.quatalio.trilateralshop.fileprovider", install.getData().getAuthority());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "quatalio.apk").length() > 0);
        // By the time the installer starts, the progress dialog is no longer showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** About us shows the server's page for "About" with show=0; the agreement links name their protocols. */
    @Test
    public void aboutUsShowsTheProtocolPage() {
        SettingActivity settings = open();
        settings.findViewById(R.id.tv_about_us).performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        // The about screen is chosen by its protocol extra, and AboutUsActivity is built from this
        // same Intent below.
        assertEquals("About", intent.getStringExtra("protocol"));

        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, intent).setup().get();
        assertEquals("关于我们", ((TextView) about.findViewById(R.id.shop_detail_top)).getText().toString());
        WebView web = about.findViewById(R.id.web);
        android.webkit.WebView page = (android.webkit.WebView) web.getView();
        // The URL is loaded after setup, so it is awaited. The expected value appends h5/protocol
        // with index=About and show=0 to the server's base URL.
        await("protocol url", () -> shadowOf(page).getLastLoadedUrl() != null);
        assertEquals(server.baseUrl() + "h5/protocol?index=About&show=0", shadowOf(page).getLastLoadedUrl());

        // The two agreement links at the bottom open the same screen on their protocols.
        settings.findViewById(R.id.agreement_xy1).performClick();
        Intent terms = shadowOf(settings).getNextStartedActivity();
        // Each agreement link carries both a protocol key and a title; only the first link's title
        // is checked.
        assertEquals("registration_protocol", terms.getStringExtra("protocol"));
        assertEquals("用户协议", terms.getStringExtra("title"));
        settings.findViewById(R.id.agreement_xy2).performClick();
        assertEquals("PRIVACY_POLICY", shadowOf(settings).getNextStartedActivity().getStringExtra("protocol"));
    }

    /** No cache → 没有缓存数据哦...; with cached answers the dialog shows the size and clears it. */
    @Test
    public void clearCache() {
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_clear_cache).performClick();
        // With an empty cache only the toast appears, and no dialog is opened.
        assertEquals("没有缓存数据哦...", ShadowToast.getTextOfLatestToast());

        // Storing one answer under a page URL makes the cache non-empty, so the next click opens
        // the dialog instead of the toast.
        CacheUtiles.get(app).put("https://api.shop.example/Page/index3", "{\"code\":1,\"data\":{}}", 0);
        activity.findViewById(R.id.tv_clear_cache).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("清除缓存", text(dialog, R.id.tv_title));
        // The expected text is built from getCacheSize itself, so the assertion does not depend on
        // how the size is formatted.
        assertEquals("缓存大小：" + CacheUtiles.get(app).getCacheSize(), text(dialog, R.id.update_content));
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        // After clearing, the size string is exactly "0".
        assertEquals("0", CacheUtiles.get(app).getCacheSize());
    }

    /** Logout forgets the token and every stored value and restarts the main screen on home. */
    @Test
    public void logoutClearsTheSessionAndRestartsMain() {
        // The stored last time is set one hour ahead in seconds (now / 1000 + 3600). Logout must
        // turn it into -1.
        SharedPrefs.getInstance().setLastTime(System.currentTimeMillis() / 1000 + 3600);
        SettingActivity activity = open();
        activity.findViewById(R.id.tv_out_login).performClick();

        assertNull(SharedPrefs.getInstance().getAccessToken());
        assertEquals(-1, SharedPrefs.getInstance().getLastTime());
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // CLEAR_TOP together with tab 0 returns to the main screen on its first tab rather than
        // leaving the settings screens above it.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(0, main.getIntExtra("tab", -1));
    }

    /**
     * Binding WeChat marks the flag and asks WeChat (not installed here) for a code; its answer, as
     * the SDK hands it to WXEntryActivity, goes to Auth/bindLogin, which refuses a code it never issued. Binding
     * Alipay fetches the auth string, and the Alipay stand-in never authorises, so nothing is bound.
     */
    @Test
    public void bindWeChatAndAlipayStopWhereTheServicesAreMissing() throws Exception {
        SettingActivity activity = open();
        List<BaseReq> sent = new ArrayList<>();
        // The iwxapi field is replaced by reflection with a dynamic proxy. Every sendReq request
        // is recorded, methods returning boolean answer false, and the others answer null.
        Field api = SettingActivity.class.getDeclaredField("iwxapi");
        api.setAccessible(true);
        api.set(activity, Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add((BaseReq) args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                }));
        activity.findViewById(R.id.tv_bind_WX).performClick();
        // The flag is already set right after the click, before any answer.
        assertTrue(LattePreference.getAppFlag("isBindWx"));
        // The click itself starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        // The response carries back the state of the request the proxy recorded, so it matches the
        // request that was sent.
        resp.state = ((SendAuth.Req) sent.get(0)).state;
        resp.code = "wechat-auth-code";
        // onResp is called directly on a created WXEntryActivity, which is the entry point the SDK
        // delivers answers to.
        Robolectric.buildActivity(WXEntryActivity.class).create().get().onResp(resp);
        await("bind refused", () -> "微信授权失败，请重新授权".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses the code, the flag is cleared again.
        assertFalse(LattePreference.getAppFlag("isBindWx"));

        // This click starts the Alipay binding named in the test's description, and its refusal
        // toast is awaited.
        activity.findViewById(R.id.tv_bind_QQ).performClick();
        await("alipay answer", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
    }
}
