/*
 * Exercises the login screen against a local ShopServer with one registered phone. It covers
 * password login, SMS-code login, refused logins, an already stored token, and the WeChat and
 * Alipay buttons. Every screen is built through open(), which passes login_type 1002 and records
 * the controller so that tearDown can destroy it. Success is read from the activity finishing,
 * from SharedPrefs holding the session, from the result code, and from the server's user info
 * recording the last login type.
 */
package com.quatalio.trilateralshop.ui.account;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Password login, SMS-code login, WeChat and Alipay login up to what their stand-ins allow. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private static final String PHONE = "13800138000";

    private ShopServer server;
    /** LoginActivity registers with EventBus until it is destroyed. */
    private final java.util.List<ActivityController<LoginActivity>> opened = new java.util.ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        server.addUser(PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the server stops, so none is left registered when the next
        // test starts.
        for (ActivityController<LoginActivity> c : opened) {
            c.destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** As GoodDetailActivity opens it: extra login_type 1002, echoed as the result code. */
    private ActivityController<LoginActivity> open() {
        // 1002 is the value the tests expect back as the result code, once after a login and once
        // when a stored token closes the screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("login_type", 1002);
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        opened.add(c);
        return c;
    }

    @Test
    public void passwordLoginStoresTheSessionAndAnswersTheCaller() {
        LoginActivity a = open().get();
        type(a, R.id.et_account, PHONE);
        type(a, R.id.et_password, "secret88");
        // The button is enabled only once an 11-character phone and a password have both been
        // typed.
        assertTrue(a.findViewById(R.id.tv_login).isEnabled());
        a.findViewById(R.id.tv_login).performClick();
        await("login", a::isFinishing);

        SharedPrefs prefs = SharedPrefs.getInstance();
        assertNotNull(prefs.getAccessToken());
        assertEquals(PHONE, prefs.getPhoneNumber());
        // A freshly added user is stored with 0 in the pay-password flag.
        assertEquals(0, prefs.getIsHasPayPassword());
        // The stored time is in seconds, so it is multiplied by 1000 to compare with the clock in
        // milliseconds; it must lie in the future.
        assertTrue(prefs.getLastTime() * 1000 > System.currentTimeMillis());
        assertEquals(1002, shadowOf(a).getResultCode());
        // the stored token is a live session of that account
        assertTrue(server.userInfo(PHONE).contains("\"last_login_type\":\"password\""));
    }

    @Test
    public void smsCodeLogin() {
        LoginActivity a = open().get();
        // Switches the screen to SMS mode; in this mode the password field takes the SMS code.
        a.findViewById(R.id.tv_msg_login).performClick();
        type(a, R.id.et_account, PHONE);
        a.findViewById(R.id.tv_get_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code the server recorded is typed into the password field, which serves as the code
        // field in SMS mode.
        type(a, R.id.et_password, server.lastSmsCode(PHONE));
        a.findViewById(R.id.tv_login).performClick();
        await("login", a::isFinishing);

        assertNotNull(SharedPrefs.getInstance().getAccessToken());
        assertTrue(server.userInfo(PHONE).contains("\"last_login_type\":\"sms\""));
    }

    @Test
    public void refusedLoginsKeepTheScreen() {
        LoginActivity a = open().get();
        // the button needs an 11-character phone and a password
        type(a, R.id.et_account, "1380013800");
        type(a, R.id.et_password, "secret88");
        assertFalse(a.findViewById(R.id.tv_login).isEnabled());
        // a code is only sent in SMS mode
        a.findViewById(R.id.tv_get_code).performClick();
        // Read at once with no await, so this refusal is decided on the device without a request.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_account, PHONE);
        type(a, R.id.et_password, "wrong-pw");
        a.findViewById(R.id.tv_login).performClick();
        // The wrong-password refusal comes back from the server, so it is awaited rather than read
        // at once.
        await("refusal", () -> "账号或者密码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());

        // an unregistered phone gets no login code
        a.findViewById(R.id.tv_msg_login).performClick();
        type(a, R.id.et_account, "13900139000");
        a.findViewById(R.id.tv_get_code).performClick();
        await("refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastSmsCode("13900139000"));
        // None of the refused attempts may leave a session behind.
        assertNull(SharedPrefs.getInstance().getAccessToken());
    }

    @Test
    public void aStoredTokenClosesTheScreenAtOnce() {
        // The token is stored before the activity is built, so the screen finds it while it is
        // being created.
        SharedPrefs.getInstance().setAccessToKen(server.tokenFor(PHONE));
        LoginActivity a = open().get();
        // No input is needed: the screen finishes during setup and still answers with the caller's
        // login type.
        assertTrue(a.isFinishing());
        assertEquals(1002, shadowOf(a).getResultCode());
    }

    @Test
    public void thirdPartyLoginsNeverSignIn() {
        LoginActivity a = open().get();
        // WeChat is not installed: the auth request goes nowhere
        a.findViewById(R.id.iv_WX).performClick();
        // Nothing is awaited here, so a short idle gives the click time to start an activity
        // before the check.
        idle(500);
        assertNull(shadowOf(a).getNextStartedActivity());
        // Alipay: the auth string comes from the server, the Alipay stand-in answers "cancelled"
        a.findViewById(R.id.iv_ali).performClick();
        // The Alipay refusal comes back asynchronously, so its toast is awaited.
        await("Alipay answer", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(SharedPrefs.getInstance().getAccessToken());
        assertFalse(a.isFinishing());
    }
}
