/*
 * Drives the registration screen against a local ShopServer, opening it with no extras as from the
 * login screen, or with phone, open id and login form extras as after a third-party check. fill()
 * requests an SMS code for PHONE, waits until the server has recorded it and the sent toast has
 * appeared, then types the code and the password and ticks the agreement. fill() assumes the phone
 * is already known to the screen, either typed beforehand or passed in the intent. Outcomes are
 * checked on the server through password matches and the wx_app_login flag in the user info.
 */
package com.quatalio.trilateralshop.ui.account;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Register: from the login screen, and from the third-party path with an open id. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    private static final String PHONE = "13700137000";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** Phone, SMS code, password and the agreement tick, as a user fills the form. */
    private void fill(RegisterActivity a, String password) {
        // The code is requested for whatever phone the screen holds, while the await reads PHONE,
        // so the two must agree.
        a.findViewById(R.id.tv_get_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.et_verify_code, server.lastSmsCode(PHONE));
        type(a, R.id.et_password, password);
        // The agreement image toggles, so a second click in a test unticks it again.
        a.findViewById(R.id.iv_agreement).performClick();
        idle(10);
    }

    @Test
    public void registerFromTheLoginScreen() {
        // LoginActivity's 注册 link: RegisterActivity.start(context), no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(a, R.id.et_account, PHONE);
        fill(a, "abc1234");
        // Enabled only with an 11-character phone, a code, a password containing a letter, and the
        // agreement ticked.
        assertTrue(a.findViewById(R.id.tv_register).isEnabled());
        a.findViewById(R.id.tv_register).performClick();
        await("registered", a::isFinishing);

        assertTrue(server.passwordMatches(PHONE, "abc1234"));
        // A plain registration leaves the WeChat flag at 0.
        assertTrue(server.userInfo(PHONE).contains("\"wx_app_login\":0"));
    }

    @Test
    public void registerForAWeChatOpenIdBindsIt() {
        // VerifyLoginActivity's route for an unregistered phone
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class)
                .putExtra("phone_no", PHONE).putExtra("open_id", "wx-open-1").putExtra("login_form", 1);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // No phone is typed here: the screen takes it from the phone_no extra.
        fill(a, "abc1234");
        a.findViewById(R.id.tv_register).performClick();
        await("registered", a::isFinishing);

        // Registering with an open id and login_form 1 sets the WeChat flag to 1 for the new
        // account.
        assertTrue(server.userInfo(PHONE).contains("\"wx_app_login\":1"));
    }

    @Test
    public void formRules() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        // a code needs an 11-character phone
        type(a, R.id.et_account, "137001370");
        a.findViewById(R.id.tv_get_code).performClick();
        assertTrue("请输入正确的手机号码".equals(ShadowToast.getTextOfLatestToast()));

        type(a, R.id.et_account, PHONE);
        // seven characters without a letter do not enable the button
        fill(a, "1234567");
        assertFalse(a.findViewById(R.id.tv_register).isEnabled());
        type(a, R.id.et_password, "abc1234");
        assertTrue(a.findViewById(R.id.tv_register).isEnabled());
        // unticking the agreement disables it again
        a.findViewById(R.id.iv_agreement).performClick();
        idle(10);
        assertFalse(a.findViewById(R.id.tv_register).isEnabled());
        // Null user info means no account was created for the phone.
        assertNull(server.userInfo(PHONE));
    }

    @Test
    public void aRegisteredPhoneGetsNoCodeAndIsNotRegisteredAgain() {
        // The phone exists before the screen opens, with a password the test checks is still in
        // force at the end.
        server.addUser(PHONE, "old-secret");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
        RegisterActivity a = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
        type(a, R.id.et_account, PHONE);
        a.findViewById(R.id.tv_get_code).performClick();
        // The server refuses to send a code to a registered phone, and no code is recorded.
        await("code refusal", () -> "该手机号已注册，请直接登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastSmsCode(PHONE));
        // An arbitrary code is typed, since no real code was sent; the server refuses the
        // registration.
        type(a, R.id.et_verify_code, "123456");
        type(a, R.id.et_password, "abc1234");
        a.findViewById(R.id.iv_agreement).performClick();
        idle(10);
        a.findViewById(R.id.tv_register).performClick();
        await("refusal", () -> "注册error".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The existing account keeps its old password after the refused registration.
        assertTrue(server.passwordMatches(PHONE, "old-secret"));
    }
}
