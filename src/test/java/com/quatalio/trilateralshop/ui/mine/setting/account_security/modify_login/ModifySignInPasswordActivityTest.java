/*
 * Robolectric tests change the login password through ModifySignInPasswordActivity against a local
 * ShopServer. Each test is signed in as PHONE with oldpass1. The screen is opened with is_remember
 * true (old-password form) or false (SMS-code form, with a second step for the new password).
 * Success is shown by a dialog whose confirm finishes the activity, and server.passwordMatches
 * confirms the change on the server side. The last test checks both refusals: unequal new entries
 * keep tv_next disabled, and a wrong old password is refused by the server.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Change the login password: with the old password, or with an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class ModifySignInPasswordActivityTest {
    private static final String PHONE = "13800138000";

    private ShopServer server;

    @Before
    public void setUp() {
        // Signing out first, then signing in against the new server, gives each test the same
        // account with password oldpass1.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "oldpass1");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** ModifySignInPasswordActivity.start(context, phone, remembered), as RememberPasswordActivity calls it. */
    private static ModifySignInPasswordActivity open(boolean remembered) {
        // The extras use the same keys start puts in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifySignInPasswordActivity.class)
                .putExtra("phone_no", PHONE).putExtra("is_remember", remembered);
        return Robolectric.buildActivity(ModifySignInPasswordActivity.class, intent).setup().get();
    }

    private static void awaitSuccessDialog(ModifySignInPasswordActivity a) {
        // The wait is for any showing dialog; its title then tells success apart, and confirming
        // it must finish the activity.
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("密码修改成功！", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void changeWithTheOldPassword() {
        ModifySignInPasswordActivity a = open(true);
        type(a, R.id.et_old_password, "oldpass1");
        type(a, R.id.et_new_password, "newpass2");
        type(a, R.id.et_confirm_new_password, "newpass2");
        // The button is enabled once the two new entries agree; the old password is judged by the
        // server, not by this check.
        assertTrue(a.findViewById(R.id.tv_next).isEnabled());
        a.findViewById(R.id.tv_next).performClick();
        awaitSuccessDialog(a);
        // passwordMatches asks the server, so this proves the change reached it and not just that
        // the dialog appeared.
        assertTrue(server.passwordMatches(PHONE, "newpass2"));
    }

    @Test
    public void changeWithAnSmsCode() {
        ModifySignInPasswordActivity a = open(false);
        a.findViewById(R.id.tv_get_verify_code).performClick();
        // The server keeps the last code it sent to the phone, and the test types that code back.
        await("SMS code", () -> server.lastSmsCode(PHONE) != null);
        type(a, R.id.et_verify_code, server.lastSmsCode(PHONE));
        // step 0 -> step 1: the new password twice
        a.findViewById(R.id.tv_next).performClick();
        // idle lets the step switch settle before the button state is read; step 1 opens with
        // empty password fields, so tv_next is disabled.
        idle(10);
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());
        type(a, R.id.et_new_password, "newpass3");
        type(a, R.id.et_confirm_new_password, "newpass3");
        a.findViewById(R.id.tv_next).performClick();
        awaitSuccessDialog(a);
        assertTrue(server.passwordMatches(PHONE, "newpass3"));
    }

    @Test
    public void aWrongOldPasswordOrUnequalEntriesChangeNothing() {
        ModifySignInPasswordActivity a = open(true);
        type(a, R.id.et_old_password, "oldpass1");
        type(a, R.id.et_new_password, "newpass2");
        type(a, R.id.et_confirm_new_password, "newpass9");
        // newpass2 against newpass9 keeps the button disabled.
        assertFalse(a.findViewById(R.id.tv_next).isEnabled());

        // Making the entries equal again re-enables the button, so this click reaches the server
        // with the wrong old password.
        type(a, R.id.et_old_password, "not-it");
        type(a, R.id.et_confirm_new_password, "newpass2");
        a.findViewById(R.id.tv_next).performClick();
        await("refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The server still holds oldpass1.
        assertTrue(server.passwordMatches(PHONE, "oldpass1"));
    }
}
