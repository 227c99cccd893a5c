/*
 * Drives the forgotten-password screen under Robolectric against a local ShopServer that records
 * the SMS codes it sends, so a test can read a code back and type it in. Each test starts signed
 * out, with one registered phone whose password is "forgotten1", and builds the activity with no
 * extras. A successful reset shows as the activity finishing and the server accepting only the new
 * password. Refusals show as a toast, or as the screen staying open with the old password still
 * valid.
 */
package com.quatalio.trilateralshop.ui.account;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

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

/** Reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {
    private static final String PHONE = "13600136000";

    private ShopServer server;
    private ForgetPasswordActivity a;

    @Before
    public void setUp() {
        // Signing out both before and after each test keeps sign-in state from carrying over
        // between tests.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        // The registered phone gives every test an account whose old password can be checked
        // afterwards.
        server.addUser(PHONE, "forgotten1");
        // LoginActivity's 忘记密码 link: ForgetPasswordActivity.start(context), no extras
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class);
        a = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /**
     * Sets the field and then idles the looper briefly, so the activity's text listeners have run
     * before the next click reads the field.
     */
    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle(10);
    }

    @Test
    public void resetWithTheSmsCode() {
        type(R.id.et_account, PHONE);
        a.findViewById(R.id.tv_get_code).performClick();
        // The code is awaited on the server first and the sent toast second; the code must exist
        // before it can be typed.
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        type(R.id.et_verify_code, server.lastSmsCode(PHONE));
        type(R.id.et_new_password, "brandnew2");
        type(R.id.et_new_password_again, "brandnew2");
        a.findViewById(R.id.tv_to_login).performClick();
        // Finishing is the only sign of success the screen gives, so the test waits for it before
        // checking the toast and the server.
        await("reset", a::isFinishing);

        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.passwordMatches(PHONE, "brandnew2"));
        // The old password must stop working, not just the new one start working.
        assertFalse(server.passwordMatches(PHONE, "forgotten1"));
    }

    @Test
    public void mismatchAndWrongCodeAreRefused() {
        type(R.id.et_account, PHONE);
        a.findViewById(R.id.tv_get_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(PHONE);
        type(R.id.et_verify_code, code);
        type(R.id.et_new_password, "brandnew2");
        type(R.id.et_new_password_again, "brandnew3");
        a.findViewById(R.id.tv_to_login).performClick();
        // Read at once with no await, so the mismatch is caught on the device before any request
        // is made.
        assertEquals("两次密码输入不一致", ShadowToast.getTextOfLatestToast());

        // a wrong code: the server refuses, the screen stays (this path shows no text of its own)
        type(R.id.et_new_password_again, "brandnew2");
        // Picks a six-digit code that differs from the real one: if the server sent "000000",
        // "111111" is typed, otherwise "000000".
        type(R.id.et_verify_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.tv_to_login).performClick();
        // No toast appears on this path, so a fixed settle stands in for an await before checking
        // that the screen stayed open.
        AppTestSupport.settle(1000);
        assertFalse(a.isFinishing());
        assertTrue(server.passwordMatches(PHONE, "forgotten1"));

        // an unregistered phone gets no code, and is told why (once the countdown lets the button be used again)
        idle(61_000);
        assertTrue(a.findViewById(R.id.tv_get_code).isEnabled());
        type(R.id.et_account, "13600136001");
        a.findViewById(R.id.tv_get_code).performClick();
        await("refusal", () -> "该手机号未注册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, server.lastSmsCode("13600136001"));
    }
}
