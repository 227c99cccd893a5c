/*
 * Tests the in-app web page screen under Robolectric against a local ShopServer that is started
 * before each test and stopped after it. Each test opens the screen the way the app does:
 * ActJumpUtils.jumpWeb records a started intent on the application, and openWeb checks that the
 * intent targets WebViewActivity and builds the activity from it. The assertions read the platform
 * WebView behind the R.id.web wrapper through its Robolectric shadow: the last loaded URL, the
 * "android" JavaScript interface and the WebViewClient's handling of links. The bridge test calls
 * JavaScriptObject methods directly and checks toasts, the clipboard and started intents. tearDown
 * clears the preferences so that a token or location saved in one test never reaches the next.
 */
package com.quatalio.trilateralshop.ui.quatalio.web;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.good.good_detail.GoodDetailActivity;
import com.quatalio.trilateralshop.utils.ActJumpUtils;
import com.quatalio.trilateralshop.utils.SharedPrefs;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The web container: how jumpWeb opens a page, and what the page's JS bridge ("android") does. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    /**
     * Started fresh for every test; its baseUrl is what marks a page as one of the app's own, the
     * only kind that gets the bridge.
     */
    private ShopServer server;
    private Application app;

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        // Wipes every saved preference, including the token from signIn and the lat/lng set by a
        // test; commit writes synchronously, so the next test starts with nothing saved.
        SharedPrefs.getInstance().mShardPreferences.edit().clear().commit();
    }

    /**
     * R.id.web holds the com.tencent.smtt WebView wrapper; the view it wraps is cast to the
     * platform WebView so that shadowOf can report loaded URLs, interfaces and the WebViewClient.
     */
    private static android.webkit.WebView systemWebView(Activity activity) {
        WebView web = activity.findViewById(R.id.web);
        return (android.webkit.WebView) web.getView();
    }

    private ActivityController<WebViewActivity> openWeb(boolean needToken, String url) {
        // jumpWeb starts from the Application context, so the intent is read from the
        // application's shadow rather than an activity's.
        ActJumpUtils.jumpWeb(app, needToken, url);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the lifecycle through resume, so the page has already been asked to load
        // when this returns.
        return Robolectric.buildActivity(WebViewActivity.class, intent).setup();
    }

    /** A signed-in page gets the token, the status bar padding, the app marker and the saved location. */
    @Test
    public void jumpWebOpensThePageWithTokenAndLocation() {
        AppTestSupport.signIn(server, "13800000001", "abc1234");
        SharedPrefs.getInstance().setLat("30.2650");
        SharedPrefs.getInstance().setLng("120.1600");
        String token = SharedPrefs.getInstance().getAccessToken();

        // The expected URL is the page address, then "?token=Bearer <token>", then
        // "&padding-top=<status bar height>", "&comefrom=APP", "&lat=..." and "&lon=...". The
        // location is checked only by its prefix, so the number format of the saved value is not
        // fixed by the test.
        WebViewActivity activity = openWeb(true, server.baseUrl() + "h5/integral").get();

        String loaded = shadowOf(systemWebView(activity)).getLastLoadedUrl();
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "h5/integral?token=Bearer " + token + "&padding-top="));
        assertTrue(loaded, loaded.contains("&comefrom=APP&lat=30.2"));
        assertTrue(loaded, loaded.contains("&lon=120.1"));
        // A secure page may load no plain-http script.
        assertEquals(android.webkit.WebSettings.MIXED_CONTENT_NEVER_ALLOW,
                systemWebView(activity).getSettings().getMixedContentMode());
    }

    /** Only the app's own pages get the bridge: another site is opened without it, and a link to one goes to the browser. */
    @Test
    public void otherSitesGetNoBridge() {
        // A foreign host still loads, but no "android" interface is attached to its WebView.
        WebViewActivity other = openWeb(false, "https://pages.example.org/promo").get();
        assertNull(shadowOf(systemWebView(other)).getJavascriptInterface("android"));

        WebViewActivity activity = openWeb(false, server.baseUrl() + "h5/team").get();
        android.webkit.WebView web = systemWebView(activity);
        String loaded = shadowOf(web).getLastLoadedUrl();
        // Calling shouldOverrideUrlLoading directly plays the page following a link; a foreign
        // link becomes an ACTION_VIEW intent, and the WebView keeps the URL it had before, as the
        // check two lines down shows.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://pages.example.org/promo");
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://pages.example.org/promo", browser.getDataString());
        assertEquals(loaded, shadowOf(web).getLastLoadedUrl());

        // A link within the app's pages stays in the page, with the bridge.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.baseUrl() + "h5/integral");
        // An in-app link is loaded exactly as given, with no token or padding query added, and the
        // bridge is in place afterwards.
        assertEquals(server.baseUrl() + "h5/integral", shadowOf(web).getLastLoadedUrl());
        assertNotNull(shadowOf(web).getJavascriptInterface("android"));
    }

    /** jumpWeb refuses what is no web address; without a location the page gets no lat/lon. */
    @Test
    public void jumpWebRules() {
        // A javascript: address is refused inside jumpWeb itself: the toast ("invalid link
        // address") appears and no activity is started.
        ActJumpUtils.jumpWeb(app, false, "javascript:alert(1)");
        assertEquals("链接地址无效", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());

        WebViewActivity activity = openWeb(false, server.baseUrl() + "h5/team").get();
        String loaded = shadowOf(systemWebView(activity)).getLastLoadedUrl();
        // With needToken false no token parameter comes first, and with no saved location the URL
        // ends right after comefrom=APP.
        assertTrue(loaded, loaded.startsWith(server.baseUrl() + "h5/team?padding-top="));
        assertTrue(loaded, loaded.endsWith("&comefrom=APP"));
    }

    /** The calls a page makes through the bridge. */
    @Test
    public void javaScriptBridgeActions() {
        ActivityController<WebViewActivity> controller = openWeb(false, server.baseUrl() + "h5/integral");
        WebViewActivity activity = controller.get();
        // The registered interface object is the JavaScriptObject, so the test calls its methods
        // as the page's script would.
        JavaScriptObject bridge = (JavaScriptObject) shadowOf(systemWebView(activity)).getJavascriptInterface("android");
        assertNotNull(bridge);

        // copyTxt puts the text into the primary clip as item 0 and confirms with a toast.
        bridge.copyTxt("QX20240301");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("QX20240301", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        // Sharing goes to WeChat, which is not installed here.
        bridge.share("{\"title\":\"积贝商城\",\"dec\":\"春季上新\",\"url\":\"" + server.baseUrl() + "h5/team\",\"imgUrl\":\"\"}");
        // The share answer arrives later, so the test lets pending work run and then waits for the
        // toast instead of asserting at once.
        idle(100);
        await("share answer", () -> "您还未安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay answers "cancelled": the memo is shown and the page stays.
        bridge.payToAli("app_id=2021000000000000&biz_content={}");
        // The payment string is passed through unchanged; a cancel answer shows its memo as a
        // toast and does not finish the activity.
        await("alipay answer", () -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());

        // A screenshot of the page goes to the gallery.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The storage permissions were granted just before on the application shadow, so the
        // screenshot can be saved without a permission prompt.
        bridge.screenshot();
        await("screenshot", () -> "已保存至相册".equals(ShadowToast.getTextOfLatestToast()));

        // The product id reaches GoodDetailActivity as the int extra "id"; -1 as the default means
        // a missing extra fails the check.
        bridge.webToGoodsDetail(3);
        Intent goods = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getIntExtra("id", -1));

        // Login is asked for with code 1003; coming back with 1003 closes the page.
        bridge.webToLogin();
        // Login is started with login_type 1003; returning result code 1003 to the activity makes
        // it finish, which is what a page that asked for login does once login is done.
        idle(10);
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(1003, login.getIntExtra("login_type", 0));
        shadowOf(activity).receiveResult(login, 1003, null);
        assertTrue(activity.isFinishing());
    }
}
