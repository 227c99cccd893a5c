/*
 * Robolectric tests of the mall order list fragment and its row actions against an in-process
 * ShopServer. setUp signs in, gives the account a pay password and points, marks the local
 * preferences as having a pay password, and adds the delivery address every order uses. Each test
 * places and advances orders through server calls, then hosts an OrderFragment for one status tab
 * in a bare FragmentActivity. It finds rows by the order number they print, taps an action, and
 * checks both the toast and the order as the server stores it.
 */
package com.quatalio.trilateralshop.ui.order;

import static com.quatalio.trilateralshop.testing.AppTestSupport.await;
import static com.quatalio.trilateralshop.testing.AppTestSupport.findText;
import static com.quatalio.trilateralshop.testing.AppTestSupport.shownPopup;
import static com.quatalio.trilateralshop.testing.AppTestSupport.token;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quatalio.server.ShopServer;
import com.quatalio.trilateralshop.R;
import com.quatalio.trilateralshop.testing.AppTestSupport;
import com.quatalio.trilateralshop.ui.mine.setting.account_security.modify_pay.ModifyPayPsdChangeActivity;
import com.quatalio.trilateralshop.utils.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The mall order list (ShoppingAuth/Orders by status) and its row actions: cancel (rmOrder), pay (OrderPay),
 * remind delivery (WithdrawalDelivery), confirm receipt with the pay password (confirmReceipt).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {

    private static final String PHONE = "13800000051";

    private ShopServer server;
    private String addressId;
    /**
     * Every activity that tab() builds is kept here so tearDown can pause, stop and destroy each
     * one, since one test may open several tabs.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        server = AppTestSupport.startServer();
        AppTestSupport.signIn(server, PHONE, "abc12345");
        server.setPayPassword(PHONE, "123456");
        // This local flag decides whether tapping pay shows the password popup or sends the user
        // to set a password; payingNeedsAPayPasswordAndCashOrdersUseTheChooser clears it.
        SharedPrefs.getInstance().setIsHasPayPassword(1);
        server.addPoints(PHONE, "5000");
        addressId = JSON.parseObject(server.call(token(), "Auth/AddShoppingAddress", "name", "张三", "phone", PHONE,
                "detailed", "文三路1号", "province", "330000", "city", "330100", "county", "330106"))
                .getJSONObject("data").getString("id");
    }

    @After
    public void tearDown() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        AppTestSupport.signOut();
        AppTestSupport.stopServer(server);
    }

    /** An order placed as the order page places it; answers its number. */
    private String order(String spuId, String skuIndex) {
        // num is fixed at 1 and the address is the one from setUp; the parent order number is
        // returned.
        return JSON.parseObject(server.call(token(), "ShoppingAuth/Order", "spu_id", spuId, "sku_index", skuIndex,
                "num", "1", "info", "{\"address_id\":" + addressId + "}")).getJSONObject("data").getString("orderId");
    }

    private void pay(String no) {
        server.call(token(), "ShoppingAuth/OrderPay", "orderId", no, "paypassword", "123456");
    }

    /**
     * Looks the order up in the server's own record by order_number, and throws an AssertionError
     * when it is absent. Status checks therefore read what the server stored, not what the list
     * shows.
     */
    private JSONObject kept(String no) {
        for (Object o : JSON.parseArray(server.mallOrders(PHONE))) {
            if (no.equals(((JSONObject) o).getString("order_number"))) {
                return (JSONObject) o;
            }
        }
        throw new AssertionError("no order " + no);
    }

    /**
     * Status of the first child order, where shipping and receipt are tracked: 2 once shipped, 3
     * once received.
     */
    private int childStatus(String no) {
        return kept(no).getJSONArray("children").getJSONObject(0).getIntValue("status");
    }

    /** The list of one tab (0 all ... 5 completed) as the exchange-order pager builds it, once a row shows. */
    private View tab(int type, String shownOrder) {
        // commitNow adds the fragment synchronously, so its view is under android.R.id.content
        // when the next line looks it up. The rows arrive later and are awaited.
        ActivityController<FragmentActivity> c = Robolectric.buildActivity(FragmentActivity.class).setup();
        opened.add(c);
        c.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, OrderFragment.newInstance(type)).commitNow();
        View root = c.get().findViewById(android.R.id.content);
        await("order " + shownOrder, () -> row(root, shownOrder) != null);
        return root;
    }

    /** The row of that order number, or null. */
    private static View row(View root, String no) {
        // Only the RecyclerView's attached children are searched, so an order scrolled off screen
        // reads as null. The null check covers a list that is not inflated yet.
        RecyclerView list = root.findViewById(R.id.recycler);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), "订单编号: " + no) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Taps confirm on the latest dialog without checking its text; callers that care assert
        // the question first.
        dialog.findViewById(R.id.tv_confirm).performClick();
    }

    private static void typePassword(String password) {
        // The popup is looked up again on each call, so a retry types into whatever popup is
        // showing by then.
        View popup = shownPopup();
        ((EditText) popup.findViewById(R.id.pay_psd)).setText(password);
        popup.findViewById(R.id.popup_pay_commit).performClick();
    }

    @Test
    public void listsOrdersByStatus() {
        String shipped = order("1", "0");
        pay(shipped);
        server.shipMallOrder(shipped + "-1");
        String unpaid = order("2", "1");

        // Tab 0 lists both orders. Tab 1 (unpaid) and tab 3 (to receive) each leave out the other
        // one.
        View all = tab(0, shipped);
        assertNotNull(row(all, unpaid));
        View unpaidRow = row(all, unpaid);
        // The unpaid order of spu 2 at sku index 1 shows its points price, item count and chosen
        // variant. It offers a pay button, while the shipped row offers the receipt button.
        assertEquals("899积贝", ((TextView) unpaidRow.findViewById(R.id.first_price)).getText().toString());
        assertEquals("共1件商品 合计: ", ((TextView) unpaidRow.findViewById(R.id.first_count)).getText().toString());
        assertTrue(findText(unpaidRow, "已选: 4L") != null);
        assertEquals(View.VISIBLE, unpaidRow.findViewById(R.id.first_pay).getVisibility());
        assertEquals(View.VISIBLE, row(all, shipped).findViewById(R.id.sec_receipt).getVisibility());

        View toPay = tab(1, unpaid);
        assertNull(row(toPay, shipped));
        View toReceive = tab(3, shipped);
        assertNull(row(toReceive, unpaid));
    }

    @Test
    public void cancelsAnUnpaidOrder() {
        String unpaid = order("4", "");
        View list = tab(1, unpaid);
        row(list, unpaid).findViewById(R.id.first_cancel).performClick();
        assertNotNull(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定取消订单吗？"));
        confirmDialog();
        await("cancelled", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server marks a cancelled order with status -1. The list then reloads and, with no
        // order left in 待付款, shows no_data.
        assertEquals(-1, kept(unpaid).getIntValue("status"));
        await("gone from 待付款", () -> list.findViewById(R.id.no_data).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cancelsAnUnpaidOrderOfTheSecondPage() {
        // Inserting at index 0 puts the newest order first, the order the tab lists them in, so
        // unpaid.get(11) is the twelfth row.
        List<String> unpaid = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            unpaid.add(0, order("4", ""));
        }
        View list = tab(1, unpaid.get(0));
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Scrolled to its end, the list loads page 2.
        recycler.scrollBy(0, 100000);
        await("page 2", () -> recycler.getAdapter().getItemCount() == 14);
        // The twelfth row must be laid out before row() can find it.
        recycler.scrollToPosition(11);
        await("12th order", () -> row(list, unpaid.get(11)) != null);
        row(list, unpaid.get(11)).findViewById(R.id.first_cancel).performClick();
        confirmDialog();
        await("cancelled", () -> "取消订单成功".equals(ShadowToast.getTextOfLatestToast()));
        // Reloaded as the first 12 rows: the next order takes its place.
        await("gone from 待付款", () -> row(list, unpaid.get(11)) == null && row(list, unpaid.get(12)) != null);
        assertEquals(-1, kept(unpaid.get(11)).getIntValue("status"));
    }

    @Test
    public void paysAPendingOrderWithThePayPassword() {
        String unpaid = order("2", "0");
        View list = tab(1, unpaid);
        row(list, unpaid).findViewById(R.id.first_pay).performClick();
        assertEquals("支付金额:799", ((TextView) shownPopup().findViewById(R.id.popup_pay_count)).getText().toString());

        typePassword("654321");
        // A wrong password is refused with a toast and leaves the order at status 0; the retry
        // below still finds a popup shown.
        await("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, kept(unpaid).getIntValue("status"));

        typePassword("123456");
        await("paid", () -> "支付成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, kept(unpaid).getIntValue("status"));
        // The 5000 points added in setUp, less the 799 shown in the popup, gives 4201.00.
        assertEquals("4201.00", JSON.parseObject(server.userInfo(PHONE)).getString("money_2"));
    }

    @Test
    public void payingNeedsAPayPasswordAndCashOrdersUseTheChooser() {
        server.call(token(), "ShoppingAuth/AddToShoppingCart", "spu_id", "6", "sku_index", "", "num", "1");
        String cartId = JSON.parseObject(server.call(token(), "ShoppingAuth/GetShoppingCart", "page", "1"))
                .getJSONObject("data").getJSONArray("data").getJSONObject(0).getString("id");
        String cash = JSON.parseObject(server.call(token(), "ShoppingAuth/CartAddorder", "ids", cartId,
                "info", "{\"address_id\":" + addressId + "}")).getJSONObject("data").getString("orderId");
        String points = order("4", "");
        View list = tab(1, points);

        // The cart order of spu 6 is priced in yuan (329元), unlike the points order of spu 4
        // beside it.
        assertEquals("329元", ((TextView) row(list, cash).findViewById(R.id.first_price)).getText().toString());
        row(list, cash).findViewById(R.id.first_pay).performClick();
        // A cash order opens a payment chooser instead of the password popup. The tapped option
        // ends with the cancel toast, and the order stays at status 0.
        shownPopup().findViewById(R.id.ali_pay).performClick();
        await("alipay result", () -> "用户取消".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, kept(cash).getIntValue("status"));

        // With the local flag cleared, paying a points order opens ModifyPayPsdChangeActivity
        // instead of the popup.
        SharedPrefs.getInstance().setIsHasPayPassword(0);
        row(list, points).findViewById(R.id.first_pay).performClick();
        assertEquals(ModifyPayPsdChangeActivity.class.getName(),
                shadowOf((FragmentActivity) list.getContext()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void remindsDeliveryOnce() {
        String paid = order("5", "0");
        pay(paid);
        View list = tab(2, paid);
        row(list, paid).findViewById(R.id.sec_remind).performClick();
        await("reminded", () -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        // The reminder is stored on the first child order, and the row then shows the sec_reminded
        // label.
        assertTrue(kept(paid).getJSONArray("children").getJSONObject(0).getBooleanValue("reminded"));
        await("reminded label", () -> row(list, paid) != null
                && row(list, paid).findViewById(R.id.sec_reminded).getVisibility() == View.VISIBLE);
    }

    @Test
    public void confirmsReceiptWithThePayPassword() {
        String shipped = order("3", "0");
        pay(shipped);
        server.shipMallOrder(shipped + "-1");
        View list = tab(3, shipped);
        row(list, shipped).findViewById(R.id.sec_receipt).performClick();
        assertNotNull(findText(shownPopup(), "确认收货"));

        typePassword("654321");
        await("wrong password", () -> "支付密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong password leaves the child at status 2 (shipped); the correct one below moves it
        // to 3.
        assertEquals(2, childStatus(shipped));

        typePassword("123456");
        await("received", () -> "确认收货成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(3, childStatus(shipped));
    }
}
