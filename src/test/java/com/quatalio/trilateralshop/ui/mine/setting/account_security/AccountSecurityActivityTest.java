/*
 * Robolectric tests cover the account security menu and the remember-password step without a
 * server, checking which Intent each entry starts and when a toast refuses instead. Each test
 * starts and ends signed out. Screens are built through the security and remember helpers, which
 * keep every ActivityController in the opened list so tearDown can destroy them. EventBus posts
 * made by the tests reach the screens still registered, which is how the phone update and the
 * PAY_CLOSE closing are tested. The stored pay-password flag, set through SharedPrefs, decides
 * whether the set or the change entry goes ahead.
 */
package com.quatalio.trilateralshop.ui.mine.setting.account_security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.entity.EventMessage;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_login.ModifySignInPasswordActivity;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.greenrobot.eventbus.EventBus;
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
 * The account security menu and the "remember the password?" step: which screen each entry opens, and the gates on
 * the phone number and the pay-password flag. (The jobs behind them are tested beside their screens.)
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityActivityTest {
    /**
     * The screen shows this number masked in its middle four digits: 13800138000 becomes
     * 138****8000.
     */
    private static final String PHONE = "13800138000";

    /** Both screens register with EventBus until they are destroyed. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // Starting signed out keeps any pay-password flag from an earlier test out of this one.
        AppTestSupport.signOut();
    }

    @After
    public void tearDown() {
        // Destroying every controller unregisters each screen from EventBus, so posts in a later
        // test cannot reach activities from this one.
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
        AppTestSupport.signOut();
    }

    /** AccountSecurityActivity.start(context, phone), as the settings screen calls it. */
    private AccountSecurityActivity security(String phone) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSecurityActivity.class).putExtra("phone_no", phone);
        // setup runs the lifecycle through resume, so the screen is registered with EventBus
        // before a test posts to it.
        ActivityController<AccountSecurityActivity> c = Robolectric.buildActivity(AccountSecurityActivity.class, intent).setup();
        opened.add(c);
        return c.get();
    }

    private RememberPasswordActivity remember(Intent started) {
        ActivityController<RememberPasswordActivity> c = Robolectric.buildActivity(RememberPasswordActivity.class, started).setup();
        opened.add(c);
        return c.get();
    }

    @Test
    public void loginPasswordEntries() {
        AccountSecurityActivity a = security(PHONE);
        assertEquals("138****8000", ((TextView) a.findViewById(R.id.tv_content_modify_phone_no)).getText().toString());
        a.findViewById(R.id.tv_modify_sign_in_password).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RememberPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The category extra tells RememberPasswordActivity which flow follows: sign-in here,
        // CATEGORY_PAY in the pay test below.
        assertEquals(RememberPasswordActivity.CATEGORY_SIGN_IN, next.getIntExtra("current_category", -1));

        RememberPasswordActivity r = remember(next);
        r.findViewById(R.id.tv_remember).performClick();
        Intent modify = shadowOf(r).getNextStartedActivity();
        assertEquals(ModifySignInPasswordActivity.class.getName(), modify.getComponent().getClassName());
        // is_remember true leads to the old-password form and false to the SMS-code form, as the
        // modify-login tests open them.
        assertTrue(modify.getBooleanExtra("is_remember", false));
        assertEquals(PHONE, modify.getStringExtra("phone_no"));
        r.findViewById(R.id.tv_not_remember).performClick();
        // The default of true makes this assertion fail if the extra is missing rather than false.
        assertFalse(shadowOf(r).getNextStartedActivity().getBooleanExtra("is_remember", true));

        // without a phone number the entry refuses
        AccountSecurityActivity noPhone = security(null);
        noPhone.findViewById(R.id.tv_modify_sign_in_password).performClick();
        assertEquals("手机号码异常", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noPhone).getNextStartedActivity());
    }

    @Test
    public void payPasswordEntriesFollowTheStoredFlag() {
        AccountSecurityActivity a = security(PHONE);
        // no pay password yet: change refuses, set opens the SMS step
        a.findViewById(R.id.tv_modify_pay_password).performClick();
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.tv_set_pay_password).performClick();
        Intent set = shadowOf(a).getNextStartedActivity();
        assertEquals(ModifyPayPsdChangeActivity.class.getName(), set.getComponent().getClassName());
        // Setting a first pay password goes straight to the SMS step, so is_remember is false.
        assertFalse(set.getBooleanExtra("is_remember", true));

        // with one (flag 1, as login stores it): set refuses, change asks whether it is remembered
        SharedPrefs.getInstance().setIsHasPayPassword(1);
        a.findViewById(R.id.tv_set_pay_password).performClick();
        assertEquals("您已经设置过支付密码了", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.tv_modify_pay_password).performClick();
        Intent change = shadowOf(a).getNextStartedActivity();
        // Change does not open the pay screen directly; it goes through the remember step with
        // CATEGORY_PAY.
        assertEquals(RememberPasswordActivity.CATEGORY_PAY, change.getIntExtra("current_category", -1));

        RememberPasswordActivity r = remember(change);
        r.findViewById(R.id.tv_remember).performClick();
        Intent old = shadowOf(r).getNextStartedActivity();
        assertEquals(ModifyPayPsdChangeActivity.class.getName(), old.getComponent().getClassName());
        assertTrue(old.getBooleanExtra("is_remember", false));
        // the last pay-password screen closes the whole flow
        EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.PAY_CLOSE, ""));
        // isFinishing shows that finish was called in answer to the event, without the test
        // destroying the screen.
        assertTrue(r.isFinishing());
    }

    @Test
    public void aChangedPhoneNumberIsShown() {
        AccountSecurityActivity a = security(PHONE);
        // The posted number replaces the text as given, unmasked, unlike the 138****8000 form set
        // from the start Intent.
        EventBus.getDefault().post(new EventMessage<>(EventMessage.Type.PHONE_UPDATE, "13900139000"));
        assertEquals("13900139000", ((TextView) a.findViewById(R.id.tv_content_modify_phone_no)).getText().toString());
    }
}
