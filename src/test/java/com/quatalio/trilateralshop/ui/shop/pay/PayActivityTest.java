/*
 * Drives PayActivity under Robolectric, signed in as PHONE on a fresh ShopServer for each test,
 * and checks both the screen (toasts, finishing, started intents) and what the server recorded.
 * open builds the screen with the extras the store page passes; withPayPassword sets the password
 * on the server and the local flag the screen reads; confirmWith fills and submits whichever pay
 * popup was shown last. A balance payment runs amount, method, pay button, password popup, then a
 * server order; an Alipay payment leaves the order unpaid until a later resume finds it paid. The
 * pay button is throttled on wall-clock time, so tests that tap it twice sleep between taps.
 */
package com.quatalio.trilateralshop.ui.shop.pay;

import com.quatalio.server.Payments;
import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.ui.shop.shop_detail.StoreOrderDetailActivity;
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

/** Pay a store's bill (or top it up) with the balance, or begin paying it with Alipay. */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {
    /**
     * The account every test in this class signs in as; the helpers below set its password and
     * money on the server by this number.
     */
    private static final String PHONE = "13800138803";

    private ShopServer server;

    @Before
    public void setUp() {
        // Signing out before the server starts keeps a session from an earlier test out of this
        // one.
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** The pay screen as the store page's 买单 opens it. */
    private static ActivityController<PayActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class);
        intent.putExtra("store_name", "蜀香园火锅(西湖店)");
        intent.putExtra("store_img", "");
        intent.putExtra("store_id", "1");
        // pay_type "1" is the bill payment that the store page's pay button sends, and pay_point
        // "10" is the percentage that drives the points preview.
        intent.putExtra("pay_type", "1");
        intent.putExtra("pay_point", "10");
        return Robolectric.buildActivity(PayActivity.class, intent).setup();
    }

    /** Sets the pay password as a login leaves its flag, on the server too. */
    private void withPayPassword(String password) {
        server.setPayPassword(PHONE, password);
        // Both halves are needed: the server checks the password, while the local flag decides
        // whether the screen shows the password popup or sends the user off to set one.
        SharedPrefs.getInstance().setIsHasPayPassword(1);
    }

    /** Types the password into the pay popup and confirms. */
    private static void confirmWith(String password) {
        // Takes the most recently shown popup on the application, so it must be called after a pay
        // tap has opened it; a later call reuses the same popup while it is still the latest.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.pay_psd)).setText(password);
        popup.getContentView().findViewById(R.id.popup_pay_commit).performClick();
    }

    /** The pay button takes one tap a second (RxView throttle, on real time). */
    private static void afterTheButtonsThrottle() {
        try {
            // Real sleeping, because the throttle counts wall-clock time and not Robolectric's
            // clock; 1100 ms is just past the one-second window. The interrupt flag is restored if
            // the sleep is cut short.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    @Test
    public void paysTheBillWithTheBalanceAndEarnsPoints() {
        withPayPassword("123456");
        server.setMoney(PHONE, "500", "0");
        PayActivity a = open().get();
        assertEquals("店铺结款", text(a, R.id.shop_detail_top));
        ((EditText) a.findViewById(R.id.pay_money)).setText("88.5");
        // points preview: amount x pay_point / 100, one decimal
        assertEquals("8.9", text(a, R.id.pay_integral));
        ((EditText) a.findViewById(R.id.pay_remark)).setText("晚餐");
        // The preview shows 88.5 × 10 / 100 = 8.85 as "8.9", while the server stores the full 8.85
        // in money_2, as the last check shows. This tap chooses the balance.
        a.findViewById(R.id.ye_pay_check).performClick();
        a.findViewById(R.id.pay_commit).performClick();
        confirmWith("123456");

        // The payment is answered asynchronously; the activity finishing is the sign that it
        // succeeded.
        await("paid", a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(StoreOrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The new order's id comes back only as the "id" string extra of the detail intent and is
        // used to fetch the order from the server.
        JSONObject order = JSONObject.parseObject(server.storeOrder(Integer.parseInt(detail.getStringExtra("id"))));
        assertEquals(1, order.getIntValue("order_type"));
        assertEquals(1, order.getIntValue("status"));
        assertEquals("88.50", order.getString("money"));
        assertEquals("晚餐", order.getString("user_remarks"));
        JSONObject user = JSONObject.parseObject(server.userInfo(PHONE));
        // 500 − 88.50 = 411.50 is left in money_1, and money_2 goes from 0 to 8.85.
        assertEquals("411.50", user.getString("money_1"));
        assertEquals("8.85", user.getString("money_2"));
    }

    @Test
    public void balancePaymentIsRefusedWithoutPasswordOrMoney() {
        PayActivity a = open().get();
        a.findViewById(R.id.ye_pay_check).performClick();
        a.findViewById(R.id.pay_commit).performClick();
        // The first tap, with no amount typed, is refused before any password check.
        assertEquals("金额输入不能为空", ShadowToast.getTextOfLatestToast());

        // no pay password yet: off to set one
        ((EditText) a.findViewById(R.id.pay_money)).setText("50");
        // Without this wait the second tap would fall inside the throttle window and be ignored.
        afterTheButtonsThrottle();
        a.findViewById(R.id.pay_commit).performClick();
        // With the local flag unset no popup appears; the screen toasts and opens the set-password
        // screen.
        assertEquals("请先设置支付密码", ShadowToast.getTextOfLatestToast());
        assertEquals(ModifyPayPsdChangeActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        withPayPassword("123456");
        afterTheButtonsThrottle();
        a.findViewById(R.id.pay_commit).performClick();
        // A five-digit entry is refused by the popup itself, so the toast is there at once and the
        // popup stays up for the next tries.
        confirmWith("12345");
        assertEquals("密码输入有误,请重新输入", ShadowToast.getTextOfLatestToast());
        confirmWith("654321");
        // A six-digit wrong password reaches the server, whose refusal arrives asynchronously.
        await("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        confirmWith("123456");
        // The right password passes, but this test never gave the account money, so the server
        // answers with insufficient balance.
        await("no money", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        // None of the refusals left an order behind, and the screen stays open.
        assertNull(server.storeOrder(1));
        assertFalse(a.isFinishing());
    }

    @Test
    public void alipayLeavesTheOrderUnpaidUntilItIsReportedPaid() {
        // The controller is kept so the test can pause and resume the screen later.
        ActivityController<PayActivity> controller = open();
        PayActivity a = controller.get();
        ((EditText) a.findViewById(R.id.pay_money)).setText("30");
        a.findViewById(R.id.ali_pay_check).performClick();
        a.findViewById(R.id.pay_commit).performClick();
        // the Alipay stand-in answers as a user who cancelled
        await("alipay answer", () -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        // The server numbers its first store order 1; status 0 means it was created but not paid.
        JSONObject order = JSONObject.parseObject(server.storeOrder(1));
        assertEquals(0, order.getIntValue("status"));

        // back on the screen the order is looked up again: still unpaid, nothing happens
        controller.pause().resume();
        // Resuming makes the screen look the order up again; the wait lets that lookup finish
        // before checking that nothing happened.
        AppTestSupport.idle(500);
        assertFalse(a.isFinishing());

        // the test stands for Alipay reporting the payment
        Payments.payStoreOrder(server, 1, 1);
        // The next resume finds the order paid, shows success, opens its detail with id "1" and
        // finishes.
        controller.pause().resume();
        await("paid", a::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals("1", detail.getStringExtra("id"));
    }
}
