/*
 * Exercises adding a bank card the way the app reaches it, from the add button of the card list,
 * against a ShopServer. One test verifies the user and binds a card through the form. It then
 * checks that the server kept the card and that the card list, still open, reloads to show it
 * masked. The other test checks that an unverified user is sent to the real-name screen and that
 * the form sends nothing while the bank, card number or code is missing. It also checks that the
 * server refuses an unsent code and a malformed card number, and that choosing Alipay hides the
 * place and branch fields.
 */
package com.quatalio.trilateralshop.ui.mine.bank;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.server.WalletApi;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.personal_info.real_name.RealNameActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Add a bank card, from the card list as the app opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class AddBankActivityTest {
    private static final String PHONE = "13800138005";

    private ShopServer server;
    /**
     * Controllers of the card lists opened through openCards, destroyed in tearDown. The form
     * activities built inside the tests are not added here.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        // the screens subscribe to EventBus, which outlives the test
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    private BankActivity openCards() {
        BankActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // first load has been requested when this returns.
        ActivityController<BankActivity> c = Robolectric.buildActivity(BankActivity.class, started).setup();
        opened.add(c);
        return c.get();
    }

    /** The add button of the card list: the real-name answer opens the form, or not. */
    private static Intent tapAdd(BankActivity cards) {
        cards.findViewById(R.id.iv_add_bank).performClick();
        // The button first asks the server about real-name status, so a screen is started only
        // once the answer arrives. That screen is either the add form or the real-name screen.
        await("real-name answer", () -> shadowOf(cards).peekNextStartedActivity() != null);
        return shadowOf(cards).getNextStartedActivity();
    }

    /** Chooses the bank in the picker that the bank row opens, and confirms. */
    private static void chooseBank(AddBankActivity a, String bank) {
        a.findViewById(R.id.tv_bank_select).performClick();
        await("bank picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The first visible NumberPicker in the dialog's view tree is taken as the bank column.
        NumberPicker column = find(dialog.getWindow().getDecorView(), NumberPicker.class, null);
        List<String> banks = Arrays.asList(column.getDisplayedValues());
        assertTrue(banks.toString(), banks.contains(bank));
        // Setting the value to the list index assumes the picker counts from 0, so that value and
        // displayed position coincide.
        column.setValue(banks.indexOf(bank));
        // The confirm button is found by its visible text, not by id.
        find(dialog.getWindow().getDecorView(), TextView.class, "确定").performClick();
        idle(10);
    }

    /**
     * Searches depth-first and returns the first visible view of the given type, checking a view
     * before its children; returns null when nothing matches. When text is non-null, the view's
     * text must also match. For that check the view is cast to TextView, so text may only be
     * passed with a TextView type.
     */
    private static <T extends View> T find(View v, Class<T> type, String text) {
        if (type.isInstance(v) && v.getVisibility() == View.VISIBLE
                && (text == null || text.equals(((TextView) v).getText().toString()))) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void bindsACardAndTheListShowsIt() {
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        BankActivity cards = openCards();
        await("empty list", () -> cards.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
        Intent form = tapAdd(cards);
        assertEquals(AddBankActivity.class.getName(), form.getComponent().getClassName());
        AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class, form).setup().get();
        // The form shows the verified name handed on by the card list.
        assertEquals("张三", text(a, R.id.tv_name_in));

        chooseBank(a, "招商银行");
        assertEquals("招商银行", text(a, R.id.tv_bank_select));
        type(a, R.id.tv_no_in, "6225880212345678");
        type(a, R.id.tv_location_select, "浙江杭州");
        type(a, R.id.tv_bank_location_select, "西湖支行");
        a.findViewById(R.id.tv_get_code).performClick();
        // The server records a code only once the request has reached it, so this waits for the
        // call before looking for the toast.
        await("code", () -> server.lastSmsCode(PHONE) != null);
        await("sent toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(text(a, R.id.tv_get_code).startsWith("剩余"));
        // After sending, the code button counts down and stays disabled.
        assertFalse(a.findViewById(R.id.tv_get_code).isEnabled());
        type(a, R.id.tv_code_in, server.lastSmsCode(PHONE));
        a.findViewById(R.id.tv_confirm).performClick();
        // A successful bind finishes the form.
        await("bound", a::isFinishing);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        List<JSONObject> kept = WalletApi.cards(server, PHONE);
        assertEquals(1, kept.size());
        assertEquals("招商银行", kept.get(0).getString("bank_name"));
        assertEquals("6225880212345678", kept.get(0).getString("bankcard"));
        // the card list hears of it and reloads
        RecyclerView list = cards.findViewById(R.id.rv_bank);
        await("list reloaded", () -> list.getChildCount() == 1);
        // Only the last four digits of the card number stay visible.
        assertEquals("****  ****  ****  5678", text(list.getChildAt(0), R.id.item_bank_card));
    }

    @Test
    public void needsRealNameAndCompleteInputAndTheRightCode() {
        BankActivity cards = openCards();
        Intent realName = tapAdd(cards);
        // For an unverified user, the add button shows a toast and starts the real-name screen
        // instead of the form.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast());
        assertEquals(RealNameActivity.class.getName(), realName.getComponent().getClassName());

        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        AddBankActivity a = Robolectric.buildActivity(AddBankActivity.class, tapAdd(cards)).setup().get();
        // Clears the real-name toast, so the null check below only sees toasts raised by the form.
        ShadowToast.reset();
        // without a bank, a card number or a code the form sends nothing and says nothing
        type(a, R.id.tv_no_in, "6225880212345678");
        type(a, R.id.tv_code_in, "123456");
        a.findViewById(R.id.tv_confirm).performClick();
        chooseBank(a, "中国建设银行");
        type(a, R.id.tv_no_in, "");
        a.findViewById(R.id.tv_confirm).performClick();
        type(a, R.id.tv_no_in, "6225880212345678");
        type(a, R.id.tv_code_in, "");
        a.findViewById(R.id.tv_confirm).performClick();
        // Half a second gives any request the incomplete submits might have started time to
        // answer, before asserting that none did.
        idle(500);
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        // the server checks the code and the card number
        type(a, R.id.tv_location_select, "浙江杭州");
        type(a, R.id.tv_bank_location_select, "西湖支行");
        type(a, R.id.tv_code_in, "123456");
        a.findViewById(R.id.tv_confirm).performClick();
        // Place and branch are now filled, so the submit reaches the server, which refuses a code
        // it never sent.
        await("refusal", () -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        type(a, R.id.tv_no_in, "6225-88");
        a.findViewById(R.id.tv_confirm).performClick();
        // The code still was never sent, yet the refusal now names the card number, so the server
        // checks the card number before the code.
        await("refusal", () -> "请输入正确的银行卡号".equals(ShadowToast.getTextOfLatestToast()));

        // Alipay needs no place or branch
        chooseBank(a, "支付宝");
        assertEquals(View.GONE, a.findViewById(R.id.tv_location_select).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_bank_location_select).getVisibility());
        // None of the attempts kept a card, and the form is still open.
        assertTrue(WalletApi.cards(server, PHONE).isEmpty());
        assertFalse(a.isFinishing());
    }
}
