/*
 * Robolectric tests cover setting and changing the pay password through ModifyPayPsdChangeActivity
 * and ModifyPayNewPsdActivity against a local ShopServer, signed in as PHONE. The first screen is
 * opened with is_remember false (SMS code) or true (old six-digit pay password). On success it
 * starts the second screen, which the second helper builds from that started Intent. Committing on
 * the second screen sends the new password, and the result is checked on the server with
 * payPasswordMatches. Every first screen is kept in opened and destroyed in tearDown, because it
 * stays registered with EventBus and is closed by PAY_CLOSE.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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

import java.util.ArrayList;
import java.util.List;

/**
 * Set or change the pay password: the first screen proves the user (SMS code, or the old pay password checked
 * by the server), the second one takes the new password.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPayPasswordTest {
    private static final String PHONE = "13800138000";

    private ShopServer server;
    /** ModifyPayPsdChangeActivity registers with EventBus until it is destroyed. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        // Each test signs in afresh; tests that need an existing pay password put it on the server
        // with setPayPassword.
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** ModifyPayPsdChangeActivity.start(context, phone, remembered), as the account security screens call it. */
    private ModifyPayPsdChangeActivity first(boolean remembered) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPayPsdChangeActivity.class)
                .putExtra("phone_no", PHONE).putExtra("is_remember", remembered);
        ActivityController<ModifyPayPsdChangeActivity> c = Robolectric.buildActivity(ModifyPayPsdChangeActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The new-password screen, opened with the Intent the first screen started. */
    private ModifyPayNewPsdActivity second(ModifyPayPsdChangeActivity first) {
        // This removes the Intent from the first screen's queue, so a later getNextStartedActivity
        // there returns null unless another start happens.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(ModifyPayNewPsdActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ModifyPayNewPsdActivity.class, next).setup().get();
    }

    /**
     * setText on the EditText also fires any text watchers the screen has attached.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void setTheFirstPayPasswordWithAnSmsCode() {
        ModifyPayPsdChangeActivity a = first(false);
        a.findViewById(R.id.pay_psd_send_code).performClick();
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        // Both the recorded code and the success toast are awaited, so the code typed next is the
        // one the server sent.
        await("sent", () -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.pay_psd_code, server.lastSmsCode(PHONE));
        // The code is carried forward to the second screen; the refusals test shows the server
        // judges it only when the new password is committed.
        a.findViewById(R.id.pay_psd_code_next).performClick();

        ModifyPayNewPsdActivity b = second(a);
        type(b, R.id.pay_psd, "246810");
        b.findViewById(R.id.pay_psd_commit).performClick();
        await("saved", b::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Success also stores the local flag as 1, the value the account security screen reads to
        // choose between set and change.
        assertEquals(1, SharedPrefs.getInstance().getIsHasPayPassword());
        assertTrue(server.payPasswordMatches(PHONE, "246810"));
        // PAY_CLOSE closes the first screen too
        assertTrue(a.isFinishing());
    }

    @Test
    public void changeWithTheOldPayPassword() {
        // Putting an old pay password on the server gives the old-password check something to
        // match.
        server.setPayPassword(PHONE, "135790");
        ModifyPayPsdChangeActivity a = first(true);
        type(a, R.id.pay_psd, "135790");
        a.findViewById(R.id.pay_psd_next).performClick();
        // The old password is checked through the server before the second screen opens, so that
        // start is awaited.
        await("checked", () -> shadowOf(a).peekNextStartedActivity() != null);

        ModifyPayNewPsdActivity b = second(a);
        type(b, R.id.pay_psd, "864200");
        b.findViewById(R.id.pay_psd_commit).performClick();
        await("saved", b::isFinishing);
        assertTrue(server.payPasswordMatches(PHONE, "864200"));
    }

    @Test
    public void refusals() {
        server.setPayPassword(PHONE, "135790");
        ModifyPayPsdChangeActivity a = first(true);
        type(a, R.id.pay_psd, "1357");
        a.findViewById(R.id.pay_psd_next).performClick();
        // A four-digit entry is refused at once with a toast, before any answer is awaited.
        assertEquals("请输入六位原密码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.pay_psd, "000000");
        a.findViewById(R.id.pay_psd_next).performClick();
        await("refusal", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong six-digit password is refused by the server, and nothing is started.
        assertNull(shadowOf(a).getNextStartedActivity());

        ModifyPayPsdChangeActivity sms = first(false);
        sms.findViewById(R.id.pay_psd_code_next).performClick();
        // An empty code field is refused on the spot and the second screen is not opened.
        assertEquals("验证码输入不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(sms).getNextStartedActivity());

        // a made-up code reaches the second screen; the server refuses it and that screen closes
        type(sms, R.id.pay_psd_code, "123456");
        sms.findViewById(R.id.pay_psd_code_next).performClick();
        ModifyPayNewPsdActivity b = second(sms);
        type(b, R.id.pay_psd, "12345");
        b.findViewById(R.id.pay_psd_commit).performClick();
        // Five digits are refused before sending, and the screen stays open.
        assertEquals("支付密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertFalse(b.isFinishing());
        type(b, R.id.pay_psd, "123456");
        b.findViewById(R.id.pay_psd_commit).performClick();
        // The server refuses the code it never issued, and the second screen finishes; the first
        // screen stays open this time.
        await("refusal", b::isFinishing);
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());
        assertFalse(sms.isFinishing());
        // The server still holds 135790.
        assertTrue(server.payPasswordMatches(PHONE, "135790"));
    }
}
