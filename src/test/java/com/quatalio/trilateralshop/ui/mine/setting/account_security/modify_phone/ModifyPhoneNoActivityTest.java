/*
 * Drives the two-step phone-number change under Robolectric against a local ShopServer started for
 * each test. setUp signs in with the old number and opens the screen with that number as its
 * "phone_no" extra. confirmOldPhone requests the old phone's SMS code, types it and moves to the
 * second step; each test then asks for a code for the new number and submits it. SMS codes are
 * read back from the server with lastSmsCode, so every code request is awaited before its code is
 * typed. Results are checked both in the UI (dialog, toasts) and in the server's stored accounts.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_phone;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.AccountSecurityActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Change the phone number: a code to the old phone, then the new phone and its code. */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneNoActivityTest {
    /**
     * OLD is the signed-in number handed to the screen. NEW is the target of the successful
     * change, and in the refusal test it is a number that already has an account.
     */
    private static final String OLD = "13800138000";
    private static final String NEW = "13900139000";

    private ShopServer server;
    private ModifyPhoneNoActivity a;

    @Before
    public void setUp() {
        // Signing out first drops any session left behind by an earlier test, so signIn starts
        // from no login.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, OLD, "secret88");
        // ModifyPhoneNoActivity.start(context, phone), as AccountSecurityActivity calls it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPhoneNoActivity.class).putExtra("phone_no", OLD);
        // setup() runs create, start and resume, so the views can be looked up and clicked right
        // away.
        a = Robolectric.buildActivity(ModifyPhoneNoActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /**
     * Sets the field and then idles 10 ms, so text watchers and posted work run before the next
     * click reads the field.
     */
    private void type(int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        idle(10);
    }

    /** Step 0: the old phone's code, then 下一步. */
    private void confirmOldPhone() {
        // The click sends the code request asynchronously. The await polls the server until it has
        // recorded a code for OLD, and that code is then typed back.
        a.findViewById(R.id.tv_tag_old_verify_code).performClick();
        await("old phone's code", () -> server.lastSmsCode(OLD) != null);
        type(R.id.et_old_verify_code, server.lastSmsCode(OLD));
        // tv_next is the button for both steps. Here it leaves the old-phone step, and the idle
        // lets the switch to the new-phone fields happen before they are typed into.
        a.findViewById(R.id.tv_next).performClick();
        idle(10);
    }

    @Test
    public void changeThePhoneNumber() {
        // The security screen it was opened from stays below.
        ActivityController<AccountSecurityActivity> security = Robolectric.buildActivity(AccountSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class).putExtra("phone_no", OLD)).setup();
        // The security screen is already set up before the change, so the later click on it shows
        // whether it picked up the new number without being rebuilt.
        confirmOldPhone();
        type(R.id.et_phone_no, NEW);
        a.findViewById(R.id.tv_tag_new_verify_code).performClick();
        await("new phone's code", () -> server.lastSmsCode(NEW) != null);
        type(R.id.et_new_verify_code, server.lastSmsCode(NEW));
        a.findViewById(R.id.tv_next).performClick();

        // Success is reported in a dialog, not a toast. getLatestDialog is null until some dialog
        // has been shown, which is why the null check comes first.
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("手机号修改成功！", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // The account has moved: its info carries the new phone, and a lookup under OLD finds
        // nothing.
        assertTrue(server.userInfo(NEW).contains("\"phone\":\"" + NEW + "\""));
        assertNull(server.userInfo(OLD));
        // the password stays the account's password
        assertTrue(server.passwordMatches(NEW, "secret88"));

        // A second change starts from the new number.
        security.get().findViewById(R.id.cl_modify_phone_no).performClick();
        // The intent started from the security screen carries the number that the next change
        // would begin from.
        assertEquals(NEW, shadowOf(security.get()).getNextStartedActivity().getStringExtra("phone_no"));
        security.destroy();
    }

    @Test
    public void refusedNewPhonesAndCodes() {
        // With NEW already registered, the new-phone step must refuse to send it a code.
        server.addUser(NEW, "other-pw1");
        confirmOldPhone();
        // a phone that has an account gets no code
        type(R.id.et_phone_no, NEW);
        a.findViewById(R.id.tv_tag_new_verify_code).performClick();
        await("refusal", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.lastSmsCode(NEW));

        // a wrong code of the new phone is refused, and the old phone's code stays good for the next try
        String other = "13900139001";
        type(R.id.et_phone_no, other);
        // Advances the looper clock by 61 seconds before asking for another code from the same
        // screen.
        idle(61_000);
        a.findViewById(R.id.tv_tag_new_verify_code).performClick();
        await("new phone's code", () -> server.lastSmsCode(other) != null);
        String code = server.lastSmsCode(other);
        // This always yields a code different from the real one: "111111" if the server sent
        // "000000", otherwise "000000".
        type(R.id.et_new_verify_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.tv_next).performClick();
        await("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // With no result dialog and no account under the other number, the wrong code changed
        // nothing.
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNull(server.userInfo(other));

        // The real code, typed after the refusal, still succeeds without confirming the old phone
        // again.
        type(R.id.et_new_verify_code, code);
        a.findViewById(R.id.tv_next).performClick();
        await("result dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(server.userInfo(other) != null);
    }
}
