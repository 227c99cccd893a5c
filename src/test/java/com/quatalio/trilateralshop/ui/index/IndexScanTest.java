/*
 * Tests the home page's scan button in MainActivity. A signed-in user scans a JSON store code, a
 * link code with a Base64 data parameter, a JSON link code, or codes the page refuses; a
 * signed-out tap leads to login. The scanner screen is never run. scan() taps the button, checks
 * that CaptureActivity was started, and delivers a result Bundle through receiveResult.
 * awaitScreen then drains the started intents until one for the expected screen appears. Each test
 * signs out before and after, and tearDown destroys the home activity it built.
 */
package com.quatalio.trilateralshop.ui.index;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import com.quatalio.framework.zxing.activity.CaptureActivity;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.account.LoginActivity;
import com.quatalio.trilateralshop.ui.quatalio.web.WebViewActivity;
import com.quatalio.trilateralshop.ui.shop.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * Scan a merchant's code on the home page. The camera is not part of the test host: the
 * test answers for the scanner (CaptureActivity's result: result_type, result_string).
 */
@RunWith(RobolectricTestRunner.class)
public class IndexScanTest {
    /**
     * The account signed in by the scanning tests.
     */
    private static final String PHONE = "13800138806";

    private ShopServer server;
    /**
     * Kept so tearDown can destroy it; null if a test failed before home() ran.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Clears any session left behind, so the login-gate test starts signed out.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /**
     * Opens the home page with 0 and returns once the scan button exists.
     */
    private MainActivity home() {
        MainActivity.startActivity(RuntimeEnvironment.getApplication(), 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity main = controller.get();
        await("home", () -> main.findViewById(R.id.tv_qrcode) != null);
        return main;
    }

    /** Taps scan and answers for the scanner. */
    private static void scan(MainActivity main, int resultType, String text) {
        main.findViewById(R.id.tv_qrcode).performClick();
        AppTestSupport.idle(100);
        Intent toScanner = shadowOf(main).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), toScanner.getComponent().getClassName());
        Bundle result = new Bundle();
        // In these tests, type 1 carries the decoded text; type 2 with null text gives the
        // parse-failure toast.
        result.putInt("result_type", resultType);
        result.putString("result_string", text);
        // RESULT_OK with the Bundle as extras, handed back for the intent that opened the scanner.
        shadowOf(main).receiveResult(toScanner, Activity.RESULT_OK, new Intent().putExtras(result));
        AppTestSupport.idle(100);
    }

    /** The screen the scan leads to (the home page's own requests meanwhile, such as the location permission, are passed over). */
    private static Intent awaitScreen(MainActivity main, Class<?> screen) {
        // A one-element array lets the polled lambda keep the match. Each poll empties the
        // started-intent queue, so unrelated screens are dropped and the last matching intent is
        // kept.
        Intent[] next = new Intent[1];
        await("payment screen", () -> {
            Intent i;
            while ((i = shadowOf(main).getNextStartedActivity()) != null) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) {
                    next[0] = i;
                }
            }
            return next[0] != null;
        });
        return next[0];
    }

    @Test
    public void aStoreCodeOpensPaymentToThatStore() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        // With the camera granted, tapping scan starts the scanner instead of a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();

        // A store code: the pay screen takes its store name and pay_point from the server,
        // pay_type from order_type (1) and money from the code (66).
        scan(main, 1, "{\"type\":1,\"params\":{\"store_id\":\"2\",\"order_type\":\"1\",\"money\":\"66\"}}");
        Intent pay = awaitScreen(main, PayActivity.class);
        assertEquals("一叶茶舍", pay.getStringExtra("store_name"));
        assertEquals("2", pay.getStringExtra("store_id"));
        assertEquals("1", pay.getStringExtra("pay_type"));
        assertEquals("8", pay.getStringExtra("pay_point"));
        assertEquals("66", pay.getStringExtra("money"));

        // the link form: data = Base64 of {a, s, t, m}; t 2 is a top-up (recharge points)
        String data = Base64.encodeToString("{\"a\":1,\"s\":\"3\",\"t\":\"2\",\"m\":\"50\"}"
                .getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.NO_PADDING);
        scan(main, 1, "https://pay.example/qr?data=" + data);
        pay = awaitScreen(main, PayActivity.class);
        assertEquals("指尖艺术美甲", pay.getStringExtra("store_name"));
        // The link form for store 3 gives pay_point 20 from the server and pay_type 2 from t.
        assertEquals("20", pay.getStringExtra("pay_point"));
        assertEquals("2", pay.getStringExtra("pay_type"));

        // an unknown store: the server's answer
        scan(main, 1, "{\"type\":1,\"params\":{\"store_id\":\"99\",\"order_type\":\"1\",\"money\":\"1\"}}");
        // An unknown store is only known after the server answers, so the toast is awaited.
        await("unknown store", () -> "店铺不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aLinkCodeOpensItsPage() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();

        scan(main, 1, "{\"type\":2,\"params\":{\"url\":\"https://pay.example/promo\"}}");
        Intent web = awaitScreen(main, WebViewActivity.class);
        // The link's url is opened with the session token appended as a token query parameter.
        assertTrue(web.getStringExtra("url").startsWith("https://pay.example/promo?token=Bearer "));
    }

    @Test
    public void otherCodesAreRefused() {
        AppTestSupport.signIn(server, PHONE, "secret88");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = home();

        // Each refusal toast is checked right after scan() without waiting, so these codes are
        // turned down without a server request.
        scan(main, 1, "hello");
        assertEquals("非商家码", ShadowToast.getTextOfLatestToast());
        // A url with no data parameter gets a different refusal than plain text.
        scan(main, 1, "https://pay.example/qr?id=1");
        assertEquals("非示例码", ShadowToast.getTextOfLatestToast());
        String data = Base64.encodeToString("{\"a\":2,\"s\":\"3\"}".getBytes(StandardCharsets.UTF_8),
                Base64.NO_WRAP | Base64.NO_PADDING);
        scan(main, 1, "https://pay.example/qr?data=" + data);
        assertEquals("暂未开放", ShadowToast.getTextOfLatestToast());
        // A failed scan arrives as type 2 with no text.
        scan(main, 2, null);
        assertEquals("解析二维码失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanningNeedsALogin() {
        // No server: the home data (Page/index1) never comes, and the hot and VIP pictures have nothing to open.
        server.stop();
        MainActivity main = home();
        // Both pictures give the same toast; only the latest is checked.
        main.findViewById(R.id.iv_vip).performClick();
        main.findViewById(R.id.img_hot).performClick();
        assertEquals("暂无数据或者未加载完毕", ShadowToast.getTextOfLatestToast());
        // Still signed out from setUp, so scanning shows a login prompt and opens LoginActivity.
        main.findViewById(R.id.tv_qrcode).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
