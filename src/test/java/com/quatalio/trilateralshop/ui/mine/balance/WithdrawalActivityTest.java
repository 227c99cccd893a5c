/*
 * Drives the withdrawal screen against a ShopServer in which the user starts each test with a
 * balance of 100.00. It covers a successful withdrawal to another Alipay account, the screen's own
 * checks that keep a request from being sent, and the server's refusals together with the Alipay
 * binding path. The helper open starts the screen the way the balance screen does and waits for
 * its configuration. The helper click idles the looper after each tap, so posted work has run
 * before the next assertion. The server's records, read through WalletApi, confirm what was or was
 * not kept.
 */
package com.quatalio.trilateralshop.ui.mine.balance;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.idle;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static com.quatalio.trilateralshop.testing.AppTestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Withdraw, with the checks made before and by the server. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    private static final String PHONE = "13800138002";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
        // Every test works from this 100.00 balance. The screen shows it as 100元 and caps typed
        // amounts at it.
        WalletApi.credit(server, PHONE, "100.00", "团队消费佣金");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** As the balance screen opens it, once its configuration has arrived. */
    private static WithdrawalActivity open() {
        WithdrawalActivity.start(RuntimeEnvironment.getApplication());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WithdrawalActivity a = Robolectric.buildActivity(WithdrawalActivity.class, started).setup().get();
        // The amount label only ends in the currency unit once the configuration call has
        // answered, so this is the sign that the screen is ready.
        await("config", () -> text(a, R.id.withdrawal_money_count).endsWith("元"));
        return a;
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Ten milliseconds of idling lets click handlers that post work or show toasts finish
        // before the caller asserts.
        idle(10);
    }

    private static void chooseOtherAlipay(Activity a) {
        click(a, R.id.withdrawal_more_type);
        // The method panel has to be visible before its options can be tapped.
        assertEquals(View.VISIBLE, a.findViewById(R.id.withdrawal_type_check).getVisibility());
        click(a, R.id.ali_check_other);
    }

    @Test
    public void withdrawToAnotherAlipayAccount() {
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        WithdrawalActivity a = open();
        assertEquals("100元", text(a, R.id.withdrawal_money_count));
        // The phone number is masked down to its first three and last four digits.
        assertEquals("138****8002", text(a, R.id.phone));

        chooseOtherAlipay(a);
        assertEquals("提现到其他支付宝账号", text(a, R.id.withdrawal_dec));
        assertEquals(View.VISIBLE, a.findViewById(R.id.ali_check_other_input).getVisibility());
        type(a, R.id.ali_num, "zhangsan@example.com");
        type(a, R.id.ali_name, "张三");
        type(a, R.id.withdrawal_money, "30");
        click(a, R.id.withdrawal_code);
        await("code sent", () -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        // The code is read from the server's record of the last SMS sent to this phone, so it
        // matches what the user would receive.
        type(a, R.id.withdrawal_input_code, server.lastSmsCode(PHONE));
        click(a, R.id.withdrawal_commit);

        ShadowActivity shadow = shadowOf(a);
        // A successful commit opens the records screen. peekNextStartedActivity waits without
        // consuming that intent, so the next line can still check and take it.
        await("records screen", () -> shadow.peekNextStartedActivity() != null);
        assertEquals(WithdrawalRecordActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        // The balance drops by exactly the amount withdrawn, 100 - 30 = 70, even though the record
        // below carries a fee of 0.30, which is one percent of 30.00.
        await("balance reloaded", () -> "70元".equals(text(a, R.id.withdrawal_money_count)));

        List<JSONObject> kept = WalletApi.withdrawals(server, PHONE);
        assertEquals(1, kept.size());
        assertEquals(1, kept.get(0).getIntValue("order_type"));
        assertEquals("zhangsan@example.com", kept.get(0).getString("account"));
        assertEquals("30.00", kept.get(0).getString("money"));
        assertEquals("0.30", kept.get(0).getString("fee"));
        // A freshly made withdrawal is kept with status 0.
        assertEquals(0, kept.get(0).getIntValue("status"));
    }

    @Test
    public void checksBeforeSending() {
        WithdrawalActivity a = open();
        click(a, R.id.withdrawal_commit);
        // With no method chosen, commit stops at this first check before any field is read.
        assertEquals("请选择提现方式", ShadowToast.getTextOfLatestToast());
        // the configuration keeps WeChat withdrawals closed
        click(a, R.id.withdrawal_more_type);
        click(a, R.id.wx_check);
        assertEquals("微信提现暂未开通", ShadowToast.getTextOfLatestToast());
        // Choosing another Alipay account sets a method, so the next commit reaches the real-name
        // check.
        click(a, R.id.ali_check_other);

        // not verified: off to the real-name screen, whose result reloads the configuration
        click(a, R.id.withdrawal_commit);
        assertEquals("请进行实名认证", ShadowToast.getTextOfLatestToast());
        ShadowActivity.IntentForResult realName = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(RealNameActivity.class.getName(), realName.intent.getComponent().getClassName());
        // The real-name screen is started for a result with request code 1001. The user is
        // verified on the server before that result is delivered, so the configuration loaded
        // afterwards sees a verified user.
        assertEquals(1001, realName.requestCode);
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        shadowOf(a).receiveResult(realName.intent, Activity.RESULT_OK, null);
        // Waits for the calls that the delivered result started, so later commits run against the
        // reloaded state.
        AppTestSupport.awaitCalls();

        // the amount: no leading zeros, two decimals, never above the balance
        type(a, R.id.withdrawal_money, "05");
        // Typing "05" leaves "0". Typing "12.345" is cut, not rounded, to "12.34". Typing "500"
        // exceeds the 100 balance and is replaced by the balance, written "100.0".
        assertEquals("0", text(a, R.id.withdrawal_money));
        type(a, R.id.withdrawal_money, "12.345");
        assertEquals("12.34", text(a, R.id.withdrawal_money));
        type(a, R.id.withdrawal_money, "500");
        assertEquals("100.0", text(a, R.id.withdrawal_money));
        // Clearing the field makes the amount the first missing field the next commit reports.
        type(a, R.id.withdrawal_money, "");

        // then each field in turn; nothing reaches the server
        click(a, R.id.withdrawal_commit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        click(a, R.id.withdrawal_all);
        // The all button fills in the whole balance with two decimals, unlike the capped value
        // written above.
        assertEquals("100.00", text(a, R.id.withdrawal_money));
        click(a, R.id.withdrawal_commit);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.withdrawal_input_code, "123456");
        click(a, R.id.withdrawal_commit);
        assertEquals("请输入提现支付宝账号", ShadowToast.getTextOfLatestToast());
        type(a, R.id.ali_num, "13900139000");
        click(a, R.id.withdrawal_commit);
        assertEquals("请输入支付宝真实姓名", ShadowToast.getTextOfLatestToast());
        // Every refusal came from the screen itself, so the server holds no withdrawal.
        assertTrue(WalletApi.withdrawals(server, PHONE).isEmpty());
    }

    @Test
    public void refusalsOfTheServerAndAlipayBinding() {
        WalletApi.verify(server, PHONE, "张三", "330106199001011234");
        WithdrawalActivity a = open();
        chooseOtherAlipay(a);
        type(a, R.id.ali_num, "13900139000");
        type(a, R.id.ali_name, "张三");
        type(a, R.id.withdrawal_money, "50");
        // a code that was never sent
        type(a, R.id.withdrawal_input_code, "123456");
        click(a, R.id.withdrawal_commit);
        // The server refuses a code when none was requested for this phone.
        await("refusal", () -> "请先获取验证码".equals(ShadowToast.getTextOfLatestToast()));
        // a wrong one
        click(a, R.id.withdrawal_code);
        await("code sent", () -> "获取成功".equals(ShadowToast.getTextOfLatestToast()));
        String code = server.lastSmsCode(PHONE);
        // Picks a code that is sure to differ from the one sent: 000000, unless that is the real
        // code, in which case 111111.
        type(a, R.id.withdrawal_input_code, code.equals("000000") ? "111111" : "000000");
        click(a, R.id.withdrawal_commit);
        await("refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WalletApi.withdrawals(server, PHONE).isEmpty());
        // Both refusals leave the balance as it was.
        assertEquals("100元", text(a, R.id.withdrawal_money_count));

        // the bound Alipay account: none yet, so binding starts, and the Alipay stand-in never authorises
        click(a, R.id.withdrawal_more_type);
        click(a, R.id.ali_check);
        // Choosing the bound-account option changes the description line.
        assertEquals("提现到支付宝账号", text(a, R.id.withdrawal_dec));
        click(a, R.id.withdrawal_commit);
        assertEquals("当前账户未绑定支付宝,正在跳转绑定支付宝", ShadowToast.getTextOfLatestToast());
        // Binding ends with an authorisation-failure toast, so the commit never reaches the
        // server.
        await("auth answer", () -> "授权失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(WalletApi.withdrawals(server, PHONE).isEmpty());
    }
}
