/*
 * Tests the store order detail screen on orders created directly with the server's
 * "store/createOrderV2" call and the fields the order form sends, so each test starts from a known
 * unpaid order. setUp signs in and sets the pay password both on the server and in the local flag,
 * so the pay button leads straight to the password popup. The payment tests choose a method,
 * confirm in the popup, wait for the status label and then read balances from the server. The
 * other tests cover an order whose time to pay ran out and an Alipay answer that leaves the order
 * unpaid.
 */
package com.quatalio.trilateralshop.ui.shop.shop_detail;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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
import org.robolectric.shadows.ShadowToast;

/** Pay an unpaid store order, show its redemption code. */
@RunWith(RobolectricTestRunner.class)
public class StoreOrderDetailActivityTest {
    private static final String PHONE = "13800138804";

    private ShopServer server;

    @Before
    public void setUp() {
        AppTestSupport.signOut();
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "secret88");
        // The local flag must match the server, or the screen would send the user to set a
        // password instead of showing the popup.
        server.setPayPassword(PHONE, "123456");
        SharedPrefs.getInstance().setIsHasPayPassword(1);
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer(server);
        AppTestSupport.signOut();
    }

    /** An order placed as the store order form places it; answers its id. */
    private String order(int type, String products) {
        // server.call takes the token, the path and then alternating key/value strings. The tests
        // use type 3 for a store voucher and type 4 for an exchange paid in points.
        JSONObject answer = JSON.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(), "store/createOrderV2",
                "store_id", "1", "product", products, "type", String.valueOf(type),
                "contact_name", "张三", "contact_phone", "13900001111", "remarks", "靠窗"));
        // Code 1 is success; the whole answer is the failure message, so a refused order shows
        // why.
        assertEquals(answer.toString(), 1, answer.getIntValue("code"));
        return answer.getJSONObject("data").getString("id");
    }

    /** The detail page as the order form and the order lists open it. */
    private static StoreOrderDetailActivity open(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreOrderDetailActivity.class);
        intent.putExtra("id", id);
        StoreOrderDetailActivity a = Robolectric.buildActivity(StoreOrderDetailActivity.class, intent).setup().get();
        // The order number filling in marks the order as loaded.
        await("order", () -> text(a, R.id.order_number).length() > 0);
        return a;
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void confirmWith(String password) {
        PopupWindow popup = latestPopup();
        ((EditText) popup.getContentView().findViewById(R.id.pay_psd)).setText(password);
        popup.getContentView().findViewById(R.id.popup_pay_commit).performClick();
    }

    @Test
    public void paysAVoucherWithTheBalanceAndShowsItsCode() {
        server.setMoney(PHONE, "200", "0");
        StoreOrderDetailActivity a = open(order(3, "[{\"id\":101,\"count\":1}]"));
        assertEquals("店铺代金券", text(a, R.id.order_father_type));
        assertEquals("待支付", text(a, R.id.order_pay_type));
        assertEquals("¥168", text(a, R.id.amount_pay_tv));
        assertEquals("张三", text(a, R.id.user_name));
        // The code area stays hidden until the order is paid.
        assertEquals(View.GONE, a.findViewById(R.id.er_code_all).getVisibility());
        // 15 minutes to pay
        AppTestSupport.idle(1000);
        // The order has 15 minutes to pay; after one second the countdown already reads 14 minutes
        // and some seconds.
        assertTrue(text(a, R.id.order_pay_remaining_time), text(a, R.id.order_pay_remaining_time).startsWith("14分"));

        // Paying before a method is chosen only toasts.
        a.findViewById(R.id.commit_pay).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.pay_type_all).performClick();
        // The method is chosen in a popup; tapping the balance item sets the label on the page.
        latestPopup().getContentView().findViewById(R.id.ye_pay).performClick();
        assertEquals("余额支付", text(a, R.id.pay_type_tv));
        a.findViewById(R.id.commit_pay).performClick();
        confirmWith("123456");

        await("paid", () -> "已支付".equals(text(a, R.id.order_pay_type)));
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals("待使用", text(a, R.id.order_son_type));
        // 168 × 10 / 100 = 16.8 points, store 1's 10% rate for paying.
        assertEquals("+16.8积贝", text(a, R.id.jb_count));
        assertEquals(View.GONE, a.findViewById(R.id.pay_bottom).getVisibility());
        // The server balance is 200 − 168 = 32.00.
        assertEquals("32.00", JSON.parseObject(server.userInfo(PHONE)).getString("money_1"));

        // the voucher's code, as a QR image
        assertEquals(View.VISIBLE, a.findViewById(R.id.er_code_all).getVisibility());
        // Tapping the code area shows a popup holding the code image; it is dismissed and the
        // queue run so it is gone before tearDown.
        a.findViewById(R.id.er_code_all).performClick();
        PopupWindow code = latestPopup();
        assertTrue(code.isShowing());
        assertTrue(code.getContentView().findViewById(R.id.code) != null);
        code.dismiss();
        AppTestSupport.idle(200);
    }

    @Test
    public void anExchangeForPointsPaysWithPointsOnly() {
        // 100 points against a price of 300 must be refused.
        server.setMoney(PHONE, "0", "100");
        StoreOrderDetailActivity a = open(order(4, "[{\"id\":102,\"count\":1}]"));
        assertEquals("积贝换购", text(a, R.id.order_father_type));
        assertEquals("积贝:300", text(a, R.id.amount_pay_tv));
        // An exchange for points starts with the points method already chosen, so no method popup
        // is needed.
        assertEquals("积贝支付", text(a, R.id.pay_type_tv));
        a.findViewById(R.id.commit_pay).performClick();
        confirmWith("123456");
        // The refusal leaves the popup open, so the next confirmWith calls type into the same
        // popup.
        await("refusal", () -> "积贝不足".equals(ShadowToast.getTextOfLatestToast()));

        // The points are raised to 400 on the server while the popup is still up.
        server.setMoney(PHONE, "0", "400");
        confirmWith("654321");
        await("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        confirmWith("123456");
        await("paid", () -> "已支付".equals(text(a, R.id.order_pay_type)));
        assertEquals("待使用", text(a, R.id.order_son_type));
        // 400 − 300 = 100.00 points are left.
        assertEquals("100.00", JSON.parseObject(server.userInfo(PHONE)).getString("money_2"));
    }

    @Test
    public void anOrderNotPaidInTimeIsCancelled() {
        String id = order(3, "[{\"id\":101,\"count\":1}]");
        // the test stands for time passing: the 15 minutes to pay are over
        server.setStoreOrderPayTimeLeft(Integer.parseInt(id), 0);
        StoreOrderDetailActivity a = open(id);
        // An expired order shows as cancelled and the pay bar is hidden.
        assertEquals("订单已取消", text(a, R.id.order_pay_type));
        assertEquals(View.GONE, a.findViewById(R.id.pay_bottom).getVisibility());
        // Calling payForOrder directly shows that the server itself refuses to pay a cancelled
        // order, not only the screen.
        JSONObject refused = JSON.parseObject(server.call(SharedPrefs.getInstance().getAccessToken(), "store/payForOrder",
                "order_id", id, "AuthCode", "AuthCode", "pay_type", "6", "pay_password", "123456"));
        assertEquals("订单已取消", refused.getString("err"));
    }

    @Test
    public void alipayLeavesTheOrderUnpaid() {
        String id = order(3, "[{\"id\":101,\"count\":1}]");
        StoreOrderDetailActivity a = open(id);
        a.findViewById(R.id.pay_type_all).performClick();
        latestPopup().getContentView().findViewById(R.id.ali_pay).performClick();
        a.findViewById(R.id.commit_pay).performClick();
        // the Alipay stand-in answers as a user who cancelled
        await("alipay answer", () -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        // After the cancel answer the server still holds the order with status 0, and the screen
        // still shows it as waiting for payment.
        assertEquals(0, JSON.parseObject(server.storeOrder(Integer.parseInt(id))).getIntValue("status"));
        assertEquals("待支付", text(a, R.id.order_pay_type));
    }
}
