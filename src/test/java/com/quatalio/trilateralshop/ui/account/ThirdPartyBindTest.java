/*
 * Covers the screens used after a third-party authorisation. VerifyLoginActivity checks a phone
 * and sends a registered one to BindPhoneActivity and an unregistered one to RegisterActivity;
 * BindPhoneActivity then binds the open id to the phone with an SMS code. Judging by the server
 * flags the tests check, login_form 1 goes with WeChat (wx_app_login) and 2 with Alipay
 * (alipay_login). All screens are built directly from intents carrying open_id and login_form. In
 * the Alipay test, a LoginActivity kept open underneath completes the sign-in after the bind, and
 * tearDown destroys it.
 */
package com.quatalio.trilateralshop.ui.account;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.MainActivity;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.launch.LaunchActivity;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Check the phone of a third-party login and bind it. The WeChat/Alipay stand-ins never authorise, so
 * these screens are opened as the login path would open them after an authorisation (open id + login form).
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyBindTest {
    private static final String PHONE = "13500135000";
    /**
     * The Alipay open id used both by the route test and by the Alipay bind test.
     */
    private static final String ALI_ID = "2088000011112222";

    private ShopServer server;
    /** LoginActivity registers with EventBus until it is destroyed. */
    private org.robolectric.android.controller.ActivityController<LoginActivity> loginController;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        server.addUser(PHONE, "secret77");
    }

    @After
    public void tearDown() {
        // Only the Alipay bind test builds a login screen, so other tests leave this field null.
        if (loginController != null) {
            loginController.destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** VerifyLoginActivity.start(context, openId, loginForm), as LoginActivity/WXEntryActivity call it. */
    private static VerifyLoginActivity verify(String openId, int form) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyLoginActivity.class)
                .putExtra("open_id", openId).putExtra("login_form", form);
        // setup() creates, starts and resumes the screen, so it is ready for typing and clicks.
        return Robolectric.buildActivity(VerifyLoginActivity.class, intent).setup().get();
    }

    @Test
    public void theCheckedPhoneChoosesBindOrRegister() {
        VerifyLoginActivity a = verify(ALI_ID, 2);
        type(a, R.id.et_phone, PHONE);
        a.findViewById(R.id.tv_confirm).performClick();
        // The screen finishes once the server has answered the phone check; its next started
        // activity shows which route was taken.
        await("answer", a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        // PHONE was registered in setUp, so the route is to binding.
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(PHONE, next.getStringExtra("phone_no"));
        assertEquals(ALI_ID, next.getStringExtra("open_id"));
        // The -1 default makes a missing extra fail the comparison instead of passing by accident.
        assertEquals(2, next.getIntExtra("login_form", -1));

        // A second screen, this time with a WeChat open id and an unregistered phone, must route
        // to registration and carry the phone and form along.
        VerifyLoginActivity b = verify("wx-open-9", 1);
        type(b, R.id.et_phone, "13500135001");
        b.findViewById(R.id.tv_confirm).performClick();
        await("answer", b::isFinishing);
        next = shadowOf(b).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13500135001", next.getStringExtra("phone_no"));
        assertEquals(1, next.getIntExtra("login_form", -1));
    }

    @Test
    public void bindingAlipayLogsInThroughTheLoginScreen() {
        // the login screen stays below and takes the AliLoginEvent
        Intent loginIntent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // The login screen is built before the bind screen, so it is already listening when the
        // bind finishes.
        loginController = Robolectric.buildActivity(LoginActivity.class, loginIntent).setup();
        LoginActivity login = loginController.get();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("phone_no", PHONE).putExtra("open_id", ALI_ID).putExtra("login_form", 2);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        a.findViewById(R.id.tv_get_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_verify_code, server.lastSmsCode(PHONE));
        a.findViewById(R.id.tv_confirm).performClick();
        await("bound", a::isFinishing);
        // The bind itself is checked on the server before the login that follows it.
        assertTrue(server.userInfo(PHONE).contains("\"alipay_login\":1"));

        // The login follows the bind asynchronously, so the stored token is awaited separately.
        await("login", () -> SharedPrefs.getInstance().getAccessToken() != null);
        // The next activity is read from the login screen, not the bind screen: the login screen
        // opens the main screen once sign-in completes.
        Intent main = shadowOf(login).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The session was created through the Alipay path.
        assertTrue(server.userInfo(PHONE).contains("\"last_login_type\":\"alipay\""));
        // The next start keeps the user signed in.
        Robolectric.buildActivity(LaunchActivity.class).create();
        assertNotNull(SharedPrefs.getInstance().getAccessToken());
    }

    @Test
    public void bindingWeChatNeedsTheRightCode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("phone_no", PHONE).putExtra("open_id", "wx-open-5").putExtra("login_form", 1);
        BindPhoneActivity a = Robolectric.buildActivity(BindPhoneActivity.class, intent).setup().get();
        a.findViewById(R.id.tv_get_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(PHONE);
        // Types a six-digit code that differs from the one sent: "111111" if the server sent
        // "000000", otherwise "000000".
        type(a, R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.tv_confirm).performClick();
        await("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // A refused bind leaves the WeChat flag at 0.
        assertTrue(server.userInfo(PHONE).contains("\"wx_app_login\":0"));

        // The same screen is retried with the real code; the code sent earlier is still accepted.
        type(a, R.id.et_verify_code, code);
        a.findViewById(R.id.tv_confirm).performClick();
        await("bound", a::isFinishing);
        assertEquals("绑定账号成功", ShadowToast.getTextOfLatestToast());
        // After a successful bind the WeChat flag reads 1.
        assertTrue(server.userInfo(PHONE).contains("\"wx_app_login\":1"));
        // binding alone signs nobody in
        assertNull(SharedPrefs.getInstance().getAccessToken());
    }
}
